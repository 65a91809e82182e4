/*
 * Upload reply with a status code, a message and a nullable string data value.
 */
package app.sute.suit.net.network

import androidx.annotation.Keep

@Keep
data class UploadFileResponse (

    val code: Int,
    val data: String ? = null,
    val msg: String,

)
