/*
 * Wraps content in a light MaterialTheme whose primary is colorPrimary and whose primaryVariant
 * and secondary are both MainColor; all other colours keep the lightColors defaults.
 */
package theme

import androidx.compose.material.MaterialTheme
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import app.debug.screen.MainColor
import com.ralvonor.animatedbottomsheet.screen.colorPrimary

@Composable
fun AppTheme(content: @Composable () -> Unit) {
    MaterialTheme(
        colors = lightColors(primary = colorPrimary, primaryVariant = MainColor, secondary = MainColor),
        content = content
    )
}
