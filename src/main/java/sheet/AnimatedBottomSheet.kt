/*
 * Places the supplied content inside a full-width Box, so it spans the parent's width and its
 * top-level children stack.
 */
package sheet

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// The expanded content and, drawn over its top, the collapsed bar.
@Composable
fun AnimatedBottomSheet(content: @Composable () -> Unit) {
    Box(modifier = Modifier.fillMaxWidth()) {
        content()
    }
}
