/*
 * Launches the app against a chosen notice file and checks what it shows on the way in, mostly by
 * polling the visible texts from app.texts. Each test wraps its work in try/finally, so the
 * harness is stopped even when an assertion fails. The splash test turns off the clock's
 * auto-advance and steps it in 100 ms polls, timing each label's first appearance against virtual
 * time. The update tests check the dialog's texts, the intent the update button starts and the
 * saved APK. notice derives variants of notice-new.json by plain text replacement.
 */
package com.ralvonor.animatedbottomsheet

import android.app.Application
import android.content.Intent
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.test.hasProgressBarRangeInfo
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The app's start: the splash, the update check against the stub's notice, and the update dialog. */
@RunWith(AndroidJUnit4::class)
class StartFlowTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun splashRevealsLabelsInTurnThenHomeAfterThreeSeconds() {
        compose.mainClock.autoAdvance = false
        val app = AppHarness(compose).launch()
        try {
            val order = listOf("[we]", "磁", "力", "酷", "您的随身磁力搜索专家", "热门电影")
            val firstSeen = mutableMapOf<String, Long>()
            val start = compose.mainClock.currentTime
            // Polls until home's label appears or 8000 ms of clock time pass; a label never seen
            // then fails below, with the map of times in the message.
            while ("热门电影" !in firstSeen && compose.mainClock.currentTime - start < 8000) {
                val texts = app.texts()
                // putIfAbsent keeps the first poll at which each label was seen, so later polls do
                // not move its time.
                order.filter { it in texts }.forEach { firstSeen.putIfAbsent(it, compose.mainClock.currentTime - start) }
                app.runFor(100)
            }
            val steps = order.map { firstSeen[it] ?: error("$it never shown, saw $firstSeen") }
            // Sorted and distinct equals the list only if the times rise strictly in the given
            // order. Times 0, 200, 200 would fail, since two labels first seen in the same 100 ms
            // poll do not count as shown in turn.
            assertEquals(steps.sorted().distinct(), steps)
            // Home's label must first appear at 3000 ms or later.
            assertTrue("home after the 3 s splash: $firstSeen", steps.last() >= 3000)
            val home = app.texts()
            // On home, neither the splash label nor the update button remains, and the search
            // label is there.
            assertTrue(home.toString(), "磁" !in home && "立即更新" !in home && "[Search]" in home)
        } finally {
            app.stop()
        }
    }

    @Test
    fun newerVersionDialogDownloadsAndInstallsThenCloseGoesHome() {
        val app = AppHarness(compose, notice = "stubs/data/notice-new.json").launch()
        try {
            app.until { "立即更新" in app.texts() }
            compose.onNodeWithText("发现新版本 1.1.0", substring = true).assertExists()
            compose.onNodeWithText("搜索结果分页加载更流畅", substring = true).assertExists()
            // 3500 ms is past the 3 s splash, yet home is not shown while the dialog is up.
            app.runFor(3500)
            assertTrue("热门电影" !in app.texts())

            compose.onNodeWithText("立即更新").performClick()
            var intent: Intent? = null
            // Polls for a started activity and keeps its intent for the checks below.
            app.until { shadowOf(App.context as Application).nextStartedActivity?.also { intent = it } != null }
            assertEquals(Intent.ACTION_VIEW, intent!!.action)
            assertEquals("application/vnd.android.package-archive", intent!!.type)
            assertEquals("content", intent!!.data!!.scheme)
            assertEquals("com.magent.Search.fileprovider", intent!!.data!!.authority)
            // The APK saved under apkDir must match the data file byte for byte, and the progress
            // bar must read full at 1.
            assertArrayEquals(File("stubs/data/cili.apk").readBytes(), File(App.apkDir, "cili.apk").readBytes())
            compose.onNode(hasProgressBarRangeInfo(ProgressBarRangeInfo(1f, 0f..1f))).assertExists()

            // The node described as add closes the dialog, after which home shows.
            compose.onNodeWithContentDescription("add").performClick()
            app.until { "热门电影" in app.texts() }
            assertTrue("立即更新" !in app.texts())
        } finally {
            app.stop()
        }
    }

    /** notice-new.json with [change] applied to its text. */
    private fun notice(change: (String) -> String) = File.createTempFile("notice", ".json").apply {
        writeText(change(File("stubs/data/notice-new.json").readText()))
        deleteOnExit()
    }.path

    @Test
    fun forcedUpdateHasNoCloseButton() {
        // Setting force from 0 to 1 must remove the close button.
        val app = AppHarness(compose, notice = notice { it.replace("\"force\": \"0\"", "\"force\": \"1\"") }).launch()
        try {
            app.until { "立即更新" in app.texts() }
            compose.onNodeWithContentDescription("add").assertDoesNotExist()
        } finally {
            app.stop()
        }
    }

    @Test
    fun versionsCompareSegmentBySegment() {
        // Against the installed 1.0.0, "1.1" is newer, and as the minimum it is above it: an update with no close button.
        val app = AppHarness(compose, notice = notice { it.replace("\"1.0.0\"", "\"1.1\"").replace("\"1.1.0\"", "\"1.1\"") }).launch()
        try {
            app.until { "立即更新" in app.texts() }
            compose.onNodeWithContentDescription("add").assertDoesNotExist()
        } finally {
            app.stop()
        }
    }
}
