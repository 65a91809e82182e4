package app.debug.screen

import androidx.compose.ui.graphics.Color

val MainColor = Color(0xFF3949AB)
