/*
 * Pairs a title with a uuid, both required non-null strings.
 */
package app.sute.suit.net.network

import androidx.annotation.Keep

@Keep
data class TvBingData(
    val title : String,
    val uuid : String
)
