/*
 * Application subclass that, at process start, publishes its context through App.context and
 * AppGlobals, initialises Utils and Firebase, and loads or creates the single Setting row. Every
 * companion getter goes through context, so none can be read before onCreate assigns it.
 * isDarkMode, isTvMode and serverUrl are re-read on every access rather than cached.
 */
package com.ralvonor.animatedbottomsheet

import android.app.Application
import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration
import app.sute.suit.net.database.AppDatabase
import app.sute.suit.net.database.data.Setting
import com.blankj.utilcode.util.Utils
import com.google.firebase.FirebaseApp
import core.AppGlobals
import java.io.File

class App : Application() {

    companion object {
        lateinit var context: Context

        // the one settings row, inserted on first start
        lateinit var settings: Setting

        // where the update dialog stores the downloaded APK (FileProvider path files/apk)
        val apkDir: File
            get() = File(context.filesDir, "apk").apply { mkdirs() }

        val isDarkMode: Boolean
            get() = (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
                    Configuration.UI_MODE_NIGHT_YES

        val isTvMode: Boolean
            get() = (context.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager)
                .currentModeType == Configuration.UI_MODE_TYPE_TELEVISION

        // base URL of the search and update server
        val serverUrl: String
            get() = context.getSharedPreferences("settings", Context.MODE_PRIVATE)
                .getString("server_url", "")!!
    }

    override fun onCreate() {
        super.onCreate()
        // Set first: the lateinit context throws UninitializedPropertyAccessException if read
        // earlier, and every companion getter and showToast read it.
        context = this
        AppGlobals.appContext = this
        Utils.init(this)
        FirebaseApp.initializeApp(this)
        val settingDao = AppDatabase.get().getSettingDao()
        // Uses the first row returned. An empty table gets a default Setting, which is inserted so
        // later starts find it and is also kept in settings.
        settings = settingDao.getAll().firstOrNull() ?: Setting().also { settingDao.insert(it) }
    }
}
