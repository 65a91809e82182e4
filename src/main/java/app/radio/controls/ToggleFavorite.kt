/*
 * Flips whether the current magnet is stored as a shortcut and mirrors the outcome into the
 * favorite state that colours the heart button.
 */
package app.radio.controls

import androidx.compose.runtime.MutableState
import app.debug.screen.toMagnetLink
import app.sute.suit.net.database.AppDatabase
import app.sute.suit.net.database.data.StroageShortCute
import app.sute.suit.net.network.MagnetContent
import com.ralvonor.animatedbottomsheet.showMessage

class ToggleFavorite(
    private val copyedMagent: MutableState<MagnetContent?>,
    private val favorite: MutableState<Boolean>
) {
    /**
     * Shortcuts are found by title, which is the magnet link built from btih; the magnet must be
     * non-null here, as the !! calls throw otherwise.
     */
    suspend fun runSuspend() {
        if (AppDatabase.get().getShortCuteDao().getByTitle(
                toMagnetLink(copyedMagent.value?.btih.toString())
            ).isNullOrEmpty()
        ) {
            AppDatabase.get().getShortCuteDao()
                .insert(
                    StroageShortCute(
                        title = toMagnetLink(copyedMagent.value!!.btih),
                        url = displayName(copyedMagent.value!!)
                    )
                )
            showMessage("已为您添加收藏")
            // Set only after the insert returns, so the heart changes once the row exists.
            favorite.value = true
        } else {
            AppDatabase.get().getShortCuteDao()
                .deleteByTitle(toMagnetLink(copyedMagent.value!!.btih))
            showMessage("已为您取消收藏")
            favorite.value = false
        }
    }
}
