/*
 * Builds the magnet search request from the configured server address and reports the parsed
 * result, success or failure, as one ResponseMagnetSearch event.
 */
package repository

import app.sute.suit.net.network.ResponseMagnetSearch
import com.google.gson.Gson
import com.ralvonor.animatedbottomsheet.App
import org.greenrobot.eventbus.EventBus
import tool.getText
import java.io.IOException
import java.net.URLEncoder
import kotlin.concurrent.thread

object MagnetRepository {

    // requests one page (0-based) off the main thread and posts the response on the EventBus;
    // a failure posts code -1 so loading ends
    fun search(token: String, page: Long, size: Int, keyword: String) {
        thread {
            val response = try {
                val url = App.serverUrl.trimEnd('/') + "/magnet/search" +
                        "?token=" + URLEncoder.encode(token, "UTF-8") +
                        "&page=" + page +
                        "&size=" + size +
                        "&keyword=" + URLEncoder.encode(keyword, "UTF-8")
                // A body that Gson parses to null becomes an exception, so it takes the same -1
                // path as network and HTTP errors.
                Gson().fromJson(getText(url), ResponseMagnetSearch::class.java)
                    ?: throw IOException("empty response")
            } catch (e: Exception) {
                ResponseMagnetSearch(code = -1, msg = e.toString())
            }
            EventBus.getDefault().post(response)
        }
    }
}
