/*
 * Builds a grid of colored tiles for a search screen, plus tiles that show saved shortcuts. Each
 * tile takes a two-stop horizontal gradient from the dominant color of an album image. That color
 * is computed once per album id and kept in the shared paletteCache. Tapping an unselected
 * category tile fills the caller's shared state (hot keywords, favorites, title) from fixed lists
 * or the database; tapping a selected tile writes the search text and raises clickGo instead.
 * VerticalGrid lays the tiles out round-robin into equal-width columns.
 */
package grid

import android.graphics.Bitmap

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.imageResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.sute.suit.net.database.AppDatabase
import app.sute.suit.net.database.data.StroageShortCute
import app.sute.suit.net.network.MagnetContent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import androidx.palette.graphics.Palette

import com.ralvonor.animatedbottomsheet.showMessage

/**
 * Renders one unselected tile per album from AlbumSource.albums() and uses the album name as the
 * label, so every tap here goes through the category branch of the item's click handler.
 */
@Composable
fun SpotifySearchGrid(listShowHot: SnapshotStateList<String>,
               searchText: MutableState<String>,
               titleText: MutableState<String>,
               faverList: SnapshotStateList<StroageShortCute>,
               showClearHistory: MutableState<Boolean>,
               seleAlbum: MutableState<Album?>,clickGo: MutableState<Boolean>) {
    VerticalGrid {
        val topics = AlbumSource.albums()
        topics.forEach { photoTopic ->
            SpotifySearchGridItem(
                photoTopic,
                photoTopic.name,
                false,
                listShowHot=listShowHot,
                searchText = searchText,
                titleText=titleText,
                faverList=faverList,
                showClearHistory=showClearHistory,
                seleAlbum=seleAlbum,
                clickGo=clickGo
            )
        }
    }
}

/**
 * Keyed by album id; the value is the dominant color followed by the same color at 60% alpha, used
 * as the gradient stops. It lives at file level, so entries survive recomposition and are shared
 * by both item composables, and nothing here removes them.
 */
val paletteCache = mutableMapOf<Int?,
        List<Color>>()

/**
 * Tile for a saved shortcut. Its background comes from album's cached palette and its label
 * scrolls the shortcut url. A tap turns the shortcut into a MagnetContent stored in copyedMagent
 * and then opens the bottom sheet.
 */
@OptIn(ExperimentalFoundationApi::class, ExperimentalMaterialApi::class)
@Composable
fun SpotifySearchGridItem(faver: StroageShortCute,
                   scaffoldState: BottomSheetScaffoldState,
                   copyedMagent:MutableState<MagnetContent?>,
                   scrop: CoroutineScope,
                   album: Album
                   ) {
    val context = LocalContext.current
    // 如果已经缓存，直接复用。
    if (!paletteCache.containsKey(album.id)) {
        val res = context.resources
        val bitmap = ImageBitmap.imageResource(res, album.imageRes).asAndroidBitmap()
        // Palette generation samples the whole bitmap (see dominantSwatch), so it runs only when
        // the id is not yet in the cache.
        val swatch = remember(album.id) { bitmap.dominantSwatch() }
        paletteCache[album.id] = listOf(Color(swatch.rgb), Color(swatch.rgb).copy(alpha = 0.6f))
    }
    Row(modifier = Modifier
        .padding(8.dp)
        .clickable {
            // Only the shortcut's title and url come from the saved entry; the other fields are
            // fixed values, and the last argument is the current time.
            copyedMagent.value = MagnetContent(
                faver.title,
                1L,
                0L,
                0L,
                1L,
                faver.url,
                "",
                "",
                null,
                null,
                1L,
                2048L,
                true,
                System.currentTimeMillis()
            )
            // expand() is a suspend function, so it runs in the caller-supplied scope rather than
            // directly in the click callback.
            scrop.launch {
                scaffoldState.bottomSheetState.expand()
            }
        }
        .height(50.dp)
        .clip(RoundedCornerShape(8.dp))
        .background(Brush.horizontalGradient(paletteCache[album.id]!!))
    ) {
        Text(
            text = faver.url,
            modifier = Modifier
                .padding(8.dp)
                .basicMarquee(iterations = 100),
            maxLines = 1,
            style = MaterialTheme.typography.h6.copy(color = Color.White, fontSize = 14.sp)
        )
    }
}

/**
 * Tile for a category label. Unselected tiles are 100dp tall and show a rotated album image;
 * selected ones are 50dp and show text only. The click handler either loads that category's
 * keywords into the shared state or, when the tile is selected, triggers a search for the label.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun SpotifySearchGridItem(
    album: Album? = null,
    text: String,
    isSelected: Boolean = false,
    listShowHot: SnapshotStateList<String>,
    searchText: MutableState<String>,
    titleText: MutableState<String>,
    faverList: SnapshotStateList<StroageShortCute>,
    showClearHistory: MutableState<Boolean>,
    seleAlbum: MutableState<Album?>,
    clickGo: MutableState<Boolean>
) {
    val context = LocalContext.current
    // 选中时显示已选专辑，否则显示传入的专辑，都没有则随机取一个
    val shownAlbum = if (isSelected) {
        // With no album to show, a random album is picked on each run of this composable, so the
        // shown image and its gradient may change between recompositions.
        if (seleAlbum.value == null) AlbumSource.albums().random() else seleAlbum.value!!
    } else {
        album ?: AlbumSource.albums().random()
    }
    // 如果已经缓存，直接复用。
    if (!paletteCache.containsKey(shownAlbum.id)) {
        val res = context.resources
        val bitmap = ImageBitmap.imageResource(res, shownAlbum.imageRes).asAndroidBitmap()
        val swatch = remember(shownAlbum.id) { bitmap.dominantSwatch() }
        paletteCache[shownAlbum.id] = listOf(Color(swatch.rgb), Color(swatch.rgb).copy(alpha = 0.6f))
    }
    val onClick: () -> Unit = {
        if (!isSelected) {
            // Stores the tapped album, which is null when the caller passed none.
            seleAlbum.value = album
            val listHot = mutableListOf<String>()
            // Each label maps to a fixed list of six keywords, with two exceptions. The history
            // branch reads titles from the database, and the favorites branch fills faverList and
            // leaves listHot empty. A label that matches no branch also leaves listHot empty.
            when(text){
                "上升最快" ->{
                    listHot.addAll(listOf("消失的她","绿叶","前任4：分手清单","河边的错误","孤注一掷","城中之城"))
                }
                "热门动漫" ->{
                    listHot.addAll(listOf("进击的巨人","天国大魔镜","瑞克与莫迪","火影忍者","钢之炼金术师","航海王"))
                }
                "热门电影" ->{
                    listHot.addAll(listOf("变形金刚","莫斯科行动","窃听风云","蝙蝠侠","坚如磐石","复仇者联盟"))
                }
                "热门音乐" ->{
                    listHot.addAll(listOf("周杰伦演唱会","汉斯季莫作品演唱会","宫崎骏作品演唱会","泰勒斯威夫特演唱会","放牛班的春天","EXID"))
                }
                "热门电视剧" ->{
                    listHot.addAll(listOf("一念关山","请回答1988","南海归墟","守护者","洛基第二季","鬼屋欢乐送"))
                }
                "热门纪录片" ->{
                    listHot.addAll(listOf("人生一串","守护解放西4","带你探索地球","克里斯.海姆斯沃斯","人世间","玄奘东归"))
                }
                "搜索历史"->{
                    AppDatabase.get().searchHistoryDao.getAll().forEach {
                        listHot.add(it.title)
                    }
                    // The clear-history control is turned on only when history exists; otherwise a
                    // message is shown and showClearHistory keeps its current value.
                    if(listHot.isEmpty()){
                        showMessage("暂无搜索记录")
                    }else{
                        showClearHistory.value = true
                    }
                }
                "我的收藏" ->{
                    // faverList is cleared before loading, so entries from an earlier tap are not
                    // duplicated. The !! throws if getAll returns null.
                    faverList.clear()
                    val faverListResult = AppDatabase.get().shortCuteDao.getAll()
                    if(faverListResult!!.isNotEmpty()){
                        faverList.addAll(faverListResult)
                    }
                    if(faverList.isEmpty()){
                        showMessage("暂无收藏")
                    }
                }
            }
            // The list is replaced rather than appended to, so it always reflects the last tapped
            // category; for favorites it ends up empty.
            listShowHot.clear()
            listShowHot.addAll(listHot)
            titleText.value = text
        } else {
            // On a selected tile, the label itself becomes the search query, and clickGo signals
            // the caller to start the search.
            searchText.value = text
            clickGo.value = true
        }

    }
    Row(
        modifier = Modifier
            .padding(8.dp)
            .clickable(onClick = onClick)
            .height(if (isSelected) 50.dp else 100.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(Brush.horizontalGradient(paletteCache[shownAlbum.id]!!))
    ) {
        Text(
            text = text,
            modifier = Modifier
                .padding(8.dp)
                .basicMarquee(iterations = 100),
            maxLines = 1,
            style = MaterialTheme.typography.h6.copy(color = Color.White, fontSize = 14.sp)
        )

        // 当未选中时，设置大小为70x70
        if (!isSelected) {
            // The image is shifted 40px right and rotated 32 degrees in the graphics layer, which
            // moves the drawn image without changing the Row's measured size.
            Image(
                painter = painterResource(shownAlbum.imageRes),
                contentDescription = null,
                modifier = Modifier
                    .size(70.dp)
                    .align(Alignment.Bottom)
                    .graphicsLayer(translationX = 40f, shadowElevation = 16f, rotationZ = 32f),
                contentScale = ContentScale.Crop
            )
        }
    }
}
/**
 * Places children in equal-width columns in index order. Child i goes to column i % columns and
 * stacks below the earlier children of that column, so columns can end at different heights.
 */
@Composable
fun VerticalGrid(
    modifier: Modifier = Modifier,
    columns: Int = 2,  // 默认为2列
    content: @Composable () -> Unit  // composable lambda 作为子内容
) {
    Layout(
        content = content,
        modifier = modifier
    ) { measurables, constraints ->

        // 每列的最大宽度
        val colWidth = constraints.maxWidth / columns
        // Each child is forced to exactly the column width; for example, maxWidth 1080 with 2
        // columns gives 540px per child.
        val colConstraints = constraints.copy(minWidth = colWidth, maxWidth = colWidth)

        // 测量所有的子布局
        val placeables = measurables.map { measurable ->
            measurable.measure(colConstraints)
        }

        // 创建一个数组来跟踪每列的当前Y位置
        val columnHeights = Array(columns) { 0 }

        // 累加每列的高度
        placeables.forEachIndexed { index, placeable ->
            val columnIndex = index % columns
            // Example with 2 columns and child heights 100, 120, 100: column 0 totals 200
            // (children 0 and 2) and column 1 totals 120, so the layout is 200 tall.
            columnHeights[columnIndex] += placeable.height
        }

        // 设置布局的高度为最大列高度
        val layoutHeight = (columnHeights.maxOrNull() ?: constraints.minHeight).coerceAtMost(constraints.maxHeight)

        // The width fills the whole max width. The height is the tallest column capped at
        // maxHeight, so children placed beyond the cap fall outside the layout's bounds.
        layout(constraints.maxWidth, layoutHeight) {
            // 重置columnHeights以用于placeables的实际定位
            val localColumnHeights = Array(columns) { 0 }

            placeables.forEachIndexed { index, placeable ->
                val columnIndex = index % columns
                // In the example above, child 2 is placed at x=0, y=100, directly below child 0.
                placeable.place(columnIndex * colWidth, localColumnHeights[columnIndex])
                localColumnHeights[columnIndex] += placeable.height
            }
        }
    }
}

/**
 * Returns the swatch with the largest pixel population. resizeBitmapArea(0) turns off Palette's
 * downscaling so the whole bitmap is sampled, and at most 16 colors are quantized. The !! throws
 * when the palette yields no swatches.
 */
fun Bitmap.dominantSwatch(): Palette.Swatch {
    val palette = Palette
        .from(this)
        .resizeBitmapArea(0)
        .maximumColorCount(16)
        .generate()
    return palette.swatches.maxByOrNull { it.population }!!

}
