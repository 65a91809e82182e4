package app.radio.controls

import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.runtime.MutableState
import app.sute.suit.net.network.MagnetContent

class ClearSelectionAction(
    private val scaffoldState: BottomSheetScaffoldState,
    private val copyedMagent: MutableState<MagnetContent?>
) {

    suspend fun runSuspend() {
        // collapse() suspends until the sheet finishes collapsing, so the selection clears afterwards.
        scaffoldState.bottomSheetState.collapse()
        copyedMagent.value = null
    }
}
