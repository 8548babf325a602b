/*
 * Runs HTTP requests on a shared pool of worker threads and reports the results to a Callback2.
 * enqueue checks for a connected Wi-Fi or mobile network and then submits a RequestTask, which
 * calls fetch and afterwards drives the retry queues. fetch never throws; it returns an
 * HttpResponse that carries a code and either a body or an error. The two retry deques are shared
 * by all RequestTask runs, which lock on pendingRequests before touching either one.
 */
package rtb.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import app.criteo.HttpResponse
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.InputStream
import java.net.HttpURLConnection
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

object HttpClient {
    /**
     * Sixteen threads are shared by enqueued requests and retry submissions, and further tasks
     * wait in the pool's queue.
     */
    val executor: ExecutorService = Executors.newFixedThreadPool(16)
    /**
     * Posts async callbacks onto the main thread.
     */
    val mainHandler = Handler(Looper.getMainLooper())

    // Failed requests waiting for a retry pass
    val pendingRequests = java.util.ArrayDeque<RetryRequest>()
    // Requests taken up in the current retry pass
    val activeRequests = java.util.ArrayDeque<RetryRequest>()

    /**
     * Copies the stream in 4096-byte chunks until read returns -1, then decodes all the bytes as
     * UTF-8; the caller closes the stream.
     */
    fun readStream(inputStream: InputStream): String {
        val output = ByteArrayOutputStream(4096)
        val bytes = ByteArray(4096)
        while (true) {
            val read = inputStream.read(bytes)
            if (read == -1) break
            output.write(bytes, 0, read)
        }
        return output.toString("UTF-8")
    }

    fun fetch(url: String, params: Map<String, String>?): HttpResponse {
        val response = HttpResponse()
        var connection: HttpURLConnection? = null
        try {
            val localUrl = java.net.URL(url)
            // Wraps the connection for Firebase Performance monitoring before it is configured.
            val tempConnection = FirebasePerfUrlConnection.instrument(localUrl.openConnection()) as HttpURLConnection
            connection = tempConnection
            // Read and connect timeouts are ten seconds each, and a timeout ends up as an
            // exception stored in response.error.
            connection.readTimeout = 10000
            connection.connectTimeout = 10000
            connection.instanceFollowRedirects = true
            connection.requestMethod = "GET"

            // Add parameters as request headers
            params?.forEach { (key, value) ->
                connection.addRequestProperty(key, value)
            }

            // Write body if present
            var requestBody: String? = null
            if (!TextUtils.isEmpty(requestBody)) {
                connection.doOutput = true
                connection.requestMethod = "POST"
                val wr = DataOutputStream(connection.outputStream)
                wr.writeBytes(requestBody)
                wr.flush()
                wr.close()
            }

            val code = connection.responseCode
            response.code = code
            Log.d("Response Code: ", "${response.code} url: $url")

            // Only a code from 200 to 299 reads a body; for example, 404 stores an error that
            // names the code and the url.
            if (code / 100 == 2) {
                val inputStream = connection.inputStream
                response.body = readStream(inputStream)
                inputStream.close()

                val headers = connection.headerFields
                if (headers != null && headers.isNotEmpty()) {
                    HashMap(headers)
                }
            } else {
                response.error = Exception(String.format(Locale.ENGLISH, "Network request failed with code: %1\$s, url: %2\$s", code, url))
            }
        } catch (e: Exception) {
            // Any failure, such as a malformed URL or an I/O error, is returned in the response
            // instead of being thrown.
            response.error = e
        } finally {
            // Runs on every path, including errors.
            connection?.disconnect()
        }
        return response
    }

    fun enqueue(context: Context?, url: String, params: HashMap<String, String>?, callback: Callback2?, async: Boolean, saveOnFail: Boolean) {
        val connectivityManager = context?.let { it.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager }
        val activeNetwork: NetworkInfo? = connectivityManager?.activeNetworkInfo

        // A null context, or a network of any other type, counts as no network.
        val hasNetwork = activeNetwork?.isConnected == true &&
                (activeNetwork.type == ConnectivityManager.TYPE_WIFI || activeNetwork.type == ConnectivityManager.TYPE_MOBILE)

        if (hasNetwork) {
            val task = RequestTask(context, url, params, callback, saveOnFail, async)
            executor.submit(task)
        } else {
            // Without a network the failure is reported at once on the calling thread, and nothing
            // is queued for retry.
            callback?.onFailure(Exception("{\"status\": \"error\", \"error_message\": \"Unable to connect to URL. No network connection.\"}"))
        }
    }
}
