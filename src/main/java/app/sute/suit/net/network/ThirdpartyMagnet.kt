package app.sute.suit.net.network

import androidx.annotation.Keep

/**
 * 第三方站点提供的磁力信息
 */
@Keep
data class ThirdpartyMagnet (
    val blurb: String,             //描叙
    val img_url: String,          //图片url
    val title: String,             //标题
    val url : String              //磁力URl
)
