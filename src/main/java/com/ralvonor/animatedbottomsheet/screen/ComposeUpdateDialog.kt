/*
 * Shows an update dialog for an UpdateNotice. It lets the user download the new APK with a
 * progress bar, then hands the finished file to the system package installer. compareVersions
 * checks the notice's versions against the installed version name to pick which button appears and
 * whether a close button is offered. The download's completion callback flips the remembered start
 * state, and a LaunchedEffect keyed on that state calls installApk with the same path the download
 * wrote to. buttonDeep and circleBtn are the shared button styles the dialog uses.
 */
package com.ralvonor.animatedbottomsheet.screen

import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.core.content.FileProvider
import app.sute.suit.net.network.UpdateNotice
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ActivityUtils
import com.ralvonor.animatedbottomsheet.App
import com.magent.Search.R
import downloader.Downloader
import java.io.File

/**
 * showUpdateDialog is owned by the caller, and this composable only ever sets it to false, so the
 * caller decides when the dialog appears. goHome runs only from the close button, after the dialog
 * state is cleared.
 */
@Composable
fun ComposeUpdateDialog(
    value: UpdateNotice,
    goHome: () -> Unit,
    showUpdateDialog: MutableState<Boolean>,
) {
    // 是否显示下载进度条
    val showProgress = remember {
        mutableStateOf(false)
    }
    // Download fraction from 0 to 1 that feeds the progress bar; only the download listener writes
    // it.
    var progress = remember {
        mutableStateOf(0f)
    }

    // 下载局动结束后触发安装
    val start = remember {
        // Only the download's completion callback sets this to true. Because the effect below is
        // keyed on this value, each change from false to true runs the install once, and a plain
        // recomposition never does.
        mutableStateOf(false)
    }
    // The path must match the directory and file name passed to Downloader.download further down,
    // or the installer is pointed at a file that was never written.
    LaunchedEffect(start.value) {
        if (start.value) {
            installApk(File(App.apkDir.absolutePath + "/cili.apk"))
        }
    }
    // 显示弹窗
    Dialog(onDismissRequest = {}) {
        // The dismiss handler above is empty, so back presses and outside taps leave the dialog
        // open. The outer box is 50 dp taller than the 300 dp card aligned to its bottom, so the
        // 100 dp rocket image at the top overhangs the card by 50 dp.
        Box(
            modifier = Modifier
                .width(300.dp)
                .height(350.dp)
        ) {
            // 更新内容窗口
            Box(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .height(300.dp)
                    .clip(RoundedCornerShape(10.dp))
                    .background(if (App.isDarkMode) colorDarkBackground else Color.White)
            ) {
                Column {
                    // Keeps the title clear of the lower half of the rocket image, which covers
                    // the card's top edge.
                    Spacer(modifier = Modifier.height(50.dp))
                    Text(
                        text = stringResource(R.string.resource_hint134) + value.newVersion + stringResource(R.string.resource_hint135),
                        modifier = Modifier
                            .fillMaxWidth()
                            .focusable(false),
                        color = colorPrimary,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.h6.copy(fontWeight = FontWeight.Bold)
                    )
                    Spacer(modifier = Modifier.height(20.dp))
                    Text(
                        text = stringResource(R.string.resource_hint136),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 20.dp)
                            .focusable(false),
                        color = MaterialTheme.colors.primary,
                        textAlign = TextAlign.Start,
                        style = MaterialTheme.typography.body1.copy(fontWeight = FontWeight.Bold)
                    )
                    // The release-notes column below takes the remaining height and scrolls, so
                    // long notes never push the buttons out of the fixed 300 dp card.
                    Spacer(modifier = Modifier.height(20.dp))

                    // 更新内容
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .verticalScroll(rememberScrollState())
                    ) {
                        Text(
                            text = value.text,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(start = 20.dp)
                                .focusable(false),
                            color = Color.Gray,
                            textAlign = TextAlign.Start,
                            style = MaterialTheme.typography.body1.copy(fontWeight = FontWeight.Bold)
                        )
                    }
                    // 下载弹出进度调
                    Spacer(modifier = Modifier.height(if (showProgress.value) 20.dp else 50.dp))
                    // While the bar is shown, the spacer above shrinks from 50 to 20 dp. This
                    // offsets the bar and its 20 dp bottom padding, so the button moves down only
                    // a little.
                    if (showProgress.value) {
                        LinearProgressIndicator(
                            progress = progress.value,
                            modifier = Modifier
                                .padding(start = 20.dp, end = 20.dp, bottom = 20.dp)
                                .fillMaxWidth()
                        )
                    }
                    // 更新button
                    if (compareVersions(value.newVersion, AppUtils.getAppVersionName()) <= 0) {
                        // Reached when the offered version is not newer than the installed one.
                        // For example, newVersion "2.1" against installed "2.1.0" compares equal,
                        // so only a button that closes the dialog appears.
                        buttonDeep(
                            click = {
                                showUpdateDialog.value = false
                            },
                            modifier = Modifier.padding(horizontal = 20.dp, vertical = 10.dp),
                            text = App.context.getString(R.string.resource_hint279)
                        )
                    } else {
                        // The download branch shows the bar and resets start to false before
                        // downloading value.broswer into App.apkDir as cili.apk. The reset means a
                        // later completion is seen as a fresh change, even after an earlier
                        // download finished.
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 30.dp)
                        ) {
                            // The listener scales to whole percent before dividing by 100. With
                            // whole-number sizes, 512 of 2048 gives 51200 / 2048 = 25, then 0.25.
                            buttonDeep(
                                click = {
                                    showProgress.value = true
                                    start.value = false
                                    Downloader.download(value.broswer, App.apkDir.absolutePath, "cili.apk")
                                        .build()
                                        .setOnProgressListener { current, total ->
                                            progress.value = (current * 100 / total).toFloat() / 100
                                        }
                                        .start {
                                            // Changing the LaunchedEffect key here is what starts
                                            // the install.
                                            start.value = true
                                        }
                                },
                                modifier = Modifier.weight(1f),
                                text = App.context.getString(R.string.resource_hint137)
                            )
                        }
                    }
                    Spacer(modifier = Modifier.height(10.dp))
                }
            }

            // Declared after the card, so it is drawn on top of the card's rounded top edge.
            Image(
                painter = painterResource(R.drawable.rocket),
                contentDescription = "rocket",
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .size(100.dp)
            )
            // 关闭按钮
            if (!App.isTvMode && value.force != "1"
                && compareVersions(value.minVersion, AppUtils.getAppVersionName()) <= 0
            ) {
                // The close button appears only outside TV mode, when force is not "1", and when
                // the installed version is at least minVersion. For example, minVersion "3.0" with
                // installed "2.9" hides it, so the only way forward is the download. The 60 dp top
                // padding places it 10 dp inside the card's top edge.
                circleBtn(
                    click = {
                        showUpdateDialog.value = false
                        goHome()
                    },
                    res = Icons.Default.Close,
                    color = MaterialTheme.colors.primary,
                    modifier = Modifier
                        .padding(top = 60.dp, end = 10.dp)
                        .align(Alignment.TopEnd)
                )
            }
        }
    }
}

/**
 * Compares two dotted version names segment by segment as numbers, a missing segment counting as 0
 * and only a segment's leading digits counting: "1.10.0" is newer than "1.9", "2.0-beta" reads as 2.0.
 */
fun compareVersions(a: String, b: String): Int {
    // A segment with no leading digits, such as "rc1", yields an empty string and counts as 0. So
    // does a digit run too long to fit in a Long.
    val x = a.split(".").map { it.takeWhile(Char::isDigit).toLongOrNull() ?: 0L }
    val y = b.split(".").map { it.takeWhile(Char::isDigit).toLongOrNull() ?: 0L }
    // The shorter list is padded with zeros, so "1.2" and "1.2.0" compare equal. The first
    // differing segment decides the sign.
    for (i in 0 until maxOf(x.size, y.size)) {
        val c = x.getOrElse(i) { 0L }.compareTo(y.getOrElse(i) { 0L })
        if (c != 0) return c
    }
    return 0
}

//遮罩深色button
@Composable
fun buttonDeep(
    click: () -> Unit,
    modifier: Modifier,
    text: String,
    startColor: Color = colorPrimary,
    endColor: Color = Color.White
) {
    // Always adds fillMaxWidth and 30 dp of side padding after the caller's modifier, so the
    // caller's own padding stacks with it. The height is fixed at 50 dp.
    FloatingActionButton(
        onClick = { click() },
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 30.dp)
            .height(50.dp)
    ) {
        Text(
            text = text,
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .focusable(false),
            color = Color.White,
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.body1.copy(fontWeight = FontWeight.SemiBold)
        )
    }
}

//遮罩白色圆button
@Composable
fun circleBtn(
    click: () -> Unit,
    res: Any,
    color: Color? = null,
    modifier: Modifier = Modifier
) {
    // res picks the icon. An ImageVector is drawn directly, an Int is loaded as a drawable
    // resource id, and any other type leaves the 30 dp circle empty. With no color, the tint falls
    // back to the white content color set here.
    androidx.compose.material.Button(
        onClick = { click() },
        modifier = modifier.size(30.dp),
        shape = CircleShape,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = Color.Black.copy(alpha = 0.2f),
            contentColor = Color.White
        ),
        contentPadding = PaddingValues(3.dp, 3.dp, 3.dp, 3.dp)
    ) {
        when (res) {
            is ImageVector -> {
                Icon(
                    imageVector = res,
                    contentDescription = "add",
                    modifier = Modifier.size(24.dp),
                    // 确保Icon使用按钮的内容颜色
                    tint = color ?: LocalContentColor.current
                )
            }

            is Int -> {
                Icon(
                    painter = painterResource(res),
                    contentDescription = "add",
                    modifier = Modifier.size(24.dp),
                    // 确保Icon使用按钮的内容颜色
                    tint = color ?: LocalContentColor.current
                )
            }
        }
    }
}

fun installApk(file: File) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // The authority is the package name plus ".fileprovider". It must match a provider
        // declared for the app, and the file must lie under one of that provider's configured
        // paths, or getUriForFile throws IllegalArgumentException.
        val contentUri = FileProvider.getUriForFile(
            App.context, AppUtils.getAppPackageName() + ".fileprovider", file
        )
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION) //添加这一句表示对目标应用临时授权该Uri所代表的文件
        intent.setDataAndType(contentUri, "application/vnd.android.package-archive")
        // The installer is launched from whatever activity is foremost when the download finishes,
        // not necessarily the screen that showed the dialog.
        ActivityUtils.getTopActivity().startActivity(intent)
    } else {
        // Before API 24, the raw file URI is passed directly and no read grant is added.
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setDataAndType(
            Uri.fromFile(file), "application/vnd.android.package-archive"
        )
        ActivityUtils.getTopActivity().startActivity(intent)
    }
}
