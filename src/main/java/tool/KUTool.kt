/*
 * Performs plain HTTP GETs and turns the update-notice response into an EventBus event.
 * isDeveloped runs on a new thread and fetches text with getText, which opens the connection
 * through open. It parses that text with Gson and posts either the result or a code -1 notice
 * holding the error.
 */
package tool

import app.sute.suit.net.network.ResponseUpdateNotice
import com.google.gson.Gson
import com.ralvonor.animatedbottomsheet.App
import org.greenrobot.eventbus.EventBus
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import kotlin.concurrent.thread

object KUTool {

    // fetches the update notice {server}/ota/{name} off the main thread and posts it on the EventBus
    fun isDeveloped(name: String) {
        thread {
            val response = try {
                val text = getText(App.serverUrl.trimEnd('/') + "/ota/" + URLEncoder.encode(name, "UTF-8"))
                Gson().fromJson(text, ResponseUpdateNotice::class.java)
                    ?: throw IOException("empty response")
            } catch (e: Exception) {
                ResponseUpdateNotice(code = -1, msg = e.toString())
            }
            EventBus.getDefault().post(response)
        }
    }
}

// opens a GET connection to url; throws on a status other than 200
internal fun open(url: String): HttpURLConnection {
    val connection = URL(url).openConnection() as HttpURLConnection
    // Both timeouts are 15 s; a slow server surfaces as an exception out of open or out of the
    // read.
    connection.connectTimeout = 15000
    connection.readTimeout = 15000
    if (connection.responseCode != HttpURLConnection.HTTP_OK) {
        connection.disconnect()
        throw IOException("HTTP " + connection.responseCode + " for " + url)
    }
    return connection
}

// GET url and return the body as UTF-8 text
internal fun getText(url: String): String {
    val connection = open(url)
    try {
        // use closes the stream and finally disconnects even when reading fails; the whole body is
        // held in memory before decoding.
        return connection.inputStream.use { it.readBytes().toString(Charsets.UTF_8) }
    } finally {
        connection.disconnect()
    }
}
