/*
 * Draws an action row for the magnet held in copyedMagent, state the caller shares with its bottom
 * sheet. Its buttons collapse the sheet and then clear the selection, add or remove a stored
 * shortcut for the magnet, or call openAppOrDownload with true or false. The heart's state comes
 * from a database lookup whenever the magnet changes, and after that only ToggleFavorite updates
 * it.
 */
@file:JvmName("RadioControls")

package app.radio.controls

import FavoriteColor
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.debug.screen.openAppOrDownload
import app.sute.suit.net.database.AppDatabase
import app.sute.suit.net.network.MagnetContent
import app.debug.screen.toMagnetLink
import com.ralvonor.animatedbottomsheet.App
import kotlinx.coroutines.launch

@Composable
fun PlayerControls(
    modifier: Modifier = Modifier, copyedMagent: MutableState<MagnetContent?>,
    scaffoldState: BottomSheetScaffoldState
) {
    // Tied to this composition, so launched coroutines are cancelled when the controls leave the
    // screen; needed because sheet collapse and DAO calls suspend.
    val scope = rememberCoroutineScope()

    // Whether the current magnet is already stored as a shortcut
    val favorite = remember(copyedMagent.value) {
        // Keyed on the magnet, so the lookup runs again for each magnet shown; in between only
        // ToggleFavorite updates this state.
        mutableStateOf(
            AppDatabase.get().getShortCuteDao().getByTitle(
                toMagnetLink(copyedMagent.value?.btih.toString())
            ).isNotEmpty()
        )
    }
    // Read here because click lambdas run outside composition, where LocalContext cannot be read.
    val context = LocalContext.current

    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(0.dp, 8.dp, 0.dp, 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        val buttonModifier = Modifier
            .padding(16.dp, 8.dp, 8.dp, 8.dp)

        IconButton(
            modifier = buttonModifier, onClick = {
                scope.launch {
                    ClearSelectionAction(scaffoldState,copyedMagent).runSuspend()
                }
            }
        ) {
            Text(text = "Not interested")
        }

        // Equal weights split the leftover width evenly, so the four buttons spread across the
        // row.
        Spacer(Modifier.weight(1f))

        IconButton(
            modifier = buttonModifier, onClick = {
                scope.launch {
                    // ToggleFavorite checks the database again rather than reading favorite, then
                    // writes the result back into favorite, which recolours the heart below.
                    ToggleFavorite(copyedMagent, favorite).runSuspend()
                }
            }
        ) {
            // Black when no shortcut exists for this magnet, FavoriteColor when one does.
            Icon(
                Icons.Filled.Favorite, "Not interested",
                tint = if (!favorite.value) Color.Black else FavoriteColor
            )
        }

        Spacer(Modifier.weight(1f))

        // Play and Download differ only in the boolean given to openAppOrDownload, true here and
        // false below, and both pass this composition's scope.
        IconButton(modifier = buttonModifier, onClick = {
            openAppOrDownload(
                App.context.packageManager,
                true, context, scope
            )
        }) {
            Text(text = "Play")
        }

        Spacer(Modifier.weight(1f))

        IconButton(modifier = buttonModifier, onClick = {
            openAppOrDownload(
                App.context.packageManager,
                false, context, scope
            )
        }) {
            Text(text = "Download")
        }
    }
}

/**
 * Picks uname when it is non-null and non-empty, else name; for example uname "" with name "X"
 * gives "X". ToggleFavorite stores this as the shortcut's url.
 */
fun displayName(magent: MagnetContent) =
    magent.uname?.takeIf { !it.isNullOrEmpty() } ?: magent.name
