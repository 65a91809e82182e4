/*
 * Holds the home screen's search state as Compose snapshot state, so composables that read a field
 * recompose when HomeEventHandler or UI code writes to it. The fields are public, and each getter
 * returns the same state object rather than a copy.
 */
package app.debug.screen;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotLongStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import androidx.lifecycle.ViewModel;

import app.sute.suit.net.network.MagnetContent;

public final class HomeViewModel extends ViewModel {
    /**
     * Results are kept in display order; the event handler clears them when the current page is 0
     * and appends to them otherwise.
     */
    public SnapshotStateList<MagnetContent> results = SnapshotStateKt.mutableStateListOf();
    /**
     * Starts at 0, which the event handler treats as a fresh search.
     */
    public MutableState<Long> currentPage = SnapshotLongStateKt.mutableLongStateOf(0L);
    /**
     * Set by the event handler from the total page count and read by the search result footer to
     * pick its hint text.
     */
    public MutableState<Boolean> lastPageState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    public MutableState<Boolean> showHintState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    public MutableState<String> hintText = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
    /**
     * Cleared by every search response, whatever its code.
     */
    public MutableState<Boolean> loadingState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());

    public final MutableState<Long> getCurrentPage() {
        return this.currentPage;
    }

    public final MutableState<Boolean> getShowHintState() {
        return this.showHintState;
    }

    public final MutableState<Boolean> getLastPageState() {
        return this.lastPageState;
    }

    public final MutableState<Boolean> getLoadingState() {
        return this.loadingState;
    }

    public final SnapshotStateList<MagnetContent> getResults() {
        return this.results;
    }

    public final MutableState<String> getHintText() {
        return this.hintText;
    }
}
