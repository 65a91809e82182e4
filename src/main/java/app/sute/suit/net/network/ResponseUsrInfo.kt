/*
 * Reply envelope pairing a status code and message with UsrInfo data, which is null when absent.
 */
package app.sute.suit.net.network

import androidx.annotation.Keep

@Keep
data class ResponseUsrInfo(
    val code: Int,
    val data: UsrInfo ? = null,
    val msg: String
)
