/*
 * Performs one enqueued request on a worker thread, delivers the result to its callback, and then
 * runs a retry pass over saved failed requests.
 */
package rtb.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.text.TextUtils
import app.dispatch7.TaskRunner

internal class RequestTask(
    private val context: Context?,
    private val url: String,
    private val headers: HashMap<String, String>?,
    private val callback: Callback2?,
    private val saveOnFail: Boolean,
    private val async: Boolean
) : Runnable {
    override fun run() {
        val httpResponse = HttpClient.fetch(url, headers)
        if (httpResponse.error != null) {
            // A failed request is saved for retry only if saveOnFail is set and the url is
            // non-empty.
            if (saveOnFail && !TextUtils.isEmpty(url)) {
                synchronized(HttpClient.pendingRequests) {
                    HttpClient.pendingRequests.add(
                        RetryRequest(url, headers)
                    )
                }
            }
            // Async callbacks are posted to the main thread; otherwise they run here on the worker
            // thread.
            if (async) {
                HttpClient.mainHandler.post(CallbackTask(callback, httpResponse, 0))
            } else if (callback != null) {
                callback.onFailure(httpResponse.error as Exception)
            }
        } else if (async) {
            HttpClient.mainHandler.post(CallbackTask(callback, httpResponse, 1))
        } else if (callback != null) {
            callback.onSuccess(httpResponse.body as String)
        }
        // Called on the worker thread after either outcome, so in async mode it may run before the
        // posted callback.
        callback?.onFinished()

        // Every finished task, successful or not, runs this pass while holding the pendingRequests
        // lock.
        synchronized(HttpClient.pendingRequests) {
            var activeRequests = HttpClient.activeRequests

            // Pending requests move into the active batch only when no batch is in progress.
            if (activeRequests.isEmpty() && !HttpClient.pendingRequests.isEmpty()) {
                activeRequests.addAll(HttpClient.pendingRequests)
                HttpClient.pendingRequests.clear()
            }

            if (!activeRequests.isEmpty()) {
                for (request in activeRequests) {
                    if (request == null) {
                        continue
                    }
                    // A request whose retries have reached 0 is resubmitted as a TaskRunner when a
                    // network is present, and is not kept otherwise; for example, a request with
                    // retries 2 waits two more passes before it is resubmitted.
                    if (synchronized(request) { request.retries <= 0 }) {
                        val hasNetwork: Boolean
                        val connectivityManager = context?.let { it.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager }
                        val activeNetwork: NetworkInfo? = connectivityManager?.activeNetworkInfo
                        hasNetwork = activeNetwork?.isConnected == true &&
                                (activeNetwork.type == ConnectivityManager.TYPE_WIFI || activeNetwork.type == ConnectivityManager.TYPE_MOBILE)


                        if (hasNetwork) {
                            HttpClient.executor.submit(TaskRunner(request, 5))
                        }
                    } else {
                        synchronized(request) {
                            request.retries -= 1
                        }
                        // Re-added to pending rather than to the deque being iterated, so the loop
                        // is not disturbed.
                        HttpClient.pendingRequests.add(request)
                    }
                }
                // Empties the batch so that the next pass refills it from pending.
                activeRequests.clear()
            }
        }
    }
}
