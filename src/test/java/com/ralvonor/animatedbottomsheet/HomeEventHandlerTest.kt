/*
 * Posts search responses straight onto the EventBus and checks how HomeEventHandler updates its
 * HomeViewModel; the handler is unregistered after each test.
 */
package com.ralvonor.animatedbottomsheet

import androidx.test.ext.junit.runners.AndroidJUnit4
import app.debug.screen.HomeEventHandler
import app.debug.screen.HomeViewModel
import app.sute.suit.net.network.MagnetContent
import app.sute.suit.net.network.MagnetSearchResult
import app.sute.suit.net.network.ResponseMagnetSearch
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** Search responses as HomeEventHandler takes them from the EventBus on the main thread. */
@RunWith(AndroidJUnit4::class)
class HomeEventHandlerTest {
    private val vm = HomeViewModel()
    private val handler = HomeEventHandler(vm)

    @After
    fun unregister() = EventBus.getDefault().unregister(handler)

    private fun post(code: Int, page: Long, totalPages: Long, vararg names: String) {
        vm.currentPage.value = page
        vm.loadingState.value = true
        val content = names.map { MagnetContent(it, 1, 1, 1, 1, it, "n", "2024-01-01 00:00:00", null, null, 0, 0, true, 0) }
        EventBus.getDefault().post(ResponseMagnetSearch(code, MagnetSearchResult(content, totalPages), "m"))
        // This is checked right after post, so the handler must have run inside the post call.
        assertFalse(vm.loadingState.value)
    }

    private fun names() = vm.results.map { it.name }

    @Test
    fun onlyCodeOneChangesResultsAndLastPageWhileEveryResponseEndsLoading() {
        post(1, 0, 2, "a", "b")
        assertFalse(vm.lastPageState.value)
        post(1, 2, 2)
        assertTrue(vm.lastPageState.value)
        post(0, 0, 1, "c")
        post(-1, 1, 1, "d")
        assertEquals(listOf("a", "b"), names())
        assertTrue(vm.lastPageState.value)
        post(1, 0, 1, "e")
        assertEquals(listOf("e"), names())
        // Traced: page 0 of 2 loads a,b and isn't last; empty page 2 of 2 marks last; codes 0 and
        // -1 leave both untouched; a new page 0 replaces the list with e and clears last.
        assertFalse(vm.lastPageState.value)
    }
}
