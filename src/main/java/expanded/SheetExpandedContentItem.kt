/*
 * Shows radioScreenLarge inside a Box whose alpha equals sheetState.currentFraction, so the whole
 * screen's opacity follows that value. The icons, text, magnet state and sheet state are passed
 * straight through with the current composer.
 */
package expanded

import androidx.compose.foundation.layout.Box
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import app.radio.RadioScreenLargeKt
import app.sute.suit.net.network.MagnetContent
import state.currentFraction

@Composable
fun SheetExpandedContentItem(
    icons: Int,
    text: String,
    magnet: MutableState<MagnetContent?>,
    sheetState: BottomSheetScaffoldState
) {
    Box(modifier = Modifier.alpha(sheetState.currentFraction)) {
        RadioScreenLargeKt.radioScreenLarge(icons, text, magnet, sheetState, currentComposer, 0)
    }
}
