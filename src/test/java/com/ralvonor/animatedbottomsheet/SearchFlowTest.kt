/*
 * End-to-end search tests against the stub server through AppHarness. Each test starts the app,
 * lets it settle, types searches and waits on the HomeViewModel, history rows and visible nodes.
 * holdSearches routes /magnet/search to a handler that blocks on a latch, so a request can be kept
 * in flight. @After releases every latch before stopping the harness.
 */
package com.ralvonor.animatedbottomsheet

import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.test.hasProgressBarRangeInfo
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performScrollToIndex
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.sute.suit.net.database.AppDatabase
import com.magent.Search.R
import com.sun.net.httpserver.HttpExchange
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import java.util.concurrent.CountDownLatch

/** The home search as the user drives it: search field, stub server, results grid, paging, loading bar, history. */
@RunWith(AndroidJUnit4::class)
class SearchFlowTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private lateinit var app: AppHarness
    private fun vm() = MainActivity.getHomeViewModel()!!
    private fun history() = AppDatabase.get().searchHistoryDao.all
    /**
     * An indeterminate progress bar is the loading indicator.
     */
    private val loadingBar = hasProgressBarRangeInfo(ProgressBarRangeInfo.Indeterminate)

    /**
     * Four seconds let startup requests and the first frames finish before a test acts.
     */
    private fun start(): AppHarness = AppHarness(compose).launch().also { app = it; it.runFor(4000) }

    private val held = mutableListOf<CountDownLatch>()

    @After
    fun stop() {
        // Latches are released first, so stub threads blocked in await can finish before the
        // server stops.
        held.forEach { it.countDown() }
        app.stop()
    }

    private fun scrollToEnd() {
        // Index results.size is one past the last result, so the list scrolls to whatever follows
        // the results.
        compose.onNode(hasScrollToIndexAction()).performScrollToIndex(vm().results.size)
        app.runFor(1000)
    }

    /** Searches wait for the latch, then get an empty page (as the stub answers past the last page). */
    private fun holdSearches(totalPages: Int) = CountDownLatch(1).also { answer ->
        held += answer
        app.server.createContext("/magnet/search") { x: HttpExchange ->
            answer.await()
            val body = """{"code":1,"msg":"ok","data":{"content":[],"totalPages":$totalPages}}""".toByteArray()
            x.sendResponseHeaders(200, body.size.toLong())
            x.responseBody.use { it.write(body) }
        }
    }

    @Test
    fun searchShowsResultsAndStoresItInHistory() {
        start()
        app.search("inception")
        app.until { vm().results.size == 1 }
        compose.onNodeWithText("盗梦空间 \"Inception\" 导演剪辑版").assertExists()
        // Kept to show that a repeated search refreshes the same history row rather than adding
        // one.
        val first = history().single { it.title == "inception" }.time
        app.search("三体")
        app.until { vm().results.size == 2 }
        app.search("inception")
        app.until { vm().results.size == 1 }
        val again = history().filter { it.title == "inception" }
        assertEquals(1, again.size)
        assertTrue(again[0].time > first)
        app.search("inception")
        // Repeated at once, the third search must still store a strictly later time.
        app.until { history().single { it.title == "inception" }.time > again[0].time }
    }

    @Test
    fun loadingBarShowsWhileTheSearchIsInFlight() {
        start()
        val answer = holdSearches(totalPages = 0)
        compose.onNode(loadingBar).assertDoesNotExist()
        app.search("matrix")
        app.runFor(500)
        assertTrue(vm().loadingState.value)
        compose.onNode(loadingBar).assertExists()
        answer.countDown()
        app.until { !vm().loadingState.value }
        compose.onNode(loadingBar).assertDoesNotExist()
    }

    @Test
    fun scrollingToTheEndPagesUntilNoMore() {
        start()
        app.search("matrix")
        app.until { vm().results.size == 20 }
        scrollToEnd()
        // Pages come 20 at a time: 20, then 40, then 7 more for 47 in total.
        app.until { vm().results.size == 40 }
        scrollToEnd()
        app.until { vm().results.size == 47 }
        val lastAnswer = holdSearches(totalPages = 3)
        scrollToEnd()
        // While the held request is pending, the list shows the resource_hint82 string at its end.
        compose.onNodeWithText(App.context.getString(R.string.resource_hint82)).assertExists()
        lastAnswer.countDown()
        app.until { vm().lastPageState.value }
        // The held answer is empty with totalPages 3, so the list stays at 47 and is marked
        // complete.
        assertEquals(47, vm().results.size)
        // Once complete, the end of the list shows resource_hint81.
        compose.onNodeWithText(App.context.getString(R.string.resource_hint81)).assertExists()
    }

    @Test
    fun theFifthFromLastEntryPagesAndFewerThanFiveNeverDo() {
        start()
        app.search("三体")
        app.until { vm().results.size == 2 }
        scrollToEnd()
        // Two results never trigger paging, so the page stays 0.
        assertEquals(0L, vm().currentPage.value)
        app.search("周杰伦演唱会")
        app.until { vm().results.size == 5 }
        scrollToEnd()
        app.until { vm().lastPageState.value }
        // Five results do trigger one more request; page 1 comes back empty and ends paging.
        assertEquals(1L, vm().currentPage.value)
        assertEquals(5, vm().results.size)
    }

    @Test
    fun aFailedSearchEndsTheLoading() {
        start()
        // With the server gone the request fails, yet the word still reaches history and loading
        // still ends.
        app.server.stop(0)
        app.search("matrix")
        app.until { history().any { it.title == "matrix" } && !vm().loadingState.value }
        assertTrue(vm().results.isEmpty())
        compose.onNode(loadingBar).assertDoesNotExist()
    }
}
