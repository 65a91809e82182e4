/*
 * Renders a paged grid of magnet search results and starts the searches behind it. The composable
 * reads and writes paging state held by the home view model from MainActivity. A confirmed query
 * resets the page to 0 and calls MagnetRepository.search for it, and a second effect searches
 * again for each later page number. Extra grid entries raise that page number as the user scrolls
 * near the end. Each result card shows a title, up to six video rows built by itemDataSearch, a
 * count line and a share banner, and tapping a card publishes it through selectedMagnet.
 */
package app.debug.screen

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.foundation.lazy.staggeredgrid.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import app.sute.suit.net.database.AppDatabase
import app.sute.suit.net.database.data.SearchHistory
import app.sute.suit.net.network.MagnetContent
import app.sute.suit.net.network.MagnetVideoListItem

import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.ScreenUtils
import com.ralvonor.animatedbottomsheet.App
import com.ralvonor.animatedbottomsheet.MainActivity
import com.magent.Search.R
import repository.MagnetRepository

import theme.ItemTextColor
import theme.SizeBadgeColor

/**
 * searchText and clickGo come from the caller, which sets clickGo to true to confirm a query.
 * selectedMagnet receives the tapped result. The page number, loading flag, results and last-page
 * flag all live on the home view model, so this screen and whatever fills the results share them.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalFoundationApi::class)
@Composable
fun SearchMagnetResult(
    searchText: MutableState<String>,
    modifier: Modifier,
    selectedMagnet: MutableState<MagnetContent?>,
    lazyListState: LazyStaggeredGridState,

    clickGo: MutableState<Boolean>
) {

    // Keyed on the search text and the confirm flag, and it only searches while the flag is set, so
    // confirming the same text again searches again. Typing alone does nothing, and an empty query
    // is never sent or recorded.
    LaunchedEffect(searchText.value, clickGo.value) {
        // Clearing clickGo at the end also re-keys this effect, and this guard makes that relaunch
        // do nothing.
        if (searchText.value.isEmpty() || !clickGo.value) {
            return@LaunchedEffect
        }
        // The grid jumps back to the top before the new query is sent, so results from a new
        // search start in view.
        lazyListState.scrollToItem(0)
        // Setting page 0 here re-keys the page effect below, which ignores page 0. The first page
        // is therefore requested only once, by this call. For example, if the page was 3 when the
        // user confirms, it changes to 0, and the page effect wakes and returns at once.
        MainActivity.getHomeViewModel()?.currentPage?.value = 0L
        // The loading flag is raised before the request, and nothing in this file lowers it.
        MainActivity.getHomeViewModel()?.loadingState?.value = true
        MagnetRepository.search(
            App.settings.token,
            MainActivity.getHomeViewModel()?.currentPage?.value!!,
            20,
            searchText.value
        )

        // A history row is written only after the search call returns, and only for a confirmed,
        // non-empty query.
        AppDatabase.get().searchHistoryDao.insert(SearchHistory(searchText.value))
        // Resetting the flag means recomposition with the same text does not search again. Only a
        // new confirm sets it to true.
        clickGo.value = false
    }
    // This effect re-runs each time the shared page number changes, mainly when the paging entries
    // below add 1 to it.
    LaunchedEffect(MainActivity.getHomeViewModel()?.currentPage?.value) {
        // A missing view model counts as page 0. Page 0 is skipped because the confirm effect
        // above already requested it.
        if ((MainActivity.getHomeViewModel()?.currentPage?.value ?: 0L) == 0L) {
            return@LaunchedEffect
        }
        // This uses the query text as it reads at paging time, with the same 20 that the
        // first-page call passes.
        MagnetRepository.search(
            App.settings.token,
            MainActivity.getHomeViewModel()?.currentPage?.value!!,
            20,
            searchText.value
        )

    }


    // In landscape the grid takes 85% of the given width, and in portrait it takes the full width.
    val screenModifier = modifier
        .fillMaxWidth(if (ScreenUtils.isLandscape()) 0.85f else 1f)
    // Tablets get 2 columns in portrait and 3 in landscape. Phones always get a single column.
    LazyVerticalStaggeredGrid(
        columns = StaggeredGridCells.Fixed(

            if (DeviceUtils.isTablet()) {
                if (ScreenUtils.isPortrait()) 2 else 3
            } else {
                1
            }
        ),
        modifier = screenModifier,
        state = lazyListState,
    ) {
        MainActivity.getHomeViewModel()?.results?.forEach { node ->
            item {
                // A tap only stores the node in selectedMagnet. Reacting to the selection is left
                // to whoever observes that state.
                Card(
                    modifier = Modifier
                        .padding(
                            horizontal = if (DeviceUtils.isTablet()) 10.dp else 20.dp,
                            vertical = 5.dp
                        )
                        .clickable { selectedMagnet.value = node },
                    shape = RoundedCornerShape(10.dp),
                    backgroundColor = Color.White,
                    elevation = 10.dp
                ) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()

                    ) {

                        Column(modifier = Modifier.fillMaxWidth()) {
                            Spacer(modifier = Modifier.height(10.dp))
                            // The title prefers uname and falls back to name when uname is null.
                            Text(
                                text = node.uname ?: node.name,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = 30.dp, vertical = 10.dp)
                                    .focusable(false),
                                color = Color.Black,
                                textAlign = TextAlign.Start,
                                maxLines = if (DeviceUtils.isTablet()) 3 else 10,
                                style = MaterialTheme.typography.body1.copy(fontWeight = FontWeight.Black)
                            )

                            // At most the first six videos are listed, and their click callback is
                            // empty, so the rows themselves do not react to taps.
                            node.video_list?.take(6)?.forEach { video ->
                                itemDataSearch(video) {

                                }

                            }

                            // The prefix string depends on whether the list holds more than six
                            // videos. With 8 videos the text starts with resource_hint367, and
                            // with 4 it starts with resource_hint368. The total video_nums value
                            // and a suffix follow either prefix.
                            Text(
                                text = (if ((node.video_list?.size ?: 0) > 6) App.context.getString(R.string.resource_hint367)
                                else App.context.getString(R.string.resource_hint368)) +
                                        node.video_nums + App.context.getString(R.string.resource_hint369),
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = 30.dp, vertical = 10.dp)
                                    .focusable(false),
                                color = MaterialTheme.colors.primaryVariant,
                                textAlign = TextAlign.Start,
                                maxLines = if (DeviceUtils.isTablet()) 3 else 10,
                                style = MaterialTheme.typography.body2.copy(fontWeight = FontWeight.Black)
                            )

                            // This is a 40dp banner whose background image is stretched to fill
                            // it, with the share line pinned to its bottom-left corner.
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(40.dp)
                                    .padding(horizontal = 10.dp)
                            ) {
                                Image(
                                    painter = painterResource(R.mipmap.xfouse_share_bg),
                                    contentDescription = "ss",
                                    modifier = Modifier.fillMaxSize(),
                                    contentScale = ContentScale.FillBounds
                                )
                                Column(modifier = Modifier.align(Alignment.BottomStart)) {
                                    // Only the first ten characters of share_time are shown,
                                    // between the sharer's nickname and the surrounding resource
                                    // strings.
                                    Text(
                                        text = App.context.getString(R.string.resource_hint370) + node.share_nickname +
                                                App.context.getString(R.string.resource_hint371) +
                                                node.share_time.substring(0, 10) +
                                                App.context.getString(R.string.drive_hint6),
                                        modifier = Modifier
                                            .padding(start = 20.dp)
                                            .focusable(false),
                                        color = Color.White,
                                        textAlign = TextAlign.Start,
                                        maxLines = 1,
                                        style = MaterialTheme.typography.body2.copy(fontWeight = FontWeight.ExtraBold)
                                    )
                                    Spacer(modifier = Modifier.height(5.dp))
                                }
                            }
                            // The two 10dp spacers together leave a 20dp gap below the banner
                            // inside the card.
                            Spacer(modifier = Modifier.height(10.dp))
                            Spacer(modifier = Modifier.height(10.dp))


                        }
                    }
                }
                // This spacer sits in the same grid item as the card, so each result carries its
                // own 10dp bottom gap.
                Spacer(modifier = Modifier.height(10.dp))
            }
        }


        // The footer lambda is added as a single item after all the result cards, and only when
        // there is at least one result.
        if (MainActivity.getHomeViewModel()?.results?.isNotEmpty() == true) {
            item { SearchResultSingletons.hintLambda.invoke(this, currentComposer, 0) }
        }







        // One extra grid entry is added per result just to run paging. Each entry's effect is
        // keyed on the result count, so it re-runs whenever a page is appended. Without a view model
        // there are no entries.
        itemsIndexed(MainActivity.getHomeViewModel()?.results ?: emptyList()) { index, _ ->
            // Request the next page once the fifth-from-last entry is reached
            LaunchedEffect(MainActivity.getHomeViewModel()?.results!!.size) {
                // The comparison uses the list size at launch. With 20 results, only index 15
                // matches. After the next page grows the list to 40, every entry relaunches and
                // index 35 matches. With fewer than five results no index matches, so no further
                // page is requested.
                if (index == MainActivity.getHomeViewModel()?.results!!.size - 5) {
                    // Once the view model flags the last page, reaching the trigger entry no
                    // longer advances the page.
                    if (MainActivity.getHomeViewModel()?.lastPageState!!.value) {
                        return@LaunchedEffect
                    }
                    // Adding 1 to the page here is what wakes the page effect at the top, which
                    // then requests that page.
                    MainActivity.getHomeViewModel()?.currentPage?.value =
                        MainActivity.getHomeViewModel()?.currentPage?.value!! + 1
                }
            }
        }


    }
}

/**
 * Draws one compact video row, with the name taking the remaining width on the left and a coloured
 * size badge on the right. The go parameter is accepted, but the row never invokes it.
 */
@Composable
fun itemDataSearch(item: MagnetVideoListItem, go: () -> Unit) {

    Card(
        modifier = Modifier
            .clip(RoundedCornerShape(10.dp))
            .padding(horizontal = 10.dp, vertical = 5.dp),
        shape = RoundedCornerShape(10.dp),
        backgroundColor = Color.White,
        elevation = 5.dp
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The weight lets the single-line name shrink, so the size badge always keeps its
            // natural width.
            Text(
                text = item.uname.toString(),
                modifier = Modifier
                    .padding(horizontal = 10.dp)
                    .weight(1f)
                    .focusable(false),
                color = ItemTextColor,
                textAlign = TextAlign.Start,
                maxLines = 1,
                style = MaterialTheme.typography.body1.copy(fontWeight = FontWeight.ExtraBold)
            )
            Card(
                modifier = Modifier
                    .clip(RoundedCornerShape(10.dp))
                    .padding(vertical = 5.dp),
                shape = RoundedCornerShape(10.dp),
                backgroundColor = SizeBadgeColor
            ) {
                Text(

                    text = item.size.toString(),
                    modifier = Modifier
                        .focusable(false)
                        .padding(horizontal = 10.dp),
                    color = ItemTextColor,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.body2.copy(fontWeight = FontWeight.ExtraBold)
                )
            }
            // This leaves a 10dp gap between the size badge and the card's right edge.
            Spacer(modifier = Modifier.width(10.dp))
        }
    }
}
