/*
 * Hosts the app's Compose UI and sets up shared state before the UI is drawn. In onCreate it gets
 * the HomeViewModel, registers a global event handler with it, initializes the activity utilities
 * and Firebase Analytics, and then sets the content. The content shows welcome until loadingFinish
 * becomes true, then HomeScreen, with loading and hint overlays driven by view model state. The
 * companion's states are assigned inside setContent, so they can't be read before composition.
 */
package com.ralvonor.animatedbottomsheet

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.DeviceUtils
import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics
import app.debug.screen.HomeEventHandler
import app.debug.screen.HomeScreen
import app.debug.screen.HomeViewModel
import app.debug.screen.showHint
import app.debug.screen.showLoading
import app.debug.screen.welcome
import app.sute.suit.net.network.UpdateNotice
import theme.AppTheme
import util.ActivityUtil

class MainActivity : ComponentActivity() {
    lateinit var homeViewModel: HomeViewModel
    lateinit var firebaseAnalytics: FirebaseAnalytics
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // viewModels() is lazy; copying it into the field creates the view model, so homeViewModel
        // is set before the event handler and the content use it.
        val viewModel: HomeViewModel by viewModels()
        homeViewModel = viewModel
        // 全局事件处理器
        HomeEventHandler(homeViewModel)
        ActivityUtil.init(this)
        // 初始化 Firebase Analytics
        firebaseAnalytics = Firebase.analytics
        firebaseAnalytics.setAnalyticsCollectionEnabled(true)
        // The user ID joins the Android ID, manufacturer and model with underscores.
        firebaseAnalytics.setUserId("${DeviceUtils.getAndroidID()}_${DeviceUtils.getManufacturer()}_${DeviceUtils.getModel()}")
        firebaseAnalytics.logEvent("startHome", null)

        setContent {

            /** 用于存储更新信息 */
            updateNotice = remember { mutableStateOf(null) }
            /** 用于存储通知信息 */
            appNotices = remember { mutableStateOf(null) }
            // Passed to welcome, so only a change made there switches the screen to HomeScreen.
            val loadingFinish = remember { mutableStateOf(false) }


            // 应用主题
            AppTheme {

                if (loadingFinish.value) {
                    HomeScreen()
                } else {
                    welcome(loadingFinish)
                }

                // 显示加载状态
                if (getHomeViewModel()?.loadingState?.value == true) {
                    // Shown only while the top activity is a MainActivity and loadingState is
                    // true; a null view model counts as false.
                    showLoading()
                }
                if (homeViewModel.showHintState.value) {
                    showHint(homeViewModel.hintText, homeViewModel.showHintState)
                }
            }
        }
    }
    companion object{
        /**
         * lateinit, so reading it before setContent assigns it throws
         * UninitializedPropertyAccessException.
         */
        lateinit var updateNotice: MutableState<UpdateNotice?>
        lateinit var appNotices: MutableState<Message?>
        fun getHomeViewModel(): HomeViewModel? {
            return if (ActivityUtils.getTopActivity() is MainActivity) {
                (ActivityUtils.getTopActivity() as MainActivity).homeViewModel
            } else {
                null
            }
        }
    }
}
