/*
 * Single-field payload read from ResponseUploadVideoShot.data when that reply carries data.
 */
package app.sute.suit.net.network

import androidx.annotation.Keep

@Keep
data class UploadVideoShot (

    /**
     * 已传输图片的数量
     */
    val img_num : Int,
)
