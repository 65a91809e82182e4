/*
 * Reply envelope with a status code, a message and an optional UploadVideoShot payload that
 * defaults to null.
 */
package app.sute.suit.net.network

import androidx.annotation.Keep

@Keep
data class ResponseUploadVideoShot(
    val code: Int,
    val data: UploadVideoShot ? = null,
    val msg: String
)
