/*
 * Composes a search page: a collapsing title, a search field, and below it either search results
 * with a grid of suggestions, records or defaults, or the detail card of one picked item.
 * Remembered state (searchText, clickGo, titleState, listShowHot, listSuggestion,
 * showClearHistory, selected, magnetState) is handed to child composables that change it, and
 * those changes decide what recomposes here. A nested-scroll connection moves one offset value,
 * which sets both the title height and the column's top padding so the two stay aligned. Back
 * presses remove state one layer at a time before the app exits. magentDetail shows the picked
 * item and copies a link built by toMagnetLink, storing the item in copyedMagent.
 */
package app.debug.screen

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.staggeredgrid.rememberLazyStaggeredGridState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import grid.Album
import grid.AlbumSource
import grid.SpotifySearchGrid
import grid.SpotifySearchGridItem
import grid.VerticalGrid
import app.sute.suit.net.database.AppDatabase
import app.sute.suit.net.database.data.StroageShortCute
import app.sute.suit.net.network.MagnetContent

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.ScreenUtils
import com.ralvonor.animatedbottomsheet.App
import com.ralvonor.animatedbottomsheet.MainActivity
import com.ralvonor.animatedbottomsheet.SearchView
import com.ralvonor.animatedbottomsheet.showToast
import com.magent.Search.R

import kotlinx.coroutines.launch

/**
 * All state below is held with remember, so it survives recomposition but starts fresh when this
 * composable leaves and re-enters composition.
 */
@Composable
fun ShowDebugScreen(scaffoldState: BottomSheetScaffoldState, onToggle: () -> Unit, copyedMagent: MutableState<MagnetContent?>) {
    // Record strings shown in the grid; whether it is empty decides which grid branch is drawn,
    // and both back and the delete button clear it.
    val listShowHot = remember { mutableStateListOf<String>() }
    val showClearHistory = remember { mutableStateOf(false) }
    val selected = remember { mutableStateOf<Album?>(null) }
    val searchText = remember { mutableStateOf("") }
    // A non-null value replaces the search content with the detail card, and it is the first thing
    // back clears.
    val magnetState = remember { mutableStateOf<MagnetContent?>(null) }

    val toolbarHeight = 130.dp
    val scrollState = rememberLazyStaggeredGridState()
    val scope = rememberCoroutineScope()
    // Toolbar height converted to pixels (the 0.dp term adds nothing); at density 2.0 this is
    // 260f, the full range the toolbar can collapse.
    val heightOffsetLimit = with(LocalDensity.current) { toolbarHeight.roundToPx().toFloat() - 0.dp.roundToPx() }
    // Stays between -heightOffsetLimit (fully collapsed) and 0 (fully expanded).
    val toolbarOffsetHeightPx = remember { mutableStateOf(0f) }

    // 根据滚动距离收起或展开工具栏，不消费滚动
    val nestedScrollConnection = remember {
        object : NestedScrollConnection {
            override fun onPreScroll(
                available: Offset,
                source: NestedScrollSource
            ): Offset {
                // Dragging content upward gives a negative y, which collapses the toolbar; e.g.
                // offset -100, delta -200, limit 260 gives -300, clamped to -260, so the title
                // height reaches 0.
                val delta = available.y
                val newOffset = toolbarOffsetHeightPx.value + delta
                toolbarOffsetHeightPx.value =
                    newOffset.coerceIn(-heightOffsetLimit, -0f)
                // Because the whole delta is passed on, the grid scrolls by the same amount while
                // the toolbar moves, rather than waiting for the toolbar to finish collapsing.
                return Offset.Zero
            }
        }
    }
    // Filled by the child grids; when it is not empty, suggestions are shown instead of records or
    // defaults.
    val listSuggestion = remember { mutableStateListOf<StroageShortCute>() }
    val listSearchRecord = remember { mutableStateListOf<String>() }
    val titleState = remember { mutableStateOf("Search") }
    // Shared flag passed to SearchView, the result list and the grids.
    val clickGo = remember { mutableStateOf(false) }

    // Reading listShowHot.size during composition makes changes to the record list re-run the
    // effect below, together with changes to the size of results.
    val shownCount = listShowHot.size
    // Null when no view model is available; together with shownCount it forms the effect's keys,
    // so a change to either one restarts the effect.
    val resultCount = MainActivity.getHomeViewModel()?.results?.size
    // 监听 db 的变化
    LaunchedEffect(shownCount, resultCount) {
        // 当 db 的值变化时执行的副作用
        if (listShowHot.size != 0) {
            // 有搜索记录时，仅在结果列表不为空时重置
            if (MainActivity.getHomeViewModel()?.results?.size != 0) {
                // A null view model also lands here, since null is not equal to 0. With 3 records
                // and 0 results nothing is reset, so the clear button keeps whatever state the
                // children gave it.
                showClearHistory.value = false
                titleState.value = "Search"
            }
        } else {
            // With no records there is nothing to clear, so the button is always hidden.
            showClearHistory.value = false
            titleState.value = "Search"
        }
    }

    // Each back press undoes one layer, in this order: close the detail, scroll to the top, drop
    // results, drop suggestions, drop records. Only when all of these are empty does the app exit.
    // Reordering the branches changes what back dismisses first.
    val clearSearchAction: () -> Unit = {
        when {
            magnetState.value != null -> magnetState.value = null
            // Scrolling suspends, so it is launched in the remembered scope; one press only
            // scrolls and leaves results in place.
            scrollState.firstVisibleItemIndex != 0 -> scope.launch { scrollState.scrollToItem(0) }
            // Clears the view model's list in place, which the result composable and the
            // isSearchEmpty check below both read.
            MainActivity.getHomeViewModel()?.results?.isNotEmpty() == true -> MainActivity.getHomeViewModel()?.results?.clear()
            listSuggestion.isNotEmpty() -> listSuggestion.clear()
            listShowHot.isNotEmpty() -> {
                listShowHot.clear()
                titleState.value = "Search" // 修改 title 的值以触发重组
            }
            else -> AppUtils.exitApp()
        }
    }
    // Handles system back for as long as this screen is in composition, passing every press to
    // clearSearchAction.
    BackHandler(onBack = clearSearchAction)

    // 从数据库加载搜索记录
    LaunchedEffect(Unit) {
        // Clearing before adding keeps entries from repeating if the effect runs again after the
        // screen re-enters composition.
        listSearchRecord.clear()
        listSearchRecord.addAll(AppDatabase.get().searchHistoryDao.all.map { it.title })
    }

    // Background image, cropped to fill the whole area the caller gives; the content Box is
    // emitted after it.
    Image(
        painter = painterResource(id = R.drawable.welcome),
        contentDescription = "we",
        modifier = Modifier.fillMaxSize(),
        contentScale = ContentScale.Crop,
    )

    // nestedScroll here receives scroll events from any scrollable child, including the results
    // grid, and feeds them to the connection above.
    Box(
        modifier =
        Modifier
            .fillMaxSize()
            .nestedScroll(nestedScrollConnection),
    ) {
        // Height is offset plus limit, turned back into dp: fully expanded 0 + 260px gives 130dp
        // at density 2.0, fully collapsed gives 0dp.
        title(
            Modifier.height(ConvertUtils.px2dp(toolbarOffsetHeightPx.value + heightOffsetLimit).dp),
            titleState,
        )

        // On a tablet with no results the column narrows to 60% of the width in landscape or 80%
        // in portrait; otherwise it is full width. Its top padding repeats the title height, so
        // the search field sits just under the title as it collapses.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier =
            Modifier
                .align(Alignment.TopCenter)
                .fillMaxWidth(if ((MainActivity.getHomeViewModel()?.results?.size ?: 0) <= 0 && DeviceUtils.isTablet()) {if (ScreenUtils.isLandscape()) 0.6f else 0.8f} else 1f)
                .padding(
                    top = ConvertUtils.px2dp(heightOffsetLimit + toolbarOffsetHeightPx.value).dp,
                ),
        ) {
            SearchView(
                searchText = searchText,
                clickGo = clickGo
            )

            Box {
                // 显示内容
                when {
                    // 如果 magnetState 为空，显示搜索页面
                    magnetState.value == null -> {
                        // Stays in composition whenever no detail is open, even while grids show
                        // under it; it gets magnetState to open a detail and scrollState, which
                        // back reads and resets.
                        SearchMagnetResult(
                            searchText,
                            Modifier.fillMaxSize(),
                            magnetState,
                            scrollState,
                            clickGo,
                        )
                        // Null when there is no view model, and then no grid is drawn.
                        val isSearchEmpty = MainActivity.getHomeViewModel()?.results?.isEmpty()
                        if (isSearchEmpty == true) {
                            Column {
                                // Suggestions take priority. SpotifySearchGrid appears only when
                                // there are neither suggestions nor records.
                                if (listSuggestion.isNotEmpty()) {
                                    VerticalGrid {
                                        for (cute in listSuggestion) {
                                            // AlbumSource.albums() must return at least two entries for
                                            // index 1 to exist.
                                            SpotifySearchGridItem(cute, scaffoldState, copyedMagent, scope, AlbumSource.albums()[1])
                                        }
                                    }
                                } else if (listShowHot.isEmpty()) {
                                    // Gets the shared lists and flags so it can fill records or
                                    // suggestions and change the title.
                                    SpotifySearchGrid(
                                        listShowHot,
                                        searchText,
                                        titleState,
                                        listSuggestion,
                                        showClearHistory,
                                        selected,
                                        clickGo,
                                    )
                                } else {
                                    // One item per stored record string, each given the same
                                    // shared state as the default grid.
                                    VerticalGrid {
                                        for (record in listShowHot) {
                                            SpotifySearchGridItem(
                                                selected.value,
                                                record,
                                                true,
                                                listShowHot,
                                                searchText,
                                                titleState,
                                                listSuggestion,
                                                showClearHistory,
                                                selected,
                                                clickGo,
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                    else -> {
                        // Reached only when the first branch failed, so magnetState.value is
                        // non-null here.
                        magentDetail(magnetState.value!!, copyedMagent)
                    }
                }

                // The clear button depends on showClearHistory, not on whether any records exist.
                if (showClearHistory.value) {
                    // Deletes the stored history, then empties the in-memory list and hides the
                    // button. Emptying listShowHot changes shownCount, which restarts the effect
                    // above; that effect also hides the button and resets the title.
                    FloatingActionButton(
                        onClick = {
                            AppDatabase.get().searchHistoryDao.deleteAll()
                            listShowHot.clear()
                            showToast("\u5df2\u4e3a\u60a8\u6e05\u9664\u641c\u7d22\u8bb0\u5f55")
                            showClearHistory.value = false
                        },
                        modifier =
                        Modifier
                            .align(Alignment.BottomCenter)
                            .padding(bottom = 20.dp),
                        shape = CircleShape,
                        backgroundColor = Color.White,
                    ) {
                        // The icon has no content description, so screen readers get no label for
                        // it.
                        Icon(Icons.Default.Delete, contentDescription = null)
                    }
                }
            }
        }
    }
}

/**
 * Builds a magnet link from an item's btih. Input containing "magnet" (case-sensitive, anywhere in
 * the text) is kept up to its first "&", so "magnet:?xt=urn:btih:ABC&dn=x" becomes
 * "magnet:?xt=urn:btih:ABC". Any other input is treated as a bare hash and gets the prefix, so
 * "ABC" becomes "magnet:?xt=urn:btih:ABC".
 */
fun toMagnetLink(str: String): String =
    if (str.contains("magnet")) {
        if (str.contains("&")) {
            // 分離 "btih" 部分
            str.split("&")[0]
        } else {
            str
        }
    } else {
        "magnet:?xt=urn:btih:$str"
    }

/**
 * Detail card for one item: its name, file rows, file count, sharer line and a copy button, all in
 * one vertically scrolling column.
 */
@Composable
fun magentDetail(
    magnet: MagnetContent,
    copyedMagent: MutableState<MagnetContent?>,
) {
    val shape = RoundedCornerShape(10.dp)
    val background = Color.White
    // The horizontal margin is 20dp on phones and 10dp on tablets.
    Surface(
        modifier =
        Modifier
            .padding(horizontal = (if (!DeviceUtils.isTablet()) 20f else 10f).dp, vertical = 5.dp),
        shape = shape,
        color = background,
        elevation = 10.dp,
    ) {
        Box(
            modifier =
            Modifier
                .fillMaxWidth(),
        ) {
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier =
                Modifier
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState()),
            ) {
                Spacer(modifier = Modifier.height(10.dp))
                // uname is shown when non-null, otherwise name.
                val name = magnet.uname ?: magnet.name
                // Up to 3 lines on tablets and 10 on phones.
                Text(
                    text = name,
                    modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 30.dp, vertical = 10.dp)
                        .focusable(false),
                    color = Color.Black,
                    textAlign = TextAlign.Start,
                    maxLines = if (DeviceUtils.isTablet()) 3 else 10,
                    style = MaterialTheme.typography.body1.copy(fontWeight = FontWeight.Black),
                )
                // A null video_list draws no rows; each row gets an empty click handler.
                magnet.video_list?.forEach { item ->
                    itemDataSearch(item) {}
                }
                // The file count is placed between two string resources.
                Text(
                    text = App.context.getString(R.string.resource_hint368) + magnet.video_nums +
                            App.context.getString(R.string.resource_hint369),
                    modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 30.dp, vertical = 10.dp)
                        .focusable(false),
                    color = MaterialTheme.colors.primaryVariant,
                    textAlign = TextAlign.Start,
                    maxLines = if (!DeviceUtils.isTablet()) 10 else 3,
                    style = MaterialTheme.typography.body2.copy(fontWeight = FontWeight.Black),
                )
                Box(
                    modifier =
                    Modifier
                        .fillMaxWidth()
                        .height(40.dp)
                        .padding(horizontal = 10.dp),
                ) {
                    // The image stretches to fill the 40dp strip, and the text column is drawn
                    // over its bottom-left corner.
                    Image(
                        painter = painterResource(id = R.mipmap.xfouse_share_bg),
                        contentDescription = "ss",
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.FillBounds,
                    )
                    Column(modifier = Modifier.align(Alignment.BottomStart)) {
                        // share_time.substring(0, 10) keeps the first ten characters, so
                        // share_time must have at least ten or this throws
                        // StringIndexOutOfBoundsException.
                        Text(
                            text = App.context.getString(R.string.resource_hint370) + magnet.share_nickname +
                                    App.context.getString(R.string.resource_hint371) +
                                    magnet.share_time.substring(0, 10) +
                                    App.context.getString(R.string.drive_hint6),
                            modifier =
                            Modifier
                                .padding(start = 20.dp)
                                .focusable(false),
                            color = Color.White,
                            textAlign = TextAlign.Start,
                            maxLines = 1,
                            style = MaterialTheme.typography.body2.copy(fontWeight = FontWeight.ExtraBold),
                        )
                        Spacer(modifier = Modifier.height(5.dp))
                    }
                }
                Spacer(modifier = Modifier.height(30.dp))
                // The normalized link is copied rather than the raw btih, and this item
                // is then stored in copyedMagent.
                FloatingActionButton(
                    onClick = {
                        ClipboardUtils.copyText(toMagnetLink(magnet.btih))
                        copyedMagent.value = magnet
                    },
                    modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 30.dp)
                        .height(50.dp),
                    shape = CircleShape,
                ) {
                    DebugScreenSingletons.copyLabelLambda.invoke(currentComposer, 0)
                }
                // Leaves 100dp of scrollable space below the copy button.
                Spacer(modifier = Modifier.height(100.dp))
            }
        }
    }
}
