/*
 * Builds the home screen and the helper composables around it. HomeScreen wraps the debug content
 * in a bottom sheet scaffold, and the sheet shows a magnet entry held in a remembered state. The
 * sheet only peeks once that state is non-null, and one toggle lambda expands or collapses it,
 * shared by the collapsed view and the main content. showHint shows a short-lived dialog driven by
 * two states the caller owns. welcome staggers its labels onto the screen and decides when loading
 * is finished from the update and notice values on MainActivity. openAppOrDownload opens one of
 * two installed apps or falls back to a web page.
 */
package app.debug.screen

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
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
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BottomSheetScaffold
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.material.rememberBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.sute.suit.net.network.MagnetContent
import collapsable.CollapsableContent
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.ScreenUtils
import com.ralvonor.animatedbottomsheet.App
import com.ralvonor.animatedbottomsheet.MainActivity
import com.ralvonor.animatedbottomsheet.screen.ComposeUpdateDialog
import com.ralvonor.animatedbottomsheet.screen.compareVersions
import com.magent.Search.R
import com.holix.android.bottomsheetdialog.compose.BottomSheetBehaviorProperties
import com.holix.android.bottomsheetdialog.compose.BottomSheetDialog
import com.holix.android.bottomsheetdialog.compose.BottomSheetDialogProperties
import expandable.ExpandableContent
import expanded.SheetExpandedContentItem
import item.SheetMaterialItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import sheet.AnimatedBottomSheet
import state.currentFraction
import tool.KUTool

/**
 * Composes the scaffold, the sheet and the main content around one shared magnet state and one
 * sheet state.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun HomeScreen() {
    // The sheet starts collapsed, and its peek height stays 0 dp while magnet is null, so it stays
    // out of sight until a magnet is set.
    val sheetState = rememberBottomSheetScaffoldState(
        bottomSheetState = rememberBottomSheetState(BottomSheetValue.Collapsed)
    )
    // This scope is tied to the composition, so sheet animations started by the toggle are
    // cancelled when HomeScreen leaves.
    val scope = rememberCoroutineScope()
    // The state is owned here and passed to both sheet items and to ShowDebugScreen, so any of
    // them can set or clear the magnet and all of them re-read it.
    val magnet = remember {
        mutableStateOf<MagnetContent?>(null)
    }

    // expand and collapse are suspending animations, so they run in a launched coroutine. The
    // choice is made when the coroutine runs: only a collapsed sheet is expanded, and any other
    // state leads to collapse.
    val toggleSheetState: () -> Unit = {
        scope.launch {
            if (sheetState.bottomSheetState.isCollapsed) {
                sheetState.bottomSheetState.expand()
            } else {
                sheetState.bottomSheetState.collapse()
            }
        }
    }

    // The radius scales linearly with the sheet fraction: 0.5 gives 15 dp and 0 gives square
    // corners, which are recomputed on each recomposition as the sheet moves.
    val cornerRadius = (30 * sheetState.currentFraction).dp

    //装饰器
    BottomSheetScaffold(
        scaffoldState = sheetState,
        modifier = Modifier
            .fillMaxSize(),
        sheetShape = RoundedCornerShape(topStart = cornerRadius, topEnd = cornerRadius),
        sheetContent = {
            AnimatedBottomSheet {
                // The expanded view gets the magnet state and the scaffold state themselves as
                // well as the name, so it can change either one.
                ExpandableContent {
                    //自定义展开界面
                    SheetExpandedContentItem(
                        icons = R.drawable.magent,
                        text = magnet.value?.name.toString(),
                        magnet,sheetState
                        )
                }
                // The collapsed view gets the collapsed flag, the current fraction and the toggle,
                // so it can react to the sheet's position and open it.
                CollapsableContent(
                    sheetState.bottomSheetState.isCollapsed,
                    sheetState.currentFraction,
                    toggleSheetState
                ) {
                    //自定义折叠界面
                    SheetMaterialItem(icons = R.drawable.magent,
                        text = "已复制磁力：" + magnet.value?.name,
                        magnet = magnet)

                }
            }
        },
        sheetPeekHeight = if (magnet.value != null) 72.dp else 0.dp,
    ) {
        //主要分内容
        ShowDebugScreen(sheetState, toggleSheetState, magnet)
    }

}

/**
 * The text lives in a state the caller owns, so any write to titleText recomposes this row.
 */
@Composable
fun title(modifier: Modifier, titleText: MutableState<String>) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The 20 dp top padding moves the text down from the top edge of the centred row.
        Text(text = titleText.value,
            modifier = Modifier.padding(top = 20.dp),
            style = MaterialTheme.typography.h6.copy(
                color = MainColor,
                fontWeight = FontWeight.Bold, //字体加粗
                fontFamily = FontFamily.Monospace
            )
        )

    }
}

/**
 * success picks which of the two packages to try. getPackageInfo throws when a package is not
 * installed, which moves control into the catch, where a view intent opens a web page instead.
 * Both paths clear the hint flag first.
 */
fun openAppOrDownload(packageManager: PackageManager,success: Boolean,context: Context,scrop: CoroutineScope) {
    if(success) {

        try {
            // The returned info is thrown away; the call only serves as a check that the package
            // exists.
            packageManager.getPackageInfo("app.sute.browser", PackageManager.GET_RECEIVERS)
            // The hint's show flag is cleared before leaving, on both the launch path and the
            // fallback path.
            MainActivity.getHomeViewModel()?.showHintState?.value = false
            context.startActivity(packageManager.getLaunchIntentForPackage("app.sute.browser"))
        } catch (e: java.lang.Exception) {

            MainActivity.getHomeViewModel()?.showHintState?.value = false
            // An ACTION_VIEW intent with an https URI is handled by whatever app the device uses
            // for web links.
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            val content_url = Uri.parse("https://vendor.example/download")
            intent.data = content_url
            context.startActivity(intent)

        }
    } else {
        try {
            // This branch follows the same steps as the one above, with a second package and its
            // own fallback page.
            packageManager.getPackageInfo("sute.xfuse.android", PackageManager.GET_RECEIVERS)
            MainActivity.getHomeViewModel()?.showHintState?.value = false
            context.startActivity(packageManager.getLaunchIntentForPackage("sute.xfuse.android"))
        } catch (e: java.lang.Exception) {

            MainActivity.getHomeViewModel()?.showHintState?.value = false
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            val content_url = Uri.parse("https://vendor-two.example")
            intent.data = content_url
            context.startActivity(intent)

        }
    }
}

/**
 * show controls whether the dialog is visible and hint holds its text; the caller writes both, and
 * this function resets both after a delay.
 */
@Composable
fun showHint(hint: MutableState<String>, show: MutableState<Boolean>) {
    //两秒后隐藏提示并清空文字
    // Keyed on the hint, so a new hint gets its own two seconds, and leaving composition cancels it.
    LaunchedEffect(hint.value) {
        // After 2000 ms both states are reset. Clearing the hint changes the effect key, so the
        // effect runs once more and resets them again, with no further visible change.
        delay(2000L)
        show.value = false
        hint.value = ""
    }
    // Dismissing the dialog through its callback only clears show; the text is cleared later by
    // the effect.
    if (show.value) {
        BottomSheetDialog(
            { show.value = false },
            BottomSheetDialogProperties(
                behaviorProperties = BottomSheetBehaviorProperties(
                    BottomSheetBehaviorProperties.State.Expanded,
                    peekHeight = if (ScreenUtils.isLandscape()) {
                        // In landscape, the peek height is half the screen height, truncated by toInt. For
                        // example, 1921 gives 960.
                        BottomSheetBehaviorProperties.PeekHeight((ScreenUtils.getScreenHeight() / 2.0f).toInt())
                    } else {
                        // In portrait, Auto lets the sheet size its peek height itself.
                        BottomSheetBehaviorProperties.PeekHeight.Auto
                    }
                )
            )
        ) {
            // The banner scales in as the dialog appears, because visible reads the same state as
            // the enclosing check.
            AnimatedVisibility(visible = show.value, enter = scaleIn(), exit = scaleOut()) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height((if (DeviceUtils.isTablet()) 200 else 100).dp)
                        .background(Brush.horizontalGradient(listOf(Color.Black, MainColor, Color.Black)))
                        .clip(CircleShape)
                ) {
                    Row(
                        modifier = Modifier.align(Alignment.Center),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The animation is loaded from the app's assets; until it has loaded, the
                        // composition is null and LottieAnimation draws nothing.
                        val composition by rememberLottieComposition(LottieCompositionSpec.Asset("success.json"))
                        Text(
                            text = hint.value,
                            modifier = Modifier.focusable(false),
                            color = Color.White,
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.body2.copy(fontWeight = FontWeight.Bold)
                        )
                        Spacer(modifier = Modifier.width(10.dp))
                        LottieAnimation(
                            composition,
                            modifier = Modifier
                                .width(40.dp)
                                .height(40.dp),
                            iterations = 10
                        )
                    }
                }
            }
        }
    }
}

@Composable
fun showLoading() {
    // No progress value is passed, so the bar is indeterminate and animates endlessly.
    LinearProgressIndicator(
        modifier = Modifier
            .fillMaxWidth()
            .height(5.dp)
    )
}

/**
 * The splash content. loadingFinish is the caller's signal that the splash may end; it is set here
 * or by the update dialog's callback.
 */
@Composable
fun welcome(loadingFinish: MutableState<Boolean>) {
    val context = LocalContext.current
    val showUpdateDialog = remember {
        mutableStateOf(false)
    }
    val showMagnetLabel = remember {
        mutableStateOf(false)
    }
    val showPowerLabel = remember {
        mutableStateOf(false)
    }
    val showCoolLabel = remember {
        mutableStateOf(false)
    }
    val showSearchHint = remember {
        mutableStateOf(false)
    }
    //初次启动
    LaunchedEffect(Unit) {
        // Keyed on Unit, so it runs once each time welcome enters composition; its result is not
        // used.
        KUTool.isDeveloped("KuAndroidOTA")
    }
    // Keying the next effect on this value restarts it when a recomposition reads a different
    // notice.
    val updatemsg = MainActivity.updateNotice.value
    LaunchedEffect(updatemsg) {
        // With no notice yet the effect does nothing, and it waits for the key to change.
        if (MainActivity.updateNotice.value == null) return@LaunchedEffect
        // Versions compare segment by segment, so "1.10.0" is newer than "1.9.9".
        val newversion = MainActivity.updateNotice.value!!.newVersion
        val oldversion = AppUtils.getAppVersionName()
        //有新版本时弹出更新对话框
        if(compareVersions(newversion, oldversion) > 0){
            // Returning here leaves loadingFinish to the update dialog's callback instead of the
            // timer below.
            showUpdateDialog.value = true
            return@LaunchedEffect
        }

        // With no newer version, the splash stays up for at least 3 s.
        delay(3000L)
        // loadingFinish becomes true when no notice needs showing, or when the notice's
        // update_time equals the stored otherKey1. Otherwise this effect leaves it unchanged.
        if (MainActivity.appNotices.value != null && MainActivity.appNotices.value?.isNeedShow == true) {
            if(App.settings.otherKey1 == MainActivity.appNotices.value?.update_time){
                loadingFinish.value =true
            }

        }  else{
            loadingFinish.value =true
        }



    }

    // A staggered reveal with 300 ms steps: the three labels appear at 300, 600 and 900 ms, and
    // the search hint at 1200 ms.
    LaunchedEffect(Unit) {
        delay(300L)
        showMagnetLabel.value = true
        delay(300L)
        showPowerLabel.value = true
        delay(300L)
        showCoolLabel.value = true
        delay(300L)
        showSearchHint.value = true
    }
    Box(modifier = Modifier.fillMaxSize()) {
        Image(
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop,
            painter = painterResource(R.drawable.welcome),
            contentDescription = "we"
        )
        Column(
            modifier = Modifier.align(Alignment.Center),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // Each label appears only once its flag from the staggered effect turns true, so they
            // slide in one after another.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 16.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center
            ) {
               AnimatedVisibility(visible = showMagnetLabel.value) {
                   HomeScreenSingletons.magnetLabel.invoke(this, currentComposer, 0)
               }
                AnimatedVisibility(visible = showPowerLabel.value) {
                    HomeScreenSingletons.powerLabel.invoke(this, currentComposer, 0)
                }
                AnimatedVisibility(visible = showCoolLabel.value) {
                    HomeScreenSingletons.coolLabel.invoke(this, currentComposer, 0)
                }

            }
            Spacer(
                modifier = Modifier
                    .height(40.dp)
            )
            // The search hint appears last, below a 40 dp gap.
            AnimatedVisibility(visible = showSearchHint.value) {
                HomeScreenSingletons.searchHintLabel.invoke(this, currentComposer, 0)
            }


            Spacer(
                modifier = Modifier
                    .height(100.dp)
            )
        }
    }

    // When a newer version is found, this dialog replaces the timed finish.
    if (showUpdateDialog.value) {

       // showUpdateDialog only becomes true after the effect above has seen a non-null update
       // value, which the !! relies on. Passing showUpdateDialog lets the dialog close itself.
       ComposeUpdateDialog(MainActivity.updateNotice.value!!, { loadingFinish.value = true }, showUpdateDialog)

    }


}
