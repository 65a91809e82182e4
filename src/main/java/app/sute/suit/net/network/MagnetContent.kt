/*
 * One magnet entry of a MagnetSearchResult page. @Keep stops code shrinking from removing or
 * renaming the class, and only uname and video_list may be null.
 */
package app.sute.suit.net.network

import androidx.annotation.Keep

@Keep
data class MagnetContent(
    val btih: String,
    val id: Long,
    val uid: Long,
    val share_id: Long,
    val status: Long,
    val name: String,
    val share_nickname: String,
    val share_time: String,
    val uname: String?,
    val video_list: List<MagnetVideoListItem>?,
    val video_nums: Long,
    val size: Long,
    val valid: Boolean,
    val update_time: Long
)
