/*
 * Keeps one integer type, one int counter and one untyped payload, and offers methods for several
 * unrelated jobs. These include an HTTPS client, a weak bitmap index, a growable char buffer, a
 * media codec list source, a variable-length integer reader, and OkHttp and click callbacks. Each
 * method casts the payload to the shape it needs and reads counter in its own way, for example as
 * a timeout, a length, a byte tally or an insert count. The constructor used decides the payload,
 * so a method called on a holder built for another purpose fails at its cast.
 */
package app.media

import android.graphics.Bitmap
import android.media.MediaCodecInfo
import android.media.MediaCodecList
import android.util.Log
import android.view.View
import app.image.BitmapEntry
import app.render.Checks
import ad.video.AdUtils
import ads.AdLoader2
import coil.memory.MemoryCache
import collection.ValueMap
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.messaging.y_2
import com.google.firebase.messaging.z_2
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import codec.CodecInfoSource
import common.Marker
import extractor.ExtractorInput
import state.CachePolicy
import state.CloseIconCache
import text.CharArrayPools
import text.PoolLimits
import ui.ViewClickHandler
import util.ByteArrayHolder
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.BufferedInputStream
import java.lang.ref.WeakReference
import java.net.URL
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap
import javax.net.ssl.HttpsURLConnection
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject

class MultiTypeHolder : CodecInfoSource, ViewClickHandler, Callback {

    /**
     * Set by every constructor; toString reads it to decide whether to render the char buffer.
     */
    @JvmField
    val type: Int

    @JvmField
    var counter = 0

    @JvmField
    var payload: Any? = null

    /**
     * Sets only the type; counter stays 0 and payload null until a method such as addHeader or
     * getCodecCount fills it lazily.
     */
    constructor(type: Int, suppressEstimatedCapacity: Boolean) {
        this.type = type
    }

    constructor(payload: Any?, counter: Int, type: Int) : super() {
        this.type = type
        this.payload = payload
        this.counter = counter
    }

    constructor(bitmap: Bitmap?, i: Int) : super() {
        this.type = 4
        this.counter = i
        this.payload = bitmap
    }


    /**
     * Type 6 gets the map that putBitmap and evictStaleEntries share, type 9 the eight-byte
     * scratch buffer for readVariableLengthInt, and type 13 a ValueMap for addFloatValue. Any
     * other type gets counter 255 and a null payload.
     */
    constructor(type: Int) {
        this.type = type
        when (type) {
            9 -> {
                payload = ByteArrayHolder(8)
            }

            3 -> {
                counter = 0
            }

            6 -> {
                payload = LinkedHashMap<Any, Any>()
            }

            13 -> {
                counter = 300
                payload = ValueMap()
            }

            else -> {
                counter = 255
                payload = null
            }
        }
    }


    constructor(includeSecure: Boolean, includeTunneling: Boolean) {
        this.type = 7
        // Either flag gives 1, which getCodecCount passes to MediaCodecList as ALL_CODECS; no
        // flags gives 0, REGULAR_CODECS.
        this.counter = if (includeSecure) 1 else if (includeTunneling) 1 else 0
    }


    @Throws(IOException::class)
    fun sendRequest(httpMethod: Int, url: String, payload: String): z_2 {
        Checks.checkArgument(httpMethod, "method")
        val httpsURLConnection =
            (FirebasePerfUrlConnection.instrument(URL(url).openConnection()) as HttpsURLConnection)
        // Filled by addHeader; null means no headers were added.
        val headers = this.payload as HashMap<String, String>?
        if (headers != null && headers.keys != null) {
            for (key in headers.keys) {
                httpsURLConnection.addRequestProperty(key, headers[key])
            }
        }
        httpsURLConnection.requestMethod = AdUtils.httpMethodName(httpMethod)
        // Counter is read as milliseconds, and 0 means no read timeout for URLConnection.
        httpsURLConnection.readTimeout = this.counter
        httpsURLConnection.connectTimeout = 10000
        // Only method code 2 writes the payload string as a body; other methods ignore it.
        if (httpMethod == 2) {
            httpsURLConnection.doOutput = true
            val outputStream = httpsURLConnection.outputStream
            // The body stream is closed before the response code is requested.
            outputStream.use { os ->
                val input = payload.toByteArray()
                os.write(input, 0, input.size)
            }
        }

        try {

            val responseCode = httpsURLConnection.responseCode
            val contentType = httpsURLConnection.contentType
            val `is`: InputStream
            // Only 2xx codes read the normal stream. Every other code reads the error stream.
            if (httpsURLConnection.responseCode in 200..299) {
                `is` = BufferedInputStream(httpsURLConnection.inputStream)
                Log.i("HttpClient", "HttpClient ResponseCode 20X OK")
            } else {
                `is` = BufferedInputStream(httpsURLConnection.errorStream)
                Log.i(
                    "HttpClient", "HttpClient ResponseCode NON-20X: " + httpsURLConnection.responseCode
                )
            }

            val br = BufferedReader(InputStreamReader(`is`))
            val sb = StringBuilder()
            var line: String?
            while ((br.readLine().also { line = it }) != null) {
                // Every line gets a trailing newline, so a body without one gains it, and CRLF
                // line ends come back as LF.
                sb.append(line).append("\n")
            }

            val responseBody = sb.toString()
            val method = AdUtils.httpMethodName(httpMethod)

            val result = z_2()
            result.b = responseCode
            result.a_5 = responseBody
            result.c = contentType
            result.d = method
            return result
        } finally {
            // Runs even when reading the stream throws, so the connection is released either way.
            httpsURLConnection.disconnect()
        }

    }

    /**
     * The map is created on first use; a repeated key replaces its earlier value.
     */
    fun addHeader(key: String, value: String) {
        if (this.payload == null) {
            this.payload = HashMap<String, String>()
        }

        val map = this.payload as HashMap<String, String>?
        map!![key] = value
    }


    /**
     * Needs a type 13 holder; on a holder with a null payload the non-null assertion throws.
     */
    fun addFloatValue(i: Int, value: Float?): CloseIconCache {
        val cache = CloseIconCache((value), CachePolicy.DEFAULT)
        (this.payload as ValueMap?)!!.put(i, cache)
        return cache
    }

    override fun secureDecodersExplicit(): Boolean {
        return true
    }

    override fun isSupportedFeature(
        name: String?, mimeType: String?, capabilities: MediaCodecInfo.CodecCapabilities
    ): Boolean {
        return capabilities.isFeatureSupported(name)
    }

    /**
     * Resets the insert tally that triggers this sweep, then drops cleared weak references and any
     * key whose list ends up empty.
     */
    fun evictStaleEntries() {
        this.counter = 0

        @Suppress("UNCHECKED_CAST") val map =
            payload as LinkedHashMap<MemoryCache.Key?, ArrayList<BitmapEntry>>
        val iterator = map.values.iterator()

        while (iterator.hasNext()) {
            val list = iterator.next()

            // An empty list has no first entry, so the null check also removes empty lists.
            if (list.size <= 1) {
                val entry = list.firstOrNull()
                if (entry?.reference?.get() == null) {
                    iterator.remove()
                }
            } else {
                var removed = 0
                for (i in 0 until list.size) {
                    // Shifts the index back by the number of removals. For [A cleared, B, C
                    // cleared], i=0 removes A at 0, i=1 keeps B at 0, i=2 removes C at 1, leaving
                    // [B].
                    val idx = i - removed
                    if (list[idx].reference.get() == null) {
                        list.removeAt(idx)
                        removed++
                    }
                }
                if (list.isEmpty()) iterator.remove()
            }
        }
    }


    /**
     * Grows when the array is no longer than needed, to the larger of need and double the passed
     * count. For example, 10 plus 3 gives 13, which is below 20, so 20; 10 plus 15 gives 25.
     */
    fun ensureCapacity(currentCapacity: Int, sizeIncrement: Int) {
        val minCapacity = sizeIncrement + currentCapacity

        val charArray = this.payload as CharArray

        // Check if resizing is needed
        if (charArray.size <= minCapacity) {
            // Double capacity if needed
            val newCapacity = if (minCapacity < currentCapacity * 2) {
                currentCapacity * 2
            } else {
                minCapacity
            }
            // The extra slots are padded with zero chars.
            payload = charArray.copyOf(newCapacity)
        }
    }


    @Synchronized
    fun incrementCounter() {
        this.counter++
    }


    /**
     * The first call queries the platform with counter as the list kind and caches the array in
     * payload for later calls.
     */
    override fun getCodecCount(): Int {
        if (this.payload == null) {
            this.payload = MediaCodecList(this.counter).codecInfos
        }
        return (this.payload as Array<MediaCodecInfo>).size
    }

    override fun getCodecInfoAt(i: Int): MediaCodecInfo {
        if (this.payload == null) {
            this.payload = MediaCodecList(this.counter).codecInfos
        }
        return (this.payload as Array<MediaCodecInfo>)[i]
    }

    override fun isRequiredFeature(
        name: String?,
        capabilities: MediaCodecInfo.CodecCapabilities
    ): Boolean {
        return capabilities.isFeatureRequired(name)
    }


    val isPresent: Boolean
        get() {
            // True only when payload is set; a payload of another type fails the cast.
            return (payload as Marker?) != null
        }


    // Reads an unsigned variable-length integer whose byte count is marked by the first set bit
    // of the leading byte; a zero leading byte yields Long.MIN_VALUE.
    fun readVariableLengthInt(extractorInput: ExtractorInput): Long {
        val byteArrayHolder = (this.payload as ByteArrayHolder?)!!
        val data = byteArrayHolder.bytes
        // Peeks without advancing the input; counter keeps the running number of bytes read.
        extractorInput.peekFully(data, 0, 1, false)
        val firstByte = data[0].toInt() and 255
        if (firstByte == 0) {
            return Long.MIN_VALUE
        }
        var value = firstByte
        var extraBytes = 0
        var mask = 128
        while (true) {
            // The position of the first set bit gives the number of extra bytes. For 0x41, mask
            // 128 misses and 64 hits, so there is one extra byte.
            if ((value and mask) != 0) {
                break
            }
            mask = mask shr 1
            extraBytes++
        }
        // Clears the marker bit, so 0x41 leaves 0x01.
        value = value and (mask.inv())
        extractorInput.peekFully(data, 1, extraBytes, false)
        var index = 0
        // Reads indices 1 to extraBytes big-endian; with 0x23 following, the value is 0x23 + (0x01
        // shl 8) = 291, and counter grows by 2.
        while (index < extraBytes) {
            value = (data[++index].toInt() and 255) + (value shl 8)
        }
        this.counter += 1 + extraBytes
        return value.toLong()
    }

    // Returns the buffer to the shared pool unless the pool would grow past its limit.
    fun recycleCharArray() {
        val pool = CharArrayPools.pool
        val array = this.payload as CharArray
        synchronized(pool) {
            val total = pool.a
            // Strictly below the limit; a buffer that would reach it exactly is not pooled.
            if (array.size + total < PoolLimits.MAX_CHARS) {
                pool.a = total + array.size
                @Suppress("UNCHECKED_CAST")
                (pool.b as ArrayDeque<CharArray>).addLast(array)
            }
        }
    }

    /**
     * Keeps each key's list sorted by descending order. The entry goes before the first one with
     * an equal or lower order, or at the end if none has one.
     */
    @Synchronized
    fun putBitmap(
        key: MemoryCache.Key, value: Bitmap, extras: Map<*, *>, order: Int
    ) {
        @Suppress("UNCHECKED_CAST") val map =
            this.payload as LinkedHashMap<MemoryCache.Key?, ArrayList<BitmapEntry>>
        val list = map.getOrPut(key) { ArrayList() }

        val identityHash = System.identityHashCode(value)
        val entry = BitmapEntry(identityHash, WeakReference(value), extras, order)

        var inserted = false
        val size = list.size

        for (i in 0 until size) {
            val current = list[i]
            val curOrder = current.order
            if (order >= curOrder) {
                // Only the entry at the insertion point is checked for the same bitmap. A match
                // there is replaced instead of duplicated, so for orders [5, 3, 1] a new order 3
                // lands at index 1.
                if (current.identityHash == identityHash && current.reference.get() === value) {
                    list[i] = entry
                } else {
                    list.add(i, entry)
                }
                inserted = true
                break
            }
        }

        if (!inserted) {
            list.add(entry)
        }

        // The check uses the value before the increment, so the eleventh insert since the last
        // sweep triggers eviction, which resets counter to 0.
        if (counter++ >= 10) {
            evictStaleEntries()
        }
    }

    /**
     * Counter is the used length. For example, counter 4 with "abc" asks for 7 chars, copies to
     * indices 4 to 6 and leaves counter at 7.
     */
    fun appendText(text: String) {
        val length = text.length
        if (length == 0) {
            return
        }
        ensureCapacity(this.counter, length)
        text.toCharArray(this.payload as CharArray, this.counter, 0, length)
        this.counter += length
    }

    override fun onViewClick(view: View): Boolean {
        (this.payload as BottomSheetBehavior<*>?)!!.H(this.counter)
        return true
    }

    override fun onFailure(call: Call, e: IOException) {
        (this.payload as AdLoader2).onError(e)
    }

    /**
     * A successful response with a parseable body goes to onResult with counter and true. A
     * non-success code or invalid JSON goes to onError with a new y_2.
     */
    @Throws(IOException::class)
    override fun onResponse(call: Call, response: Response) {
        val loader = (this.payload as AdLoader2)
        if (response.isSuccessful && response.body != null) {
            val body = response.body!!.string()
            if (body != null) {
                try {
                    loader.onResult(JSONObject(body), this.counter, true)
                } catch (e: JSONException) {
                    loader.onError(y_2())
                }
            }
        } else {
            loader.onError(y_2())
        }
        try {
            // Close failures are ignored so they do not replace the result already delivered.
            response.close()
        } catch (e: Exception) {
        }
    }


    override fun toString(): String {
        return when (this.type) {
            // Renders only the first counter chars, not the unused tail of the buffer.
            12 -> String(this.payload as CharArray, 0, this.counter)
            else -> super.toString()
        }
    }

}
