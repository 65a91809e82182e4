package app.radio.controls

import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.MutableState
import app.sute.suit.net.network.MagnetContent

class ClearSelectionAction(
    private val scaffoldState: ScaffoldState,
    private val copyedMagent: MutableState<MagnetContent?>
) {

    suspend fun runSuspend() {
        // close() suspends until the drawer finishes closing, so the selection clears afterwards.
        scaffoldState.drawerState.close()
        copyedMagent.value = null
    }
}
