/*
 * Search reply with code and msg; data holds the MagnetSearchResult and defaults to null.
 */
package app.sute.suit.net.network

import androidx.annotation.Keep

@Keep
data class ResponseMagnetSearch(
    val code: Int,
    val data: MagnetSearchResult? = null,
    val msg: String
)
