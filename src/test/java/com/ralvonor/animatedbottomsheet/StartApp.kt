/*
 * Reads all its settings from JVM system properties, each with a default so a plain run works:
 * notice selects the notice file, runMs the wait and search the word.
 */
package com.ralvonor.animatedbottomsheet

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts the app under Robolectric with the stub server (README's start command), lets it run past the
 * splash, optionally searches for -Dsearch=WORD, and writes target/start/screen.png and screen.txt.
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp")
class StartApp {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun start() {
        val app = AppHarness(compose, System.getProperty("notice", "stubs/data/notice.json")).launch()
        // runMs must parse as a Long; any other text throws NumberFormatException before anything
        // is saved.
        app.runFor(System.getProperty("runMs", "5000").toLong())
        val word = System.getProperty("search", "")
        // The empty default skips the search, so nothing waits on results.
        if (word.isNotEmpty()) {
            app.search(word)
            app.until { MainActivity.getHomeViewModel()!!.results.isNotEmpty() }
            app.runFor(1000)
        }
        val dir = File("target/start")
        app.screenshot(File(dir, "screen.png"))
        // screen.txt gets one visible text per line; the console line joins the same texts with
        // bars.
        File(dir, "screen.txt").writeText(app.texts().joinToString("\n"))
        println("Screen: " + File(dir, "screen.png").absolutePath + "\n" + app.texts().joinToString(" | "))
        app.stop()
    }
}
