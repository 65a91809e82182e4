/*
 * One entry of MagnetContent.video_list; uname may be null and size is held as text.
 */
package app.sute.suit.net.network

import androidx.annotation.Keep

@Keep
data class MagnetVideoListItem(
    val uname: String?,
    val size: String
)
