package app.mraid

import android.app.Activity
import android.text.TextUtils
import android.util.Log
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.BufferedReader
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL

/**
 * Handles loading the expanded content into the WebView.
 */
class ExpandedContentLoader(private val mraidView: JsBridgeWebView, private val url: String?, val i: Int = 0) : Runnable {
    override fun run() {
        // Mode 0 does no I/O; it assumes url already holds the content to show.
        if (i == 0) {
            JsBridgeWebView.loadExpandedContent(mraidView, url)
        } else {
            var content: String? = null
            val ctx = mraidView.hostContext
            // Every nonzero mode needs a location here; a null url throws.
            val contentUrl = url!!

            if (contentUrl.startsWith("file:///")) {
                val b1 = StringBuilder()
                // Assets
                val pathElements: Array<String> =
                    Regex("/").split(contentUrl, 0).dropLastWhile { it.isEmpty() }.toTypedArray()

                if (pathElements[3] == "android_asset") {
                    try {
                        BufferedReader(
                            InputStreamReader(ctx.getAssets().open(pathElements.drop(4).joinToString("/")))
                        ).use { reader ->
                            var line: String? = reader.readLine()
                            while (line != null) {
                                // readLine drops line breaks, so each line is followed by a newline;
                                // after a read error, the text read so far is kept.
                                b1.append(line).append('\n')
                                line = reader.readLine()
                            }
                        }
                    } catch (e: IOException) {
                        Log.e("Gravite-MRAID", "Error fetching file: " + e.message)
                    }

                    // If reading fails before the first line, this is an empty string, and the
                    // final check logs a failure instead of loading.
                    content = b1.toString()
                } else {
                    Log.e("Gravite-MRAID", "Unknown location to fetch file content")
                    // An empty string makes the final check fail, so nothing is posted.
                    content = ""
                }
            } else {
                // HTML
                var stream: InputStream? = null
                try {
                    val conn =
                        FirebasePerfUrlConnection.instrument(URL(contentUrl).openConnection()) as HttpURLConnection
                    // Any status other than 200 leaves content null, which the final check treats
                    // as a failure.
                    if (conn.responseCode == HttpURLConnection.HTTP_OK) {
                        stream = conn.inputStream
                        val buffer = ByteArray(1500)
                        val bytes = ByteArrayOutputStream()
                        while (true) {
                            val length = stream.read(buffer)
                            if (length == -1) {
                                break
                            }
                            bytes.write(buffer, 0, length)
                        }
                        // Text is decoded only after every chunk is collected, so a multi-byte
                        // UTF-8 character that spans two 1500-byte reads still decodes correctly.
                        content = String(bytes.toByteArray(), Charsets.UTF_8)
                    }
                    conn.disconnect()
                } catch (e: IOException) {
                    Log.e("Gravite-MRAID", "[t] getStringFromUrl failed " + e.localizedMessage)
                } finally {
                    // The stream is closed whether or not reading succeeded, and an error while
                    // closing is ignored.
                    if (stream != null) {
                        try {
                            stream.close()
                        } catch (e: IOException) {
                        }
                    }
                }
            }

            // WebView content must be loaded on the UI thread, so the handoff goes through
            // runOnUiThread; it requires a non-empty result and a host context that is an
            // Activity.
            if (!TextUtils.isEmpty(content) && ctx is Activity) {
                ctx.runOnUiThread(ExpandedContentLoader(mraidView, content, 0))
            } else {
                Log.e("Gravite-MRAID", "Could not load part 2 expanded content for URL: " + contentUrl)
            }
        }
    }
}
