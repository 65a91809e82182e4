/*
 * UI tests for the home screen's tiles. Each starts the full app on a 400x800 dp screen through
 * AppHarness, waits for the tiles, taps one and checks the window texts, the database and the
 * drawn pixels. Every test stops the harness in finally, so a failure still releases the server
 * and the database.
 */
package com.ralvonor.animatedbottomsheet

import FavoriteColor
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.sute.suit.net.database.AppDatabase
import app.sute.suit.net.database.data.SearchHistory
import app.sute.suit.net.database.data.StroageShortCute
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/** The category tiles of the home screen: hot lists, search history and favourites. */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w400dp-h800dp")
class CategoryTilesTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private fun home(): AppHarness {
        // With autoAdvance off, frames only move when AppHarness advances the clock, which keeps
        // each step deterministic.
        compose.mainClock.autoAdvance = false
        // The hot-movie tile title showing means the home screen has finished loading.
        return AppHarness(compose).launch().also { app -> app.until { "热门电影" in app.texts() } }
    }

    @Test
    fun hotListTileListsEntriesAndAnEntrySearches() {
        val app = home()
        try {
            compose.onNodeWithText("热门电影").performClick()
            app.runFor(300)
            val texts = app.texts()
            // The open list replaces the search field and the other tiles, while its own title
            // stays.
            assertTrue(texts.toString(), "变形金刚" in texts && "复仇者联盟" in texts && "Search" !in texts && "热门动漫" !in texts)
            compose.onNodeWithText("热门电影").assertExists()

            compose.onNodeWithText("变形金刚").performClick()
            // Tapping an entry runs it as a search; the stub answers that title with seven
            // results, and the word becomes the only history entry.
            app.until { MainActivity.getHomeViewModel()!!.results.size == 7 }
            assertEquals(listOf("变形金刚"), AppDatabase.get().searchHistoryDao.all.map { it.title })
        } finally {
            app.stop()
        }
    }

    @Test
    fun emptyHistoryAndFavouritesShowHints() {
        val app = home()
        try {
            compose.onNodeWithText("搜索历史").performClick()
            app.until { "暂无搜索记录" in app.texts() }
            // The hint must show and then go away by itself before the favourites tile is tried.
            app.until { "暂无搜索记录" !in app.texts() }
            compose.onNodeWithText("我的收藏").performClick()
            app.until { "暂无收藏" in app.texts() }
        } finally {
            app.stop()
        }
    }

    /**
     * NATIVE graphics makes Robolectric render real pixels, which the colour check below needs.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun favouriteLoadsItsMagnetIntoTheExpandedSheet() {
        // Stored before launch, so the favourites list already holds it when opened.
        AppDatabase.get().shortCuteDao.insert(StroageShortCute(title = "magnet:?xt=urn:btih:ABC", url = "Saved Movie"))
        val app = home()
        try {
            compose.onNodeWithText("我的收藏").performClick()
            app.runFor(300)
            compose.onNodeWithText("Saved Movie").performClick()
            app.runFor(1000)
            // The title is expected twice once the sheet has opened with the chosen magnet.
            assertEquals(app.texts().toString(), 2, app.texts().count { it == "Saved Movie" })
            // Only an expanded sheet offers a Collapse action, so its presence shows the sheet
            // opened fully.
            compose.onNode(SemanticsMatcher.keyIsDefined(SemanticsActions.Collapse)).assertExists()
            // The heart of a stored favourite is drawn in FavoriteColor.
            val r = compose.onNodeWithContentDescription("Not interested").fetchSemanticsNode().boundsInWindow
            val shot = app.draw()
            // Every pixel inside the icon's window bounds is gathered; one exact match of the
            // colour is enough.
            val pixels = (r.left.toInt() until r.right.toInt()).flatMap { x -> (r.top.toInt() until r.bottom.toInt()).map { shot.getPixel(x, it) } }
            assertTrue(FavoriteColor.toArgb() in pixels)
        } finally {
            app.stop()
        }
    }

    @Test
    fun historyTileListsHistoryAndClearButtonDeletesIt() {
        AppDatabase.get().searchHistoryDao.insert(SearchHistory("三体"))
        val app = home()
        // Matches a button carrying neither text nor a content description, which is how the clear
        // button is found.
        val clearButton = SemanticsMatcher("button without label") {
            it.config.getOrNull(SemanticsProperties.Role) == Role.Button && it.config.getOrNull(SemanticsProperties.Text) == null &&
                it.config.getOrNull(SemanticsProperties.ContentDescription) == null
        }
        try {
            // It must not exist before the history list opens, nor after clearing.
            compose.onNode(clearButton).assertDoesNotExist()
            compose.onNodeWithText("搜索历史").performClick()
            app.runFor(300)
            compose.onNodeWithText("三体").assertExists()
            compose.onNode(clearButton).performClick()
            app.runFor(300)
            assertTrue(AppDatabase.get().searchHistoryDao.all.isEmpty())
            // Clearing also confirms with a toast, read from Robolectric's shadow.
            assertEquals("已为您清除搜索记录", ShadowToast.getTextOfLatestToast())
            compose.onNode(clearButton).assertDoesNotExist()
        } finally {
            app.stop()
        }
    }
}
