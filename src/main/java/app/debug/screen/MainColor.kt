/*
 * Declares MainColor, a single top-level Compose Color in the debug screen package.
 */
package app.debug.screen

import androidx.compose.ui.graphics.Color

val MainColor = Color(0xFFF4511E)
