/*
 * Two top-level Compose colours: a primary colour and a dark background.
 */
package com.ralvonor.animatedbottomsheet.screen

import androidx.compose.ui.graphics.Color

val colorPrimary = Color(0xFF3949AB)
val colorDarkBackground = Color(0xFF121212)
