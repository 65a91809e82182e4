/*
 * Drives the launched app through its Compose UI on a fixed 400 by 800 dp screen and checks what
 * copying a result's magnet link sets off: the clipboard, a bar naming the copied result, a sheet
 * the bar opens, favourite rows in AppDatabase, and the activities the sheet's buttons start. Most
 * tests build on copyInception, which launches the harness into app, searches, opens the card and
 * copies. The last test instead walks back one screen layer at a time. Besides the rendered nodes,
 * state is read straight from the home view model through vm and from the DAO. end stops the
 * harness after every test, so each test has to assign app first.
 */
package com.ralvonor.animatedbottomsheet

import android.app.Application
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsNotDisplayed
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.sute.suit.net.database.AppDatabase
import app.sute.suit.net.database.data.StroageShortCute
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.security.Permission

@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w400dp-h800dp")
class SheetFlowTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    /**
     * Set by each test when it launches and stopped by end; end throws on the uninitialized
     * lateinit if a test never reached the launch.
     */
    private lateinit var app: AppHarness
    /**
     * The text the copy puts on the clipboard, and the title under which a favourite row is
     * stored, as the DAO check below shows.
     */
    private val link = "magnet:?xt=urn:btih:8ea8ea6d2c2dfcd17ef34521cb17ec821e1976fe"
    /**
     * The name that the bar and the opened sheet show after a copy.
     */
    private val name = "Inception.2010.1080p.BluRay"
    /**
     * The label on the result card tapped in copyInception and the url stored in the favourite
     * row; the escaped quotes are part of the text that must match.
     */
    private val uname = "盗梦空间 \"Inception\" 导演剪辑版"
    /**
     * A getter, so every use reads the home view model anew; the !! fails the test with a
     * NullPointerException when there is none.
     */
    private val vm get() = MainActivity.getHomeViewModel()!!

    @After
    fun end() = app.stop()

    private fun search(word: String) {
        // Waits until the view model holds results, then lets 500 ms more pass before the caller
        // looks at the list.
        app.search(word)
        app.until { vm.results.isNotEmpty() }
        app.runFor(500)
    }

    private fun tap(text: String, ms: Long = 1000) {
        // Matches the node by its exact text, then lets ms pass (1000 by default) so the click's
        // effect can show before the next assertion.
        compose.onNodeWithText(text).performClick()
        app.runFor(ms)
    }

    /** Start, search "inception", tap its card, copy its link; with [expand] also open the sheet from the bar. */
    private fun copyInception(expand: Boolean = false) {
        app = AppHarness(compose).launch()
        app.runFor(4000)
        search("inception")
        tap(uname, 500)
        // The card opens a detail that lists this result's file names; finding one proves the
        // detail is open before copying.
        compose.onNodeWithText("Inception.2010.1080p.BluRay.01.mkv").assertExists()
        // Tapping this label is what puts link on the clipboard and raises the bar, as
        // copyShowsDetailAndBar checks.
        tap("复制磁力链接")
        // The bar's label is a prefix followed by name; tapping it opens the sheet.
        if (expand) tap("已复制磁力：$name")
    }

    @Test
    fun copyShowsDetailAndBar() {
        copyInception()
        // Either !! fails the test outright if the clipboard service or its clip is missing; the
        // first item's text must equal link.
        val clip = App.context.getSystemService(ClipboardManager::class.java)!!.primaryClip!!
        assertEquals(link, clip.getItemAt(0).text.toString())
        compose.onNodeWithText("已复制磁力：$name").assertIsDisplayed()
    }

    @Test
    fun barExpandsAndCollapsesSheet() {
        copyInception(expand = true)
        // Once the sheet is open, the bar's label is gone from the tree, not just hidden.
        compose.onNodeWithText("已复制磁力：$name").assertDoesNotExist()
        compose.onNodeWithContentDescription("logo").assertIsDisplayed()
        compose.onNodeWithText(name).assertIsDisplayed()
        for (t in listOf("Not interested", "Play", "Download")) compose.onNodeWithText(t).assertIsDisplayed()
        compose.onNodeWithContentDescription("Not interested").assertIsDisplayed()
        // A downward swipe on the title collapses the sheet so Play is no longer displayed;
        // tapping the bar label, which is back, reopens it.
        compose.onNodeWithText(name).performTouchInput { swipeDown() }
        app.runFor(1000)
        compose.onNodeWithText("Play").assertIsNotDisplayed()
        tap("已复制磁力：$name")
        compose.onNodeWithText("Play").assertIsDisplayed()
    }

    @Test
    fun favouriteOnAndOffShowsHint() {
        copyInception(expand = true)
        val dao = AppDatabase.get().getShortCuteDao()
        compose.mainClock.autoAdvance = false // the hint's Lottie animation would otherwise run the clock past its 2 s
        compose.onNodeWithContentDescription("Not interested").performClick()
        app.runFor(300)
        // Exactly one row for link, with url equal to uname: one click adds one favourite, and the
        // view model's hint text reports it.
        assertEquals(listOf(uname), dao.getByTitle(link).map { it.url })
        assertEquals("已为您添加收藏", vm.hintText.value)
        compose.onNodeWithText("已为您添加收藏").assertExists()
        // 2500 ms is past the hint's 2 s, so both the view model's flag and the hint node must be
        // gone.
        app.runFor(2500)
        assertEquals(false, vm.showHintState.value)
        compose.onNodeWithText("已为您添加收藏").assertDoesNotExist()
        // A second click on the toggle deletes the row again and shows the removal hint.
        compose.onNodeWithContentDescription("Not interested").performClick()
        app.runFor(300)
        assertTrue(dao.getByTitle(link).isEmpty())
        compose.onNodeWithText("已为您取消收藏").assertExists()
        app.runFor(1000)
        // The third click comes 1300 ms after the second (300 plus 1000), and the check comes at
        // 2600 ms, past the removal hint's 2 s. The add hint, only 1300 ms old, must still be
        // shown, so the earlier hint's timer may not end the new one.
        compose.onNodeWithContentDescription("Not interested").performClick()
        app.runFor(1300)
        compose.onNodeWithText("已为您添加收藏").assertExists()
    }

    @Test
    fun notInterestedCollapsesAndClears() {
        copyInception(expand = true)
        // Tapping the label found by its text collapses the sheet and removes the bar entirely.
        tap("Not interested")
        compose.onNodeWithText("已复制磁力：$name").assertDoesNotExist()
        compose.onNodeWithText("Play").assertIsNotDisplayed()
    }

    @Test
    fun playAndDownloadOpenAppOrPage() {
        copyInception(expand = true)
        // The shadow application records started activities; each nextStartedActivity call takes
        // the next recorded intent off the list, so the checks follow the order of the taps.
        val started = shadowOf(App.context as Application)
        // With no extra package installed, Download and Play each start a view of a web page given
        // by its data string.
        tap("Download", 200)
        assertEquals("https://vendor-two.example", started.nextStartedActivity.dataString)
        tap("Play", 200)
        assertEquals("https://vendor.example/download", started.nextStartedActivity.dataString)
        val pm = shadowOf(App.context.packageManager)
        // Once a package with a launcher activity is installed, Play starts that activity by
        // component instead of opening a page.
        pm.installPackage(PackageInfo().apply { packageName = "app.sute.browser" })
        val main = ComponentName("app.sute.browser", "app.sute.browser.Main")
        pm.addActivityIfNotPresent(main)
        pm.addIntentFilterForActivity(main, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        tap("Play", 200)
        assertEquals(main, started.nextStartedActivity.component)
    }

    @Test
    fun backUndoesOneLayerAtATime() {
        app = AppHarness(compose).launch()
        app.runFor(4000)
        // The favourite row is inserted directly before any navigation, so the favourites screen
        // opened later has uname to show.
        AppDatabase.get().getShortCuteDao().insert(StroageShortCute(title = link, url = uname))
        lateinit var activity: MainActivity
        // Keeps the activity so back presses go through its dispatcher and its finishing state can
        // be read at the end.
        app.scenario.onActivity { activity = it }
        // Each back press is followed by 500 ms, so the next assertion sees the state after the
        // layer has closed.
        val back = { activity.onBackPressedDispatcher.onBackPressed(); app.runFor(500) }
        tap("热门电影")
        search("matrix")
        // The card shows uname when present, otherwise name.
        val first = vm.results[0].let { it.uname ?: it.name }
        tap(first)
        compose.onNodeWithText("复制磁力链接").assertExists()
        back()
        compose.onNodeWithText("复制磁力链接").assertDoesNotExist()
        // Scrolling to index 5 pushes the first card out of view; the next back scrolls the list
        // back so it shows again, rather than leaving the results.
        compose.onNode(hasScrollToIndexAction()).performScrollToIndex(5)
        app.runFor(300)
        compose.onNodeWithText(first).assertDoesNotExist()
        back()
        compose.onNodeWithText(first).assertIsDisplayed()
        // The following back clears the search itself: the view model's results are empty again.
        back()
        assertTrue(vm.results.isEmpty())
        compose.onNodeWithText("变形金刚").assertIsDisplayed()
        // Back then closes that screen; the favourites screen opened next shows the inserted row
        // until back closes it too, leaving home.
        back()
        compose.onNodeWithText("变形金刚").assertDoesNotExist()
        tap("我的收藏")
        compose.onNodeWithText(uname).assertIsDisplayed()
        back()
        compose.onNodeWithText(uname).assertDoesNotExist()
        compose.onNodeWithText("热门电影").assertIsDisplayed()
        // The last layer is AppUtils.exitApp: it finishes the activities, then System.exit(0), turned here into an exception.
        System.setSecurityManager(object : SecurityManager() {
            // With no check here, only exit is refused; every other permission check passes,
            // including the later reset to null.
            override fun checkPermission(perm: Permission) {}
            override fun checkExit(status: Int) = throw SecurityException("exit $status")
        })
        // The finally clears the manager whether or not exit was reached; if back returns
        // normally, exit stays null and the message check fails.
        val exit = try { activity.onBackPressedDispatcher.onBackPressed(); null } catch (e: SecurityException) { e } finally { System.setSecurityManager(null) }
        assertEquals("exit 0", exit?.message)
        assertTrue(activity.isFinishing)
    }
}
