/*
 * Carries update-notice values as plain strings, including minimum and new versions, a force value
 * and text.
 */
package app.sute.suit.net.network

import androidx.annotation.Keep

@Keep
data class UpdateNotice(
    val bku: String,
    val broswer: String,
    val force: String,
    val minVersion: String,
    val newVersion : String,
    val text : String

)
