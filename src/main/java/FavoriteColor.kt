/*
 * Holds one top-level Compose Color, FavoriteColor, for other code to import.
 */
import androidx.compose.ui.graphics.Color

val FavoriteColor = Color(0xFFFF4081)
