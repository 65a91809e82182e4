/*
 * Draws a full-width clickable bar whose alpha is 1 - fraction, composing content inside it.
 */
package collapsable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp

// The 72 dp bar fades out as the sheet opens and is gone once it is fully open.
@Composable
fun CollapsableContent(
    isCollapsed: Boolean,
    fraction: Float,
    onClick: () -> Unit,
    content: @Composable () -> Unit
) {
    // The bar leaves composition only when not collapsed and fraction has reached 1. For example,
    // fraction 0.25 shows it at alpha 0.75, while collapsed at fraction 1 it stays composed at
    // alpha 0.
    if (isCollapsed || fraction < 1f) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(72.dp)
                .alpha(1f - fraction)
                .clickable(onClick = onClick)
        ) {
            content()
        }
    }
}
