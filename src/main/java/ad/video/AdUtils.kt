/*
 * Groups stateless helpers that are exposed as static methods through @JvmStatic. They cover
 * string concatenation through StringBuilder, setting up and filling reporting events, collecting
 * parse errors, and turning small integer codes into fixed labels. No helper keeps state between
 * calls.
 */
package ad.video

import android.net.Uri
import app.di.AppComponent
import app.di.ProviderFactory
import com.smaato.sdk.video.vast.parser.ParseError
import hw.l
import kotlin.jvm.internal.e0_2
import kotlin.jvm.internal.s_2
import net.pubnative.lite.sdk.analytics.ReportingEvent
import net.pubnative.lite.sdk.models.Ad
import ns.a_2
import ns.b_2

object AdUtils {

    /**
     * Wraps name, flags, signature and owner in s_2 and returns whatever factory.f gives back for
     * it.
     */
    @JvmStatic
    fun createTypeReference(
        owner: Class<*>,
        name: String,
        signature: String,
        flags: Int,
        factory: e0_2,
    ): l = factory.f(s_2(name, flags, signature, owner))

    /**
     * Offset counts back from the end: offset 1 returns the last element and offset size returns
     * the first. An offset of 0, or one above size, throws IndexOutOfBoundsException.
     */
    @JvmStatic
    fun getFromEnd(offset: Int, list: ArrayList<*>): Any? = list.get(list.size - offset)

    @JvmStatic
    fun concatWithInt(value: Int, prefix: String): String = StringBuilder(prefix).append(value).toString()

    @JvmStatic
    fun concatWithUri(uri: Uri, prefix: String): String = StringBuilder(prefix).append(uri).toString()

    /**
     * Appends to the caller's builder, so that builder is changed, and returns all of its text. A
     * null message appends the text "null".
     */
    @JvmStatic
    fun appendExceptionMessage(e: Exception, builder: StringBuilder): String {
        builder.append(e.message)
        return builder.toString()
    }

    @JvmStatic
    fun concatWithChar(prefix: String, middle: String, suffix: Char): String =
        StringBuilder(prefix).append(middle).append(suffix).toString()

    /**
     * Changes the receiver builder and returns its whole contents, including any text it held
     * before.
     */
    @JvmStatic
    fun StringBuilder.appendAll(a: String, b: String, c: String): String {
        append(a)
        append(b)
        append(c)
        return toString()
    }

    /**
     * Returns the builder itself rather than a String, so callers can keep appending.
     */
    @JvmStatic
    fun buildStringBuilder(a: String, b: Int, c: String, d: String, e: String): StringBuilder =
        StringBuilder(a).append(b).append(c).append(d).append(e)

    /**
     * Sets only eventType; timing and ids are filled by setEventDetails and copyAdIds.
     */
    @JvmStatic
    fun createEvent(type: String): ReportingEvent = ReportingEvent().apply { eventType = type }

    @JvmStatic
    fun wrapWithCallback(component: AppComponent, id: Int): b_2 =
        a_2.a(ProviderFactory(component, id))

    /**
     * Wrapping the cause in a new Exception keeps the cause chain, and exactly one ParseError is
     * added under key.
     */
    @JvmStatic
    fun addParseError(
        message: String,
        cause: Exception,
        key: String,
        resultErrors: MutableList<ParseError>,
    ) {
        resultErrors.add(ParseError.buildFrom(key, Exception(message, cause)))
    }

    /**
     * The timestamp is wall-clock milliseconds taken at the moment of this call.
     */
    @JvmStatic
    fun setEventDetails(event: ReportingEvent, format: String, platform: String) {
        event.timestamp = System.currentTimeMillis()
        event.adFormat = format
        event.platform = platform
    }

    @JvmStatic
    fun copyAdIds(ad: Ad, event: ReportingEvent) {
        // The ad's sessionId is stored as the event's impression id.
        event.impId = ad.sessionId
        event.campaignId = ad.campaignId
        event.configId = ad.configId
    }

    /**
     * True only for codes 6 and 4; every other value gives false.
     */
    @JvmStatic
    fun isTerminalStatus(status: Int): Boolean =
        status == 6 || status == 4

    /**
     * Any code other than 1 or 2 throws NullPointerException instead of returning a default.
     */
    @JvmStatic
    fun httpMethodName(method: Int): String = when (method) {
        1 -> "GET"
        2 -> "POST"
        else -> throw NullPointerException()
    }

    /**
     * Unknown codes return the four-letter string "null", not a Kotlin null.
     */
    @JvmStatic
    fun volumeModeName(mode: Int): String = when (mode) {
        1 -> "MUTED"
        2 -> "AUTO"
        3 -> "ON"
        else -> "null"
    }

    @JvmStatic
    fun callableKindName(kind: Int): String = when (kind) {
        1 -> "DECLARATION"
        2 -> "FAKE_OVERRIDE"
        3 -> "DELEGATION"
        4 -> "SYNTHESIZED"
        else -> "null"
    }

    /**
     * Codes 1 to 7 map to position labels; any other code throws NullPointerException.
     */
    @JvmStatic
    fun positionName(position: Int): String = when (position) {
        1 -> "top-left"
        2 -> "top-right"
        3 -> "center"
        4 -> "bottom-left"
        5 -> "bottom-right"
        6 -> "top-center"
        7 -> "bottom-center"
        else -> throw NullPointerException()
    }
}
