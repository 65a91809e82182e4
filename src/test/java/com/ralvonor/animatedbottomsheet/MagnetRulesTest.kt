/*
 * Unit tests for two pure helpers: toMagnetLink, which turns a bare hash or a link with extra
 * parameters into the bare xt link, and displayName, which prefers uname unless it is null or
 * empty.
 */
package com.ralvonor.animatedbottomsheet

import app.debug.screen.toMagnetLink
import app.radio.controls.displayName
import app.sute.suit.net.network.MagnetContent
import org.junit.Assert.assertEquals
import org.junit.Test

class MagnetRulesTest {
    private val xt = "magnet:?xt=urn:btih:ABC"

    @Test
    fun toMagnetLinkNormalisesHashAndLinks() {
        assertEquals(xt, toMagnetLink("ABC"))
        // Parameters after the hash, here dn and tr, are dropped.
        assertEquals(xt, toMagnetLink("$xt&dn=x&tr=udp"))
        assertEquals(xt, toMagnetLink(xt))
    }

    @Test
    fun displayNameFallsBackToNameForNullOrEmptyUname() {
        fun magnet(uname: String?) = MagnetContent("ABC", 1, 1, 1, 1, "name", "nick", "2024-06-12 08:48:43",
            uname, null, 0, 0, true, 0)
        assertEquals("name", displayName(magnet(null)))
        assertEquals("name", displayName(magnet("")))
        assertEquals("uname", displayName(magnet("uname")))
    }
}
