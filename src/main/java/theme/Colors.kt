/*
 * Two fixed ARGB colours, used by name for item text and size badges.
 */
package theme

import androidx.compose.ui.graphics.Color

val ItemTextColor = Color(0xFF333333)
val SizeBadgeColor = Color(0xFFE8EAF6)
