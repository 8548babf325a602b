/*
 * Collects unrelated top-level helpers. They include ASCII case and URL checks, a least-squares
 * curve fit built on dotProduct, and a chunked stream reader that hands its buffers to
 * concatChunks. There are also small JSON readers that fall back to empty or zero values, and
 * several composables that share one pattern: run or skip the body, then register a restart
 * lambda. The four mutable slot fields are the only top-level state, and none of the functions
 * shown here read them.
 */
package visx.common

import app.dispatch.s1_2
import android.adservices.topics.GetTopicsResponse
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.Log
import android.util.Size
import android.view.View
import android.view.Window
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.LifecycleOwner
import g0.r_2
import hw.j0_2
import hw.y_2
import i0.t_2
import iz.x_2
import iz.y0_2
import java.io.IOException
import kotlin.jvm.internal.Intrinsics
import kotlin.math.max
import kotlin.math.min
import kx.z_2
import org.json.JSONException
import org.json.JSONObject
import q.h2_2
import app.core2.e0_2
import app.core2.g0_2
import app.core2.s2_2
import u2.a0_2
import w0.n_2

@JvmField
var firstSlot = 0

@JvmField
var secondSlot = 0

@JvmField
var thirdSlot = 0

@JvmField
var fourthSlot = 0

const val FIRST_DEFAULT = 0
const val SECOND_DEFAULT = 0
const val THIRD_DEFAULT = 0

// True when the top-left radius has equal x/y and all four corners share it.
inline val o1.d_2.isUniformRadius: Boolean
    get() {
        val topLeft = e
        // Compares raw long bit patterns, not floats, so a corner whose value is 0.0f does not
        // count as equal to one whose value is -0.0f.
        return topLeft ushr 32 == (topLeft and 0xffffffffL) && topLeft == f && topLeft == g && topLeft == h
    }

val String?.isHttpUrl: Boolean
    get() {
        return !this.isNullOrEmpty() && (this.length > 6 && this.substring(
            0,
            7
        ).equals("http://", ignoreCase = true)
                || this.length > 7 && this.substring(
            0,
            8
        ).equals("https://", ignoreCase = true))
    }

/**
 * A null receiver falls into else and yields 1, the same code as FINAL.
 */
fun z_2?.mapEnumToCode(): Int = when (this) {
    z_2.FINAL -> 1
    z_2.OPEN -> 2
    z_2.ABSTRACT -> 3
    z_2.SEALED -> 4
    else -> 1
}

// Least-squares polynomial fit (degree at most 2) using a Gram-Schmidt QR decomposition.
fun fitPolynomial(xs: FloatArray, ys: FloatArray, n: Int, out: FloatArray) {
    // degree is n-1 capped at 2. Two points give a line, and ten points still give a quadratic. xs
    // and ys need at least n entries, and out needs at least degree+1.
    require(n != 0) { "At least one point must be provided" }

    val degree = (n - 1).coerceAtMost(2)
    val m = degree + 1

    // Row j holds xs[i]^j, so column k of the fit multiplies x^k and out ends up in ascending
    // power order.
    val vandermonde = Array(m) { FloatArray(n) }
    for (i in 0 until n) {
        vandermonde[0][i] = 1f
        for (j in 1 until m) {
            vandermonde[j][i] = vandermonde[j - 1][i] * xs[i]
        }
    }

    val basisVectors = Array(m) { FloatArray(n) }
    val upperR = Array(m) { FloatArray(m) }

    for (i in 0 until m) {
        val currentVector = basisVectors[i]
        System.arraycopy(vandermonde[i], 0, currentVector, 0, n)

        // Each step subtracts the projection onto an already normalised earlier vector, using the
        // partly reduced current vector.
        for (j in 0 until i) {
            val previousVector = basisVectors[j]
            val dotProduct = currentVector.dotProduct(previousVector)
            for (k in 0 until n) {
                currentVector[k] -= previousVector[k] * dotProduct
            }
        }

        // The floor of 1e-6 keeps the inverse finite when a column is a linear combination of
        // earlier ones, for example when every xs value is the same.
        val magnitude = currentVector.dotProduct(currentVector)
            .toDouble()
            .let { Math.sqrt(it).toFloat() }
            .coerceAtLeast(1e-6f)

        val inverse = 1f / magnitude
        for (k in 0 until n) {
            currentVector[k] *= inverse
        }

        // Fills row i of the triangular factor: zero left of the diagonal, and q_i dotted with
        // column j elsewhere.
        val targetRow = upperR[i]
        for (j in 0 until m) {
            targetRow[j] = if (j < i) 0f else currentVector.dotProduct(vandermonde[j])
        }
    }

    // Back substitution solves R·c = Qᵀ·y from the highest power down. For points (0,1),(1,3),
    // out[1] = (√2)/(√½) = 2 and out[0] = (2√2 − √½·2)/√2 = 1, giving y = 1 + 2x.
    for (i in degree downTo 0) {
        var result = basisVectors[i].dotProduct(ys)
        val upperRow = upperR[i]
        for (k in degree downTo i + 1) {
            result -= upperRow[k] * out[k]
        }
        out[i] = result / upperRow[i]
    }
}

fun a0_2.findClassDescriptor(
    type: y_2,
    allowLocalClass: Boolean
): rz.b_2? {
    val rootClass = vz.a1_2.j(type)
    val isNullable = type.b()
    // Every type argument must carry a non-null b; one that lacks it aborts with
    // IllegalArgumentException.
    val argumentTypes = type.i().map {
        it.b ?: throw IllegalArgumentException("Star projections in type arguments are not allowed, but had ${it.b}")
    }

    // The first attempt is chosen by nullability and by whether there are arguments. A kv.m result
    // from the argument path counts as no match.
    val cached: rz.b_2? = if (argumentTypes.isEmpty()) {
        if (vz.a1_2.i(rootClass)) {
            e(rootClass, emptyList())
        }
        if (!isNullable) rz.j_2.a.f(rootClass) else rz.j_2.b.f(rootClass)
    } else {
        val result = if (!isNullable) rz.j_2.c.C(rootClass, argumentTypes) else rz.j_2.d.C(rootClass, argumentTypes)
        (if (result is kv.m) null else result) as rz.b_2?
    }
    if (cached != null) {
        return cached
    }

    // This runs only when the first attempt found nothing. If o00.i_2.S yields null for the
    // arguments, the function returns null at once.
    val descriptor: rz.b_2? = if (argumentTypes.isEmpty()) {
        o00.i_2.Q(rootClass) ?: run {
            e(rootClass, emptyList())
            if (vz.a1_2.i(rootClass)) rz.e_2(rootClass) else null
        }
    } else {
        val extendedAllArguments = o00.i_2.S(this, argumentTypes, allowLocalClass) ?: return null
        o00.i_2.J(rootClass, extendedAllArguments, qb.c_2(argumentTypes, 1)) ?: run {
            e(rootClass, extendedAllArguments)
            if (vz.a1_2.i(rootClass)) rz.e_2(rootClass) else null
        }
    }

    if (descriptor != null) {
        // The nullable wrapper is applied only on this second path. A hit from the first attempt
        // is returned without it.
        return if (isNullable) sl.a_2.z(descriptor) else descriptor
    }

    return null
}

public inline fun Window.setLightSystemBars(isLight: Boolean) {
    // API 35 and API 30 each delegate to their own d4.j_2 call. Older versions clear the three
    // layout flags when isLight is true and set them otherwise, leaving every other visibility bit
    // untouched.
    when {
        Build.VERSION.SDK_INT >= 35 -> d4.j_2.f(this, isLight)
        Build.VERSION.SDK_INT >= 30 -> d4.j_2.e(this, isLight)
        else -> {
            @Suppress("DEPRECATION")
            decorView.apply {
                @Suppress("DEPRECATION")
                systemUiVisibility =
                    if (isLight) systemUiVisibility and (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN).inv()
                    else systemUiVisibility or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            }
        }
    }
}

@Throws(IOException::class)
fun com.google.firebase.messaging.d_2.readAllBytes(): ByteArray {
    val MAX_BUFFER_SIZE = (Integer.MAX_VALUE - 8)
    val scaleFactor = 2
    // Integer.highestOneBit(0) is 0, so the first chunk is max(128, 0) = 128 bytes.
    var capacity = min(8192, max(128, Integer.highestOneBit(0) * scaleFactor))
    var buffers =
        java.util.ArrayDeque<ByteArray>(20)
    var nread = 0
    // Chunks are kept separately and joined once at the end, so no earlier bytes are copied as the
    // buffer grows.
    while (nread < MAX_BUFFER_SIZE) {
        //Requested capacity could exceed the limit so cap it at MAX_BUFFER_SIZE
        val bufSize = min(capacity, MAX_BUFFER_SIZE - nread)
        val buf = ByteArray(bufSize)
        //Save for the buffer queue
        buffers.add(buf)
        var bytesReadForBuf = 0
        while (bytesReadForBuf < bufSize) {
            // Each chunk is filled completely before the next one is allocated. An early -1 ends
            // the read with the exact count in nread.
            val bytesRead = read(buf, bytesReadForBuf, bufSize - bytesReadForBuf)
            if (bytesRead == -1) {
                // EOS reached, return
                return concatChunks(buffers, nread)
            }
            bytesReadForBuf += bytesRead
            nread += bytesRead
        }
        // Grow if needed according to buffer exponential growth factor
        val factor = if (capacity < 4096) scaleFactor * scaleFactor else scaleFactor
        val newCapacity = capacity.toLong() * factor
        capacity = if (newCapacity > Integer.MAX_VALUE) {
            Integer.MAX_VALUE
        } else if (newCapacity < Integer.MIN_VALUE) {
            Integer.MIN_VALUE
        } else {
            newCapacity.toInt()
        }
    }
    //Stream size exceeds MAX_BUFFER_SIZE!
    if (read() != -1) {
        throw OutOfMemoryError("input is too large to fit in a byte array")
    }
    return concatChunks(buffers, MAX_BUFFER_SIZE)
}

/**
 * The first chunk is returned unchanged when it already has exactly size bytes. Otherwise copyOf
 * pads it or cuts it to size.
 */
fun concatChunks(chunks: java.util.ArrayDeque<ByteArray>, size: Int): ByteArray {
    if (chunks.isEmpty()) {
        return ByteArray(0)
    }
    var result = chunks.remove()
    if (result.size == size) {
        return result
    }
    // The value can be negative when EOF came inside the first chunk. For example, 50 bytes read
    // into a 128-byte chunk gives copyOf(50) and -78, so the loop is skipped.
    var copyLen = size - result.size
    result.copyOf(size).let { result = it }
    // For chunks of 128 and 512 with size 300, 172 bytes are taken from the second chunk at offset
    // 128.
    while (copyLen > 0) {
        val bs = chunks.remove()
        val count = min(copyLen, bs.size)
        System.arraycopy(bs, 0, result, size - copyLen, count)
        copyLen -= count
    }
    return result
}

/**
 * Returns the receiver itself when no character needs changing. Only A–Z are touched, so non-ASCII
 * letters keep their case.
 */
fun String.toAsciiLowerCase(): String {
    // Search for the first char that requires a change.
    for (i in indices) {
        val c = this[i]
        if (c in 'A'..'Z') {
            // This string requires a modification. Create a char array and replace all chars that
            // require modification along the remaining way.
            val charArray = toCharArray()
            // The scan restarts at i because every earlier character is already known to need no
            // change.
            for (j in i..charArray.lastIndex) {
                val c2 = charArray[j]
                if (c2 in 'A'..'Z') {
                    // XOR with 0x20 flips the case bit: 'A' (65) becomes 'a' (97).
                    charArray[j] = (c2.code xor 0x20).toChar()
                }
            }
            return String(charArray)
        }
    }
    return this
}

fun String.toAsciiUpperCase(): String {
    // Search for the first char that requires a change.
    for (i in indices) {
        val c = this[i]
        if (c in 'a'..'z') {
            // This string requires a modification. Create a char array and replace all chars that
            // require modification along the remaining way.
            val charArray = toCharArray()
            for (j in i..charArray.lastIndex) {
                val c2 = charArray[j]
                if (c2 in 'a'..'z') {
                    charArray[j] = (c2.code xor 0x20).toChar()
                }
            }
            return String(charArray)
        }
    }
    return this
}

@Suppress("UNCHECKED_CAST")
fun g0.q_2.getAverageSize(): Int {
    val items = k as List<r_2>
    // The division binds before the addition, so q is added to the integer mean of the m values,
    // rounded toward zero.
    return q + items.sumOf { x -> x.m } / items.size
}

@Suppress("UNCHECKED_CAST")
fun ViewModelContent(changed: Int, composer: n_2) {
    composer.W(1137521838)
    if (composer.K(changed and 1, changed != 0)) {
        composer.V(1890788296)
        val storeOwner = s5.a_2.a(composer)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val scope = zr.b_2.u(storeOwner, composer)
        composer.V(1729797275)
        // Owners that supply their own default extras pass them through. All other owners use
        // r5.a_2.b.
        val extras = if (storeOwner is HasDefaultViewModelProviderFactory) {
            storeOwner.defaultViewModelCreationExtras
        } else {
            r5.a_2.b
        }
        val resolved = s5.b_2.r(edition.OptionsViewModel::class.java, storeOwner, scope, extras, composer)
        composer.p(false)
        composer.p(false)
        val viewModel = resolved as edition.OptionsViewModel
        val state = j0_2.k(viewModel.uiState, composer).value as edition.OptionsUiState
        val lifecycle = (composer.k(p5.e_2.a) as LifecycleOwner).lifecycle
        val lifecycleChanged = composer.i(lifecycle) or composer.i(viewModel)
        var lifecycleEffect = composer.H()
        val empty = w0.k_2.a
        // The stored effect is rebuilt when lifecycle or viewModel changed, or when the slot holds
        // the w0.k_2.a marker. Otherwise the previous instance is reused.
        if (lifecycleChanged || lifecycleEffect === empty) {
            lifecycleEffect = edition.LifecycleEffect(lifecycle, viewModel, null)
            composer.f0(lifecycleEffect)
        }
        w0.b_2.f(Unit, lifecycleEffect as Function2<Any?, Any?, Any?>, composer)
        val viewModelChanged = composer.i(viewModel)
        var disposeEffect = composer.H()
        if (viewModelChanged || disposeEffect === empty) {
            disposeEffect = app.dispatch2.ComposeLambdas(viewModel, 26)
            composer.f0(disposeEffect)
        }
        w0.b_2.d(Unit, disposeEffect as Function1<Any?, Any?>, composer)
        ResultScreen(state, composer, 0)
    } else {
        composer.N()
    }
    val restartScope = composer.r()
    if (restartScope != null) {
        // The restart lambda keeps only changed, so a restart calls this function again with the
        // same flags.
        restartScope.d = dispatch.RestartLambdas(changed, 10)
    }
}

@Suppress("UNCHECKED_CAST")
fun ResultScreen(state: edition.OptionsUiState, composer: n_2, changed: Int) {
    composer.W(373035600)
    // Bit 4 or 2 records whether state differs from last time. The caller's changed bits are ORed
    // in.
    val dirty = (if (composer.i(state)) 4 else 2) or changed
    if (composer.K(dirty and 1, (dirty and 3) != 2)) {
        val options = state.options
        val selected = state.selected
        val invalid = composer.g(options) or composer.g(selected)
        var cached = composer.H()
        val empty = w0.k_2.a
        if (invalid || cached === empty) {
            // Options missing from the name table fall back to a pair of the option itself.
            // Exactly one item is marked selected when selected equals an option.
            cached = state.options.map {
                val info = network.OptionNames.names[it] ?: kv.k_2(it, it)
                edition.OptionItem(it, it == selected, info.a, info.b)
            }
            composer.f0(cached)
        }
        val items = cached as List<*>
        val fillModifier = androidx.compose.foundation.layout.c_2.c
        val colorScheme = g0_2.a
        val boxModifier = androidx.compose.foundation.a_2.b(fillModifier, (composer.k(colorScheme) as e0_2).p, p1.c0_2.a)
        val measurePolicy = e0.p_2.d(i1.b_2.b, false)
        val compositeKeyHash = composer.P
        val localMap = composer.m()
        val materialized = i1.n_2.c(boxModifier, composer)
        val nodeFactory = h2.i_2.b
        composer.Y()
        if (composer.O) {
            composer.l(nodeFactory)
        } else {
            composer.i0()
        }
        w0.b_2.q(measurePolicy, h2.i_2.e, composer)
        w0.b_2.q(localMap, h2.i_2.d, composer)
        val setCompositeKeyHash = h2.i_2.f
        if (composer.O || composer.H() != compositeKeyHash) {
            we.b_2.v(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
        }
        w0.b_2.q(materialized, h2.i_2.c, composer)
        // Three mutually exclusive branches: loading shows the 50-unit indicator, isInternet shows
        // the offline view, and anything else shows the list.
        if (state.isLoading) {
            composer.U(-1537765927)
            s2_2.a(androidx.compose.foundation.layout.c_2.f(i1.j_2.a, 50), (composer.k(colorScheme) as e0_2).a, 0.0f, 0L, 0, composer, 6)
            composer.p(false)
        } else if (state.isInternet) {
            composer.U(-1537544153)
            // Only an exact, case-sensitive message match passes true. A null error or any other
            // text passes false.
            if (state.error?.message == "No Internet Connection") {
                composer.U(-1537475457)
                app.notifications.reminder.NoInternetViews.NoInternetView(true, composer, 6)
                composer.p(false)
            } else {
                composer.U(-1537412930)
                app.notifications.reminder.NoInternetViews.NoInternetView(false, composer, 6)
                composer.p(false)
            }
            composer.p(false)
        } else {
            composer.U(-1537306290)
            val itemsChanged = composer.i(items)
            var listContent = composer.H()
            // The list lambda is rebuilt only when items changed or the slot is empty.
            if (itemsChanged || listContent === empty) {
                listContent = app.dispatch2.ComposeLambdas(items, 25)
                composer.f0(listContent)
            }
            o00.i_2.e(null, null, null, null, null, null, false, null, listContent as Function1<Any?, Any?>, composer, 0, 511)
            composer.p(false)
        }
        composer.p(true)
    } else {
        composer.N()
    }
    val restartScope = composer.r()
    if (restartScope != null) {
        restartScope.d = com.criteo.publisher.p_2(state, changed, 6)
    }
}

fun roundRectOf(left: Float, top: Float, right: Float, bottom: Float, cornerRadius: Long): o1.d_2 {
    val radiusX = Float.fromBits((cornerRadius shr 32).toInt())
    val radiusY = Float.fromBits((cornerRadius and 0xffffffffL).toInt())
    // All four corners receive the same packed long: the first float's bits in the high 32 bits
    // and the second's in the low 32.
    val radius = (radiusX.toRawBits().toLong() shl 32) or (radiusY.toRawBits().toLong() and 0xffffffffL)
    return o1.d_2(left, top, right, bottom, radius, radius, radius, radius)
}

fun ContentLayout(
    type: w4.w_2,
    alignment: Int,
    content: e1.f_2,
    composer: n_2,
    changed: Int,
) {
    composer.W(-1618370649)
    // The body is skipped only when the masked flags equal 0x492 (1170) and composer.x() agrees.
    // 0x30 is always ORed in.
    if ((((if (composer.g(type)) 4 else 2) or changed or 0x30 or (if (composer.e(alignment)) 256 else 128)) and 0x493) == 1170 && composer.x()) {
        composer.N()
    } else {
        val nodeFactory = f5.q_2.b
        composer.V(578571862)
        composer.V(-548224868)
        // Anything other than a w4.b_2 applier makes w0.b_2.m() run before the node is emitted.
        if (composer.a !is w4.b_2) {
            w0.b_2.m()
        }
        composer.S()
        if (composer.O) {
            composer.l(nodeFactory)
        } else {
            composer.i0()
        }
        w0.b_2.q(type, f5.e_2.k, composer)
        w0.b_2.q(f5.b_2(alignment), f5.e_2.l, composer)
        w0.b_2.q(f5.a_2(0), f5.e_2.m, composer)
        content.invoke(f5.r_2.a, composer, 54)
        composer.p(true)
        composer.p(false)
        composer.p(false)
    }
    val restartScope = composer.r()
    if (restartScope != null) {
        // The restart lambda keeps every argument, so recomposition repeats the call unchanged.
        restartScope.d = e1.b_2(type, alignment, content, changed)
    }
}

fun parseExtendValue(json: String, key: String): String {
    try {
        val jsonObject = JSONObject(json)
        // Only these four keys are mapped. Any other key is logged and yields "". A key missing
        // from the JSON makes getString throw, which the catch also turns into "".
        when (key) {
            "messageAbove" -> return jsonObject.getString("messageAbove") ?: ""
            "messageBelow" -> return jsonObject.getString("messageBelow") ?: ""
            "effect" -> return jsonObject.getString("effect") ?: ""
            "currency" -> return jsonObject.getString("currency") ?: ""
        }
        Log.i("VISX_SDK --->", "API Response Extend JSON Object not containing received key for mapping its value")
        return ""
    } catch (e: JSONException) {
        Log.v("APIResponseParser", "APIResponse: Parsing JSON Fail: ${e.message}")
        return ""
    }
}

suspend fun <T> forEachWithSuspend(
    items: List<*>,
    api: m4.n_2<T>
) {
    val cleanUps = ArrayList<suspend () -> Unit>()
    // api.a receives the list, which it may add cleanups to. The cleanups run only after api.a
    // returns.
    api.a(m4.i_2(items, cleanUps, null))
    var failure: Throwable? = null
    // Every cleanup runs even if earlier ones fail. The first failure is rethrown with the later
    // ones attached as suppressed.
    for (cleanUp in cleanUps) {
        try {
            cleanUp()
        } catch (e: Throwable) {
            val previous = failure
            if (previous == null) {
                failure = e
            } else {
                previous.addSuppressed(e)
            }
        }
    }
    val error = failure
    if (error != null) {
        throw error
    }
}

fun logScrollEnableFailure(callback: fr.b_2, errorReason: String, adDomain: String) {
    o00.i_2.n(
        4,
        "ReactiveScrollingHandler",
        "VisxOnScrollEnableFailed : $errorReason",
        pr.b_2.NOTICE,
        adDomain,
        callback
    )
}

fun updateTouchHistory(state: c2.e_2, data: b2.k_2) {
    // Despite their names, max receives the low 32 bits of each position and min the high 32 bits.
    var max = state.c as c2.d_2
    var min = state.b as c2.d_2
    val isDown = b2.w_2.a(data)
    val uptime = data.b
    // A down event clears both sample buffers and the last-event time before this event is
    // recorded.
    if (isDown) {
        min.d.fill(null)
        min.e = 0
        max.d.fill(null)
        max.e = 0
        state.a = 0L
    }
    if (!b2.w_2.c(data)) {
        val history = data.k ?: emptyList()
        // Historical samples are added oldest first, then the current position with the event's
        // own uptime.
        for (i in history.indices) {
            val historical = history[i]
            val time = historical.a
            val position = historical.c
            min.a(time, Float.fromBits((position shr 32).toInt()))
            max.a(time, Float.fromBits((position and 0xFFFFFFFFL).toInt()))
        }
        val position = data.l
        min.a(uptime, Float.fromBits((position shr 32).toInt()))
        max.a(uptime, Float.fromBits((position and 0xFFFFFFFFL).toInt()))
    }
    // Reset when more than 40 units have passed since the previous call. For example, 100 then 150
    // gives 50 > 40.
    if (b2.w_2.c(data) && uptime - state.a > 40L) {
        min.d.fill(null)
        min.e = 0
        max.d.fill(null)
        max.e = 0
        state.a = 0L
    }
    // Stored last, so the next call measures its gap from this event even after a reset.
    state.a = uptime
}

fun parseSize(jsonString: String): Size {
    val fallback = Size(0, 0)
    return try {
        // A missing or non-integer size, width or height gives Size(0, 0).
        Size(
            JSONObject(jsonString).getJSONObject("size").getInt("width"),
            JSONObject(jsonString).getJSONObject("size").getInt("height")
        )
    } catch (e: JSONException) {
        Log.v("APIResponseParser", "APIResponse: Parsing JSON Fail: ${e.message}")
        fallback
    }
}

fun getJsonString(jsonString: String, key: String): String {
    return try {
        // A missing key throws, and the catch turns it into "".
        val value = JSONObject(jsonString).getString(key).orEmpty()
        Log.i("APIResponseParser", "APIResponse: Key: $key Parsed JSON String Value: $value")
        value
    } catch (e: JSONException) {
        Log.v("APIResponseParser", "APIResponse: Parsing JSON Fail: ${e.message}")
        ""
    }
}

fun ensureNotNull(value: Any?, message: String) {
    if (value == null) {
        throw NullPointerException(message)
    }
}

fun closeAdView(host: ke.c_2) {
    // The cast fails for any host that is not a ke.o_2.
    val controller = (host as ke.o_2).j
    if (controller == null) {
        // This call always throws, so the following return never runs and closeAdView is reached
        // only with a non-null controller.
        Intrinsics.throwUninitializedPropertyAccessException("adViewController")
        return
    }
    controller.closeAdView(false)
}

fun convertTopicsResponse(response: GetTopicsResponse): q8.d_2 {
    val topics = ArrayList<q8.e_2>()
    for (topic in response.topics) {
        val taxonomyVersion = topic.taxonomyVersion
        val modelVersion = topic.modelVersion
        val topicId = topic.topicId
        topics.add(q8.e_2(taxonomyVersion, modelVersion, topicId))
    }
    val encryptedTopics = ArrayList<q8.a_2>()
    for (topic in response.encryptedTopics) {
        val encryptedTopic = topic.encryptedTopic
        val keyIdentifier = topic.keyIdentifier
        val encapsulatedKey = topic.encapsulatedKey
        // The argument order differs from the field reads: key identifier first, then the
        // encrypted topic, then the encapsulated key.
        encryptedTopics.add(q8.a_2(keyIdentifier, encryptedTopic, encapsulatedKey))
    }
    return q8.d_2(topics, encryptedTopics)
}

fun createLayoutInfo(
    measureScope: h0.u_2,
    index: Int,
    constraints: Long,
    itemProvider: t_2,
    offset: Long,
    orientation: s1_2,
    horizontalAlignment: i1.c_2,
    verticalAlignment: i1.d_2,
    layoutDirection: c3.m,
    reverseLayout: Boolean,
    span: Int,
): i0.i_2 {
    // The key is read before measuring. Both the key and the placeables are passed on with the
    // layout settings unchanged.
    val key = itemProvider.e(index)
    val placeables = measureScope.a(index, constraints)
    return i0.i_2(index, span, placeables, offset, key, orientation, horizontalAlignment, verticalAlignment, layoutDirection, reverseLayout)
}

fun loadDrawable(context: Context, resourceId: Int): Drawable? {
    return h2_2.b().c(context, resourceId)
}

fun oz.i_2.getSize(): Long = t().c

/**
 * On a signed byte, > -65 excludes 0x80–0xBF, the UTF-8 continuation range. 0xC3 (-61) passes and
 * 0x80 (-128) does not.
 */
public inline fun Byte.isUtf8LeadByte() = this > -65

fun oz.i_2.copyList(): oz.a_2 {
    val srcBuffer = t()
    val dstBuffer = oz.a_2()
    // An empty source yields a fresh, empty a_2.
    if (srcBuffer.c == 0L) return dstBuffer
    val head = srcBuffer.a!!
    dstBuffer.a = head.e()
    dstBuffer.b = dstBuffer.a
    // Walks the chain from the head. Each node's e() result is attached to the current tail with
    // d, and the tail then moves forward.
    var s = head.f
    while (s != null) {
        val copy = s.e()
        dstBuffer.b!!.d(copy)
        dstBuffer.b = copy
        s = s.f
    }
    dstBuffer.c = srcBuffer.c
    return dstBuffer
}

fun kx.e1_2?.toVisibility(): qw.n_2 = when (this) {
    kx.e1_2.INTERNAL -> qw.o_2.d
    kx.e1_2.PRIVATE -> qw.o_2.a
    kx.e1_2.PRIVATE_TO_THIS -> qw.o_2.b
    kx.e1_2.PROTECTED -> qw.o_2.c
    kx.e1_2.PUBLIC -> qw.o_2.e
    kx.e1_2.LOCAL -> qw.o_2.f
    else -> qw.o_2.a
}

fun createImageLoader(context: Context): g8.u_2 {
    val loader = g8.u_2(context)
    val options = loader.b
    val components = options.s
    // The first addition is built from components itself. All three additions go into the same
    // options.s.
    components.a(h8.g_2(components))
    options.s.a(h8.i_2())
    options.s.a(h8.r_2())
    return loader
}

fun addWrapped(target: iz.c_2, value: y0_2) {
    target.q(kz.c_2(x_2(value)))
}

fun FloatArray.dotProduct(other: FloatArray): Float {
    // The receiver's length governs the loop, so other must be at least as long, and any extra
    // elements are ignored.
    val length = size
    var sum = 0f
    for (i in 0 until length) {
        sum += this[i] * other[i]
    }
    return sum
}

fun i0.d_2.mainAxisValue(): Float {
    // Horizontal reads the high 32 bits of k(). Any other orientation reads the low 32 bits.
    if (g().e == s1_2.Horizontal) {
        return Float.fromBits((k() shr 32).toInt())
    }
    return Float.fromBits((k() and 0xffffffffL).toInt())
}

fun CharSequence.equalsIgnoreAsciiCase(other: String): Boolean {
    val length = this.length
    if (this === other) {
        return true
    }
    if (length != other.length) {
        return false
    }
    for (i in 0 until length) {
        val first = this[i]
        val second = other[i]
        if (first != second) {
            // Fold both chars to lower case and compare only when they are ASCII letters.
            val folded = ((first.code or 0x20) - 97).toChar()
            if (folded >= '\u001a' || folded != ((second.code or 0x20) - 97).toChar()) {
                return false
            }
        }
    }
    return true
}

fun i0.d_2.isOffsetNotPositive(delta: Float): Boolean {
    g()
    // When l() is true the negated delta is tested. Otherwise delta is ignored and the main-axis
    // value is tested.
    val value = if (l()) -delta else mainAxisValue()
    // True for zero, negative and NaN values, because NaN > 0 is false.
    return !(value > 0f)
}
