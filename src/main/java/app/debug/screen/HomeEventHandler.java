/*
 * Receives network responses on the main thread through the default EventBus and writes them into
 * a HomeViewModel's Compose state. Constructing a handler stores it as the static instance and
 * registers it with the bus, so only responses posted after construction reach it. A search
 * response always clears the loading flag. When its code is 1, it then replaces or appends results
 * depending on whether the current page is 0, and recomputes the last-page flag. An update notice
 * with code 1 and non-null data is copied into MainActivity's shared update-notice state.
 */
package app.debug.screen;

import android.annotation.SuppressLint;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import app.sute.suit.net.network.MagnetContent;
import app.sute.suit.net.network.MagnetSearchResult;
import app.sute.suit.net.network.ResponseMagnetSearch;
import app.sute.suit.net.network.ResponseUpdateNotice;

import com.ralvonor.animatedbottomsheet.MainActivity;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class HomeEventHandler {
    public static final Companion Companion = new Companion(null);
    public static final int MAX_SIZE = 8;
    /**
     * Holds the most recently constructed handler; each new construction overwrites it.
     */
    public static HomeEventHandler instance;
    /**
     * Public and settable to null, so every use below null-checks it before touching view model
     * state.
     */
    public HomeViewModel viewModel;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final void setInstance(HomeEventHandler homeEventHandler) {
            Intrinsics.checkNotNullParameter(homeEventHandler, "<set-?>");
            HomeEventHandler.instance = homeEventHandler;
        }
    }

    public HomeEventHandler(HomeViewModel homeViewModel) {
        Intrinsics.checkNotNullParameter(homeViewModel, "homeViewModel");
        Companion.setInstance(this);
        this.viewModel = homeViewModel;
        // Subscribe to event bus deliveries
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint({"SuspiciousIndentation"})
    public final void getResponse(ResponseMagnetSearch responseMagnetSearch) {
        MutableState currentPage;
        Intrinsics.checkNotNullParameter(responseMagnetSearch, "data");
        HomeViewModel homeViewModel = this.viewModel;
        Long currentPageValue = null;
        // Loading is cleared for every response code, so a failed search (code not 1) still stops
        // the spinner but leaves results untouched.
        MutableState loadingState = homeViewModel == null ? null : homeViewModel.getLoadingState();
        if (loadingState != null) {
            loadingState.setValue(Boolean.FALSE);
        }
        if (responseMagnetSearch.getCode() == 1) {
            boolean isFirstPage = false;
            // Only a current page of exactly 0 counts as a fresh search; for example, page 0
            // clears old results first, while page 2 appends to them.
            if (homeViewModel != null && (currentPage = homeViewModel.getCurrentPage()) != null && ((Number) currentPage.getValue()).longValue() == 0) {
                isFirstPage = true;
            }
            // A fresh search replaces the previous results
            if (isFirstPage) {
                if (homeViewModel != null) {
                    SnapshotStateList results = homeViewModel.getResults();
                    if (results != null) {
                        results.clear();
                    }
                }
            }
            // A null data or content adds nothing, so a fresh search with no content leaves the
            // list empty.
            MagnetSearchResult data = responseMagnetSearch.getData();
            List<MagnetContent> content = data == null ? null : data.getContent();
            if (content != null) {
                if (homeViewModel != null) {
                    SnapshotStateList results = homeViewModel.getResults();
                    if (results != null) {
                        results.addAll(content);
                    }
                }
            }
            // Compares boxed values: totalPages 3 with current page 3 sets true, and a null
            // totalPages with a non-null page sets false.
            MutableState lastPageState = homeViewModel == null ? null : homeViewModel.getLastPageState();
            if (lastPageState != null) {
                Long totalPages = data == null ? null : data.getTotalPages();
                if (homeViewModel != null && (currentPage = homeViewModel.getCurrentPage()) != null) {
                    currentPageValue = (Long) currentPage.getValue();
                }
                // Last page is reached when the total page count equals the current page
                lastPageState.setValue(Intrinsics.areEqual(totalPages, currentPageValue));
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint({"SuspiciousIndentation"})
    public final void getResponse(ResponseUpdateNotice responseUpdateNotice) {
        Intrinsics.checkNotNullParameter(responseUpdateNotice, "data");
        // A code other than 1, or a null payload, leaves the current update notice unchanged.
        if (responseUpdateNotice.getCode() == 1 && responseUpdateNotice.getData() != null) {
            MainActivity.Companion.getUpdateNotice().setValue(responseUpdateNotice.getData());
        }
    }
}
