/*
 * The data part of ResponseMagnetSearch: a nullable list of MagnetContent plus totalPages.
 */
package app.sute.suit.net.network

import androidx.annotation.Keep

@Keep
data class MagnetSearchResult(
    val content: List<MagnetContent>?,
    val totalPages: Long
)
