/*
 * Update reply with code and msg; data holds an UpdateNotice and defaults to null.
 */
package app.sute.suit.net.network

import androidx.annotation.Keep

@Keep
data class ResponseUpdateNotice(
    val code: Int,
    val data: UpdateNotice? = null,
    val msg: String
)
