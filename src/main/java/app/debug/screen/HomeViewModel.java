package app.debug.screen;

import androidx.lifecycle.g0_2;

import f0.a3_2;
import f0.m1_2;
import f0.r2_2;

import o0.s_2;

/**
 * Holds the home search state. currentPage starts at 0, which HomeEventHandler treats as a new
 * search that clears the results. lastPageState is recomputed from each successful response.
 */
public final class HomeViewModel extends g0_2 {
    public s_2 results = a3_2.d();
    public m1_2 currentPage = r2_2.a(0L);
    public m1_2 lastPageState = a3_2.g(Boolean.FALSE, null, 2, null);
    public m1_2 hasSearchedState = a3_2.g(Boolean.FALSE, null, 2, null);
    public m1_2 searchQuery = a3_2.g("", null, 2, null);
    public m1_2 loadingState = a3_2.g(Boolean.FALSE, null, 2, null);

    public final m1_2 getCurrentPage() {
        return this.currentPage;
    }

    public final m1_2 getHasSearchedState() {
        return this.hasSearchedState;
    }

    public final m1_2 getLastPageState() {
        return this.lastPageState;
    }

    public final m1_2 getLoadingState() {
        return this.loadingState;
    }

    public final s_2 getResults() {
        return this.results;
    }

    public final m1_2 getSearchQuery() {
        return this.searchQuery;
    }
}
