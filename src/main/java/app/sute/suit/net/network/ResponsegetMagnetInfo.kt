/*
 * Reply envelope holding a status code, a message and a MagnetInfo payload that may be null.
 */
package app.sute.suit.net.network

import androidx.annotation.Keep

@Keep
data class ResponsegetMagnetInfo(
    val code: Int,
    val data: MagnetInfo ? = null,
    val msg: String
)
