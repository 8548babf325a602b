/*
 * Downloads a picture from a URL, saves it to the device image gallery, then reports the outcome
 * on the main thread. Kind 0 does the work on the calling thread: it reads the content type,
 * writes the bytes to a temporary file in app storage, inserts that file into MediaStore and
 * stores an integer result on the shared LastOpenedSource. It then posts a new instance of kind 1
 * to the main looper. Kind 1 reads that result and fires either a success event or an error to the
 * web view and delegate. Kind 0 must therefore run first, because kind 1 only reads task.result
 * and never computes it.
 */
package ad.picture

import android.content.Context
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.util.Log
import android.webkit.MimeTypeMap
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.BufferedInputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.net.URL
import java.net.URLConnection
import visx.util.VisxUtils
import store.LastOpenedSource
import app.core3.PictureDelegate
import app.brand.VisxAdViewManager
import messages.ViewFactory

/**
 * kind selects the phase; task carries the context, URL, delegate and result between the two
 * phases.
 */
internal class PictureStoreTask(private val kind: Int, private val task: LastOpenedSource) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val context = task.context as Context
                val location = (task.url as URL).toString()

                // An empty URL skips all network work and hands result 2 straight to the reporting
                // phase.
                if (location.isEmpty()) {
                    task.result = 2
                    val showResultRunnable = PictureStoreTask(1, task)
                    Handler(Looper.getMainLooper()).post(showResultRunnable)
                    return
                }

                // Determine the content type from the response headers
                val url = task.url as URL
                // Stays empty if the header lookup fails, so the download still goes ahead.
                var contentType: String? = ""
                try {
                    // This first connection is used only to read the response headers; the first
                    // Content-Type value found is kept.
                    var connection = URL(url.toString()).openConnection() as URLConnection
                    connection = FirebasePerfUrlConnection.instrument(connection) as URLConnection
                    val headers = connection.headerFields

                    for (i in 0 until headers.size) {
                        val copy = headers["Content-Type"]
                        if (copy != null) {
                            contentType = copy[0]
                        }
                    }
                } catch (ex: Exception) {
                    // Header failures are only logged and do not abort the task.
                    Log.e("VISX-SDK", "getContentType with error: $ex")
                }
                if (contentType == null) {
                    contentType = ""
                }

                // The temp name uses a random 0–999 suffix plus the extension mapped from the
                // content type; for example, image/png with suffix 42 gives
                // visx_sdk_mraid_tmpfile_42.png.
                val path = context.applicationContext.filesDir.absolutePath + "/visx_sdk_mraid_tmpfile_" + (Math.random() * 1000).toInt() + "." + MimeTypeMap.getSingleton().getExtensionFromMimeType(
                        contentType                )

                var errorWhileCreateFile: Boolean

                try {
                    errorWhileCreateFile = false

                    var urlc: URLConnection? = null
                    // This connection only sets the image Accept and Content-Type headers and
                    // connects; the bytes are read through a separate stream from
                    // FirebasePerfUrlConnection.openStream.
                    urlc = url.openConnection() as URLConnection
                    urlc = FirebasePerfUrlConnection.instrument(urlc) as URLConnection
                    urlc.setRequestProperty(
                        "Content-Type",
                        "image/*"
                    )
                    urlc.setRequestProperty("Accept", "image/*")
                    urlc.connect()


                    val inputStream = BufferedInputStream(FirebasePerfUrlConnection.openStream(url))
                    val outputStream = FileOutputStream(path)
                    val data = ByteArray(1024)
                    var count = 0

                    // Copies the data in 1 KB chunks until read returns -1 at end of stream.
                    while (inputStream.read(data).also { count = it } != -1) {
                        outputStream.write(data, 0, count)
                    }

                    outputStream.flush()
                    outputStream.close()
                    inputStream.close()
                } catch (e: IOException) {
                    // Any IOException while downloading or writing the file leads to result 3.
                    errorWhileCreateFile = true
                }

                // Precedence: a download failure gives 3, otherwise unmounted external storage
                // gives 9, otherwise 1 unless gallery insertion throws. An insertion failure gives
                // 7, or 8 for OutOfMemoryError, and in those cases the temp file is deleted.
                var resultTmp: Int
                if (errorWhileCreateFile) {
                    resultTmp = 3
                } else if (Environment.getExternalStorageState() != Environment.MEDIA_MOUNTED) {
                    resultTmp = 9
                } else {
                    resultTmp = 1
                    try {
                        MediaStore.Images.Media.insertImage(context.contentResolver, path, "", "")
                    } catch (e: FileNotFoundException) {
                        resultTmp = 7
                        File(path).delete()
                        VisxUtils.logWarning("FileNotFoundException $e")
                    } catch (e: NullPointerException) {
                        resultTmp = 7
                        File(path).delete()
                        VisxUtils.logWarning("NullPointerException $e")
                    } catch (e: OutOfMemoryError) {
                        resultTmp = 8
                        File(path).delete()
                        VisxUtils.logWarning("OutOfMemoryError $e")
                    } catch (e: IllegalArgumentException) {
                        resultTmp = 7
                        File(path).delete()
                        VisxUtils.logWarning("IllegalArgumentException $e")
                    }
                }
                // Set before posting, so the main-thread phase reads the final value.
                task.result = resultTmp

                val showResultRunnable = PictureStoreTask(1, task)

                val messageQueueThreadHandler = Handler(Looper.getMainLooper())
                messageQueueThreadHandler.post(showResultRunnable)
            }
            else -> {
                val delegate = task.delegate as PictureDelegate
                // Result 1 is success. Any other nonzero result that ViewFactory maps to a message
                // is reported as an error. A result of 0, or a code with no message, is only
                // logged.
                val result = task.result

                val manager = delegate.manager as VisxAdViewManager

                if (result == 1) {
                    val webView = manager.webView
                    if (webView != null) {
                        val params: MutableMap<String, String> = HashMap()
                        params["action"] = "storePicture"

                        // Success goes only to the web view, with action storePicture; the
                        // delegate gets no callback.
                        webView.fireEvent("success", params)
                    }
                } else if ((if (result != 0) ViewFactory.messageFor(result) else null) != null) {
                    // Looked up a second time; the branch condition has already shown it is
                    // non-null.
                    val message: String = ViewFactory.messageFor(result)!!

                    val webView = manager.webView
                    webView?.fireError(message, "storePicture")

                    delegate.onError(message)
                } else {
                    Log.w("VISX_SDK --->", "Error message in onTaskFinished for PictureStoring is null")
                }

            }
        }
    }
}
