/*
 * Drives the real MainActivity under Robolectric against a local HTTP stub and reads back what the
 * windows show. The constructor starts the stub and writes its address into the settings
 * preferences. launch must follow, and stop must end every run so that the stub, activity,
 * EventBus handler and database singleton don't carry into the next test. runFor and until advance
 * both real and virtual time, and texts, screenshot and draw walk every window root.
 */
package com.ralvonor.animatedbottomsheet

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.WindowManagerGlobal
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import com.sun.net.httpserver.HttpServer
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import stubs.MagnetStubServer
import app.debug.screen.HomeEventHandler
import app.sute.suit.net.database.AppDatabase
import org.greenrobot.eventbus.EventBus
import java.io.File
import java.nio.file.Paths
import java.time.Duration

/** Runs the app as it starts: the stub server from stubs/, its address in the app's setting, then MainActivity. */
class AppHarness(private val compose: ComposeTestRule, notice: String = "stubs/data/notice.json", serverUp: Boolean = true) {
    /**
     * Port 0 lets the system choose a free port, so repeated runs don't clash.
     */
    val server: HttpServer = MagnetStubServer.start(0, Paths.get("stubs/data"), Paths.get(notice))
    lateinit var scenario: ActivityScenario<MainActivity>

    init {
        val url = MagnetStubServer.baseUrl(server)
        // The address is taken before stopping, so with serverUp false the app gets a real but
        // unreachable address.
        if (!serverUp) server.stop(0)
        // commit writes synchronously, so the address is stored before launch starts the activity.
        App.context.getSharedPreferences("settings", 0).edit().putString("server_url", url).commit()
    }

    fun launch(): AppHarness {
        scenario = ActivityScenario.launch(MainActivity::class.java)
        return this
    }

    /** Types [word] into the search field and presses its search button. */
    fun search(word: String) {
        // Clearing first makes the word replace earlier input; the matcher expects exactly one
        // editable field.
        compose.onNode(hasSetTextAction()).performTextClearance()
        compose.onNode(hasSetTextAction()).performTextInput(word)
        compose.onNodeWithContentDescription("Search").performClick()
    }

    /** Lets real time pass for the app's background threads and virtual time for its main thread and frames. */
    fun runFor(ms: Long) {
        var left = ms
        // Time advances in 100 ms steps, so runFor(250) runs three steps and moves both clocks 300
        // ms.
        while (left > 0) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            compose.mainClock.advanceTimeBy(100)
            left -= 100
        }
        compose.waitForIdle()
    }

    fun until(timeoutMs: Long = 10_000, condition: () -> Boolean) {
        var waited = 0L
        while (!condition()) {
            // Checked before each step, so with the default 10 000 ms the condition is tried at
            // most 101 times before an IllegalStateException.
            check(waited < timeoutMs) { "condition not met in ${timeoutMs}ms" }
            runFor(100)
            waited += 100
        }
    }

    /** Ends the run; the app's process-wide singletons (database, event handler) go with it, as with a new process. */
    fun stop() {
        // Guards a harness that was built but never launched.
        if (::scenario.isInitialized) scenario.close()
        server.stop(0)
        // Unregistering the handler stops later tests' posts reaching a view model from this run.
        HomeEventHandler.instance?.let { EventBus.getDefault().unregister(it) }
        AppDatabase.get().close()
        AppDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    private fun roots(): List<View> = WindowManagerGlobal.getInstance().viewRootNames.map {
        // Covers every attached window root, not just the activity's own window.
        WindowManagerGlobal.getInstance().getRootView(it)
    }

    /** Every text the windows show, in drawing order. */
    fun texts(): List<String> = roots().flatMap { root ->
        val out = mutableListOf<String>()
        fun walk(v: View) {
            // Compose views expose their unmerged semantics tree, so each text node is read
            // separately rather than merged into its parent.
            if (v is ViewRootForTest) collect(v.semanticsOwner.unmergedRootSemanticsNode, out)
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        out
    }

    private fun collect(node: SemanticsNode, out: MutableList<String>) {
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
        // Empty field contents are skipped, so an unfilled input adds nothing.
        node.config.getOrNull(SemanticsProperties.EditableText)?.let { if (it.text.isNotEmpty()) out += it.text }
        // Content descriptions are bracketed, so an icon labelled Search reads as [Search] and can
        // be told apart from visible text.
        node.config.getOrNull(SemanticsProperties.ContentDescription)?.forEach { out += "[$it]" }
        node.children.forEach { collect(it, out) }
    }

    /** Draws every window into one PNG, each placed by its window gravity. */
    fun screenshot(file: File) {
        file.parentFile.mkdirs()
        file.outputStream().use { draw().compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** Draws every window into one bitmap, each placed by its window gravity. */
    fun draw(): Bitmap {
        val views = roots()
        val base = views.first()
        // The first root sets the canvas size; later windows are drawn over earlier ones.
        val bitmap = Bitmap.createBitmap(base.width, base.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        for (v in views) {
            val at = Rect()
            // Gravity.apply places each window within the base bounds; a 400x300 window with
            // bottom gravity in a 400x800 base gets top 500.
            Gravity.apply((v.layoutParams as WindowManager.LayoutParams).gravity, v.width, v.height, Rect(0, 0, base.width, base.height), at)
            // save and restore keep each window's translation from adding to the next one's.
            canvas.save()
            canvas.translate(at.left.toFloat(), at.top.toFloat())
            v.draw(canvas)
            canvas.restore()
        }
        return bitmap
    }
}
