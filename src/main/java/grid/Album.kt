/*
 * Supplies the fixed home-screen album tiles: eight entries with ids 1 to 8, each a title and a
 * drawable resource, built as a new list on every albums() call.
 */
package grid

import com.magent.Search.R

data class Album(val id: Int, val name: String, val imageRes: Int)

object AlbumSource {
    fun albums(): List<Album> = listOf(
        Album(1, "上升最快", R.drawable.album_1),
        Album(2, "热门动漫", R.drawable.album_2),
        Album(3, "热门电影", R.drawable.album_3),
        Album(4, "热门音乐", R.drawable.album_4),
        Album(5, "热门电视剧", R.drawable.album_5),
        Album(6, "热门纪录片", R.drawable.album_6),
        Album(7, "搜索历史", R.drawable.album_7),
        Album(8, "我的收藏", R.drawable.album_8),
    )
}
