/*
 * Stateless top-level helpers shared by the request code. Two lookups turn fixed codes into event
 * names and unit names into numbers, throwing on anything unknown. The string helpers join ints,
 * longs, strings and lists in fixed orders, some returning a new String, some returning or
 * changing a caller's StringBuilder. The rest wrap single platform calls: map copies, a five-value
 * check, a style span, a WebView load and a resource close.
 */
package rtb.request

import android.content.res.TypedArray
import android.media.MediaDrm
import android.media.MediaMetadataRetriever
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.webkit.WebView
import app.reflect.TypeBinding
import app.version.VersionInfo2
import java.util.Collections
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.ForkJoinPool
import java.util.concurrent.TimeUnit

/**
 * Codes 1 to 16 map to fixed event-name strings; any other code throws NullPointerException
 * instead of returning null.
 */
internal fun eventName(eventType: Int): String {
    when (eventType) {
        1 -> return "com.melnoto.sdk.rewarded.open"
        2 -> return "com.melnoto.sdk.rewarded.click"
        3 -> return "com.melnoto.sdk.rewarded.close"
        4 -> return "com.melnoto.sdk.rewarded.error"
        5 -> return "com.melnoto.sdk.rewarded.video_error"
        6 -> return "com.melnoto.sdk.rewarded.video_start"
        7 -> return "com.melnoto.sdk.rewarded.video_skip"
        8 -> return "com.melnoto.sdk.rewarded.video_dismiss"
        9 -> return "com.melnoto.sdk.rewarded.video_finish"
        10 -> return "com.melnoto.sdk.rewarded.custom_end_card_show"
        11 -> return "com.melnoto.sdk.rewarded.custom_end_card_click"
        12 -> return "com.melnoto.sdk.rewarded.default_end_card_show"
        13 -> return "com.melnoto.sdk.rewarded.default_end_card_click"
        14 -> return "com.melnoto.sdk.interstitial.end_card_load_success"
        15 -> return "com.melnoto.sdk.interstitial.end_card_load_failure"
        16 -> return "none"
        else -> throw NullPointerException()
    }
}

/**
 * Example: base 1 and salt 31 with an empty list, whose hashCode is 1, give (1 + 1) * 31 = 62; Int
 * overflow wraps silently.
 */
internal fun <T> hashMix(base: Int, salt: Int, list: List<T>): Int {
    return (base + list.hashCode()) * salt
}

/**
 * The number comes first: 7 and "px" give "7px".
 */
internal fun concatIntString(number: Int, text: String): String {
    return number.toString() + text
}

/**
 * The number sits between the two texts: 3, "a", "b" gives "a3b".
 */
internal fun concatIntStrings(number: Int, text1: String, text2: String): String {
    return StringBuilder(text1).apply {
        append(number)
        append(text2)
    }.toString()
}

/**
 * The caller's builder is changed in place, and the whole of its content is returned, not just the
 * appended part.
 */
internal fun appendIntString(number: Int, text: String, builder: StringBuilder): String {
    builder.append(number)
    builder.append(text)
    return builder.toString()
}

/**
 * Unlike concatIntString, the text comes before the number: 42L and "id" give "id42"; 12 is only
 * the starting capacity.
 */
internal fun concatLongString(number: Long, text: String): String {
    return StringBuilder(12).apply {
        append(text)
        append(number)
    }.toString()
}

internal fun concatStrings(
    text1: String,
    text2: String,
    text3: String,
    text4: String
): String {
    return StringBuilder(text1).apply {
        append(text2)
        append(text3)
        append(text4)
    }.toString()
}

/**
 * Changes the caller's builder, appending obj's toString and then the suffix, and returns the
 * builder's full content.
 */
internal fun appendObject(builder: StringBuilder, obj: Any, suffix: Char): String {
    builder.apply {
        append(obj)
        append(suffix)
    }
    return builder.toString()
}

internal fun appendString(builder: StringBuilder, text: String, suffix: Char): String {
    builder.apply {
        append(text)
        append(suffix)
    }
    return builder.toString()
}

/**
 * The list is written through its toString, so [1, 2] and ';' add "[1, 2];".
 */
internal fun appendList(builder: StringBuilder, list: List<*>, suffix: Char): String {
    builder.apply {
        append(list)
        append(suffix)
    }
    return builder.toString()
}

/**
 * A null message is appended as the text "null".
 */
internal fun appendMessage(ex: Throwable, builder: StringBuilder): String {
    builder.apply {
        append(ex.message)
    }
    return builder.toString()
}

/**
 * Lowercases source2 by the rules of locale dest1, so the result can differ by locale, as with the
 * dotless i under a Turkish locale.
 */
internal fun toLowerCase(
    source1: Locale,
    text1: String,
    source2: String,
    dest1: Locale,
    text2: String
): String {
    return source2.lowercase(dest1)
}

/**
 * Alternates texts and numbers: 3, 4, "w=", ", h=", "" build "w=3, h=4"; the builder itself is
 * returned, not a String.
 */
internal fun buildIntPair(number1: Int, number2: Int, text1: String, text2: String, text3: String): StringBuilder {
    return StringBuilder(50).apply {
        append(text1)
        append(number1)
        append(text2)
        append(number2)
        append(text3)
    }
}

internal fun buildIntString(number: Int, text1: String, text2: String): StringBuilder {
    // 11 is the length of the longest Int text, "-2147483648", so the appends fit without the
    // builder growing.
    val initialSize = text1.length + text2.length + 11
    return StringBuilder(initialSize).apply {
        append(text1)
        append(number)
        append(text2)
    }
}

internal fun buildStrings(text1: String, text2: String, text3: String, text4: String, text5: String): StringBuilder {
    // The capacity equals the total text length, so all five appends fit without resizing.
    val initialSize = text1.length + text2.length + text3.length + text4.length + text5.length
    return StringBuilder(initialSize).apply {
        append(text1)
        append(text2)
        append(text3)
        append(text4)
        append(text5)
    }
}

internal fun singletonMap(clazz: Class<*>, value: TypeBinding): HashMap<Class<*>, TypeBinding> {
    // A new mutable HashMap with one entry, unlike the read-only Collections.singletonMap.
    val result = HashMap<Class<*>, TypeBinding>()
    result[clazz] = value
    return result
}

internal fun <K, V> unmodifiableCopy(map: HashMap<K?, V?>): Map<K?, V?> {
    // Copying first means later changes to map do not show through the returned read-only view.
    val copy = HashMap(map)
    return Collections.unmodifiableMap(copy)
}

internal fun checkAll(
    option1: Int,
    option2: Int,
    option3: Int,
    option4: Int,
    option5: Int
) {
    // Each value goes to VersionInfo2.checkValue in argument order.
    VersionInfo2.checkValue(option1)
    VersionInfo2.checkValue(option2)
    VersionInfo2.checkValue(option3)
    VersionInfo2.checkValue(option4)
    VersionInfo2.checkValue(option5)
}

internal fun setStyleSpan(
    style: Int,
    spannableBuilder: SpannableStringBuilder,
    start: Int,
    end: Int,
    flags: Int
) {
    // A new StyleSpan with the given style covers start until end under the given Spannable flags.
    spannableBuilder.setSpan(StyleSpan(style), start, end, flags)
}

internal fun loadUrl(webView: WebView, url: String, params: String) {
    // params is appended as is, with no separator or encoding, so it must already carry any ? or &
    // it needs.
    val urlParams = StringBuilder(url).append(params).toString()
    webView.loadUrl(urlParams)
}

internal fun closeResource(res: AutoCloseable) {
    if (res is AutoCloseable) res.close()
    else if (res is ExecutorService) {
        val executor: ExecutorService = res as ExecutorService
        // The common ForkJoinPool is left running; only other executors are shut down here.
        if (executor != ForkJoinPool.commonPool()) {
            var terminated = executor.isTerminated
            if (!terminated) {
                executor.shutdown()

                var interrupted = false
                while (!terminated) {
                    try {
                        // Waits in one-day slices until termination; the first interrupt escalates
                        // to shutdownNow, later ones are absorbed, and the thread's interrupt flag
                        // is restored afterwards.
                        terminated = executor.awaitTermination(1L, TimeUnit.DAYS)
                    } catch (e: InterruptedException) {
                        if (!interrupted) {
                            executor.shutdownNow()
                            interrupted = true
                        }
                    }
                }
                if (interrupted) {
                    Thread.currentThread().interrupt()
                }
            }
        }
    } else if (res is TypedArray) res.recycle()
    else if (res is MediaMetadataRetriever) res.release()
    else if (res is MediaDrm) res.release()
    else throw IllegalArgumentException()
}

// Maps a unit name to its 1-based unit number
internal fun parseUnit(name: String?): Int {
    // Matching is case-sensitive, so "pt" gives 7 while "PT" throws IllegalArgumentException, and
    // a null name throws NullPointerException.
    if (name != null) {
        return when (name) {
            "px" -> 1
            "em" -> 2
            "ex" -> 3
            "in" -> 4
            "cm" -> 5
            "mm" -> 6
            "pt" -> 7
            "pc" -> 8
            "percent" -> 9
            else -> throw IllegalArgumentException("No enum constant com.melnoto.sdk.Q.X0.$name")
        }
    } else throw NullPointerException("Name is null")
}
