/*
 * Immutable pair of the isNeedShow flag and the update_time string, compared by value.
 */
package com.ralvonor.animatedbottomsheet

data class Message(val isNeedShow: Boolean, val update_time: String)
