/*
 * Sends tracking pixels as HTTP GET requests and keeps them in a memory queue while the device is
 * offline. trackPixel gives each URL an expiry of ttlMillis from now, then either sends the queue
 * followed by the new pixel, or appends the new pixel to pendingPixels. sendPixelRequest drops
 * pixels that have expired and hands the rest to the OkHttp client with a PixelCallback. Until
 * attachContext has stored an application context and registered a ConnectivityReceiver,
 * trackPixel discards URLs. getInstance holds one process-wide manager, created on the first call
 * that passes a non-null context.
 */
package app.pixel

import ads.ConnectivityReceiver
import android.content.Context
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import app.ads.HttpClients
import ad.tracking.InternalActionTracker
import callbacks.PixelCallback
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request

class PixelManager : PixelTracker {
    var httpClient: OkHttpClient
    var context: Context? = null
    var receiver: ConnectivityReceiver? = null
    /**
     * Lifetime added to the current time to form each pixel's expiry. It is one day by default, so
     * a queued pixel that waits longer than this is dropped by sendPixelRequest.
     */
    var ttlMillis: Long = TimeUnit.DAYS.toMillis(1)
    /**
     * Queue of pixels captured while offline. It is guarded by this object's monitor and drained
     * from index 0, so pixels go out in the order they were added.
     */
    var pendingPixels: ArrayList<StoredCookie>

    init {
        httpClient = HttpClients.getHttpClient()
        this.pendingPixels = ArrayList()
    }

    @Synchronized
    fun trackPixel(url: String?) {
        if (url == null) return
        // Square brackets are percent-encoded before the URL is stored. For example, "a?x=[1]"
        // becomes "a?x=%5B1%5D".
        val pixelUrl = url.replace("[", "%5B").replace("]", "%5D")

        if (context == null) return

        val expireEpochMs = System.currentTimeMillis() + ttlMillis
        val pixel = StoredCookie()
        pixel.name = pixelUrl
        pixel.timestamp = expireEpochMs

        // Queued pixels are sent first, oldest first, and the new pixel is sent after them.
        if (isNetworkAvailable()) {
            flushPending()
            sendPixelRequest(pixel)
        } else {
            // The monitor is already held through @Synchronized and is reentrant, so this nested
            // block does not block.
            synchronized(this) {
                pendingPixels.add(pixel)
            }
        }
    }

    @Synchronized
    fun attachContext(ctx: Context) {
        val appCtx = ctx.applicationContext
        // Reattaching the same application context does nothing, so the receiver is never
        // registered twice with it.
        if (appCtx === context) {
            return
        }
        val oldCtx = context
        if (oldCtx != null) {
            val rcv = receiver
            if (rcv != null) {
                // unregisterReceiver throws IllegalArgumentException if the receiver is not
                // registered with that context. That case is ignored so the switch to the new
                // context still happens.
                try {
                    oldCtx.unregisterReceiver(rcv)
                    InternalActionTracker.getInstance().logTagged("b", "UN-REGISTER for context $context")
                } catch (_: IllegalArgumentException) {
                }
            }
        }
        context = ctx.applicationContext
        // A single receiver is created and reused, moving from the old context to the new one.
        if (receiver == null) {
            receiver = ConnectivityReceiver(this, 6)
        }
        val newCtx = context
        if (newCtx != null) {
            newCtx.registerReceiver(receiver, IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"))
            InternalActionTracker.getInstance().logTagged("b", "attach to context $context")
        }
    }

    fun sendPixelRequest(pixel: StoredCookie) {
        val url = pixel.name
        val ts = pixel.timestamp
        // A timestamp of -1 means the pixel never expires. Any other timestamp at or before now
        // means the pixel is stale and is dropped without a request.
        if (ts != -1L && ts <= System.currentTimeMillis()) {
            return
        }
        try {
            // Request.Builder.url throws IllegalArgumentException for a URL it cannot parse. Such
            // a pixel is logged and discarded, not queued.
            val request = Request.Builder().url(url).build()
            val call = httpClient.newCall(request)
            FirebasePerfOkHttpClient.enqueue(call, PixelCallback(this, ts, url, pixel))
        } catch (_: IllegalArgumentException) {
            InternalActionTracker.getInstance().logTagged("b", "Illegal pixel url:$url")
        }
    }

    fun isNetworkAvailable(): Boolean {
        // Requires an attached context; without one, the !! operator throws NullPointerException.
        val ctx = context!!
        val connectivityManager = ctx.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        try {
            val network: Network? = connectivityManager.activeNetwork
            var result: Boolean? = null
            if (network != null) {
                val caps = connectivityManager.getNetworkCapabilities(network)
                if (caps != null) {
                    // Only Wi-Fi, cellular or Ethernet transports count as connected. A missing
                    // active network or missing capabilities gives false.
                    result = caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                            caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                            caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                }
            }
            return result ?: false
        } catch (_: Throwable) {
            // Any failure while querying connectivity counts as online, so sending is attempted
            // rather than queued.
            return true
        }
    }

    fun flushPending() {
        synchronized(this) {
            if (context == null) return
            try {
                // Sends from the head of the queue while the network stays up. When the list is
                // empty, removeAt(0) throws IndexOutOfBoundsException, which ends the loop. If the
                // network drops partway through, the remaining pixels stay queued.
                while (isNetworkAvailable()) {
                    val pixel = synchronized(this) {
                        pendingPixels.removeAt(0)
                    }
                    sendPixelRequest(pixel)
                }
            } catch (_: IndexOutOfBoundsException) {
                // list is now empty
            }
        }
    }

    companion object {
        var instance: PixelManager? = null

        @Synchronized
        fun getInstance(context: Context?): PixelManager {
            // A null context never creates or updates the instance; it only returns the existing
            // one.
            if (context != null) {
                val localInstance = instance
                if (localInstance == null) {
                    val mgr = PixelManager()
                    mgr.attachContext(context)
                    instance = mgr
                } else if (localInstance.context == null) {
                    localInstance.attachContext(context)
                }
            }
            // Throws IllegalStateException with this message if no instance was ever created, for
            // example when the first call passes null.
            return checkNotNull(instance) {
                "Pixel manager is null and was not properly initialized"
            }
        }
    }
}
