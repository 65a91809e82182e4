/*
 * Exposes two colours as the raw packed Long of a Compose Color, callable statically from Java.
 */
package theme

import androidx.compose.ui.graphics.Color

object AppColors {
    @JvmStatic
    fun getTitleColor(): Long = Color(0xFFFAFAFA).value.toLong()

    @JvmStatic
    fun getSubtitleColor(): Long = Color(0xFFBDBDBD).value.toLong()
}
