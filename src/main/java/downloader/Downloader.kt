/*
 * Downloads a URL to a file in three steps. download() returns a Builder, build() joins dir and
 * name into the target File of a Task, and start() runs the copy on a new thread. The Task streams
 * the response into the file in 64 KiB chunks and sends progress and completion to the main thread
 * through its Handler. On any failure the partial file is deleted and the error only logged, so
 * onDone does not run.
 */
package downloader

import android.os.Handler
import android.os.Looper
import android.util.Log
import tool.open
import java.io.File
import kotlin.concurrent.thread

object Downloader {

    fun download(url: String, dir: String, name: String) = Builder(url, dir, name)

    class Builder(private val url: String, private val dir: String, private val name: String) {
        fun build() = Task(url, File(dir, name))
    }

    class Task(private val url: String, private val file: File) {
        private val mainHandler = Handler(Looper.getMainLooper())
        private var onProgress: ((current: Long, total: Long) -> Unit)? = null

        /**
         * Returns this Task for chaining. onProgress is read when each posted update runs on the
         * main thread, not when it is queued.
         */
        fun setOnProgressListener(listener: (current: Long, total: Long) -> Unit): Task {
            onProgress = listener
            return this
        }

        // downloads into file on a background thread; progress (only with a known length, at
        // most once per percent) and done are called on the main thread
        fun start(onDone: () -> Unit) {
            thread {
                try {
                    fetch()
                    // Posted only after fetch returns, when the file stream is already closed.
                    mainHandler.post { onDone() }
                } catch (e: Exception) {
                    file.delete()
                    Log.e("Downloader", "download of $url failed", e)
                }
            }
        }

        private fun fetch() {
            val connection = open(url)
            try {
                // A length of 0 or less, such as -1 when none is known, makes total > 0 false, so
                // progress is never reported.
                val total = connection.contentLengthLong
                file.parentFile?.mkdirs()
                connection.inputStream.use { input ->
                    file.outputStream().use { output ->
                        val buffer = ByteArray(64 * 1024)
                        var current = 0L
                        // -1 never equals a real percent, so the first read with a known length
                        // always posts.
                        var percent = -1L
                        while (true) {
                            val read = input.read(buffer)
                            if (read < 0) break
                            output.write(buffer, 0, read)
                            current += read
                            // Posts only when the whole percent changes. With total 200000 and
                            // each read filling the buffer, the counts 65536, 131072, 196608 and
                            // 200000 give 32, 65, 98 and 100.
                            if (total > 0 && current * 100 / total != percent) {
                                percent = current * 100 / total
                                // Copies current into a val, so each posted lambda reports its own
                                // count rather than a later one.
                                val done = current
                                mainHandler.post { onProgress?.invoke(done, total) }
                            }
                        }
                    }
                }
            } finally {
                // Runs whether the copy finished or threw.
                connection.disconnect()
            }
        }
    }
}
