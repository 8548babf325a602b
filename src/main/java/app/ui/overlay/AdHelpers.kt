/*
 * Loose top-level helpers used around the ad overlay: log wrappers gated by Android log levels, a
 * click-URL handler that notifies listeners and then opens the decoded URL, reflective
 * construction through a public no-argument constructor, parsing of a feedback configuration from
 * JSON, and small factory and caching functions. Apart from the top-level nullable instance
 * variable, which nothing here reads, the functions share no state and need no call order.
 */
package app.ui.overlay

import adstate.AdState
import ads.feedback.FeedbackReason
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.os.Build
import android.util.Log
import androidx.compose.runtime.Composable
import androidx.lifecycle.b1_2
import app.brand.AdViewManager
import app.dispatch.LayoutParamsBuilder
import com.google.firebase.messaging.y_2
import constants.Checks
import creative.FeedbackConfig
import ui.lambda.f_2
import i1.m
import jsonutils.Logger2
import lv.p_2
import lv.s_2
import org.json.JSONException
import org.json.JSONObject
import svg.SupportStatus
import uu.w_2
import app.stub.b0_2
import app.stub.y0_2
import zu.g_2
import java.io.UnsupportedEncodingException
import java.lang.reflect.Constructor
import java.lang.reflect.Modifier
import java.net.URLDecoder
import kotlin.coroutines.coroutineContext

@Composable
fun drawWithContent(modifier: m, content: (Any?) -> Unit) {
    android.support.v4.media.session.b_2.d(androidx.compose.ui.draw.a_2.a(modifier, content))
}

fun lookupState(key: String?): SupportStatus = SupportStatus.byKey[key] ?: SupportStatus.UNSUPPORTED

var instance: v9.v_2? = null

fun handleClickUrl(tracker: AdViewManager, url: String?, state: Boolean) {
    val logic = tracker.interstitial
    val actionTracker = tracker.actionTracker
    // Interstitials get the will-be-closed callback on both the ad listener and the action tracker
    // before the URL is opened, because the ad is closed at the end.
    if (logic) {
        tracker.getAdListener().onInterstitialWillBeClosed()
        actionTracker.onInterstitialWillBeClosed()
    }
    @Suppress("NAME_SHADOWING")
    var url = url
    // The URL is decoded once before opening. A null URL is taken as empty. If UTF-8 is rejected
    // or the URL holds an invalid percent escape, the raw value is used unchanged.
    try {
        url = URLDecoder.decode(url ?: "", "UTF-8")
    } catch (e: UnsupportedEncodingException) {
    } catch (e: IllegalArgumentException) {
    }
    // The left-application and landing-page callbacks fire only when tryOpenUrl reports success; a
    // failed open still reaches the close step below.
    if (Checks.tryOpenUrl(tracker, url ?: "", state)) {
        tracker.getAdListener().onAdLeftApplication()
        actionTracker.onAdLeftApplication()
        tracker.getAdListener().onLandingPageOpened(true)
        actionTracker.onLandingPageOpened(true)
    }

    // Interstitial and expanded ads are closed whether or not the URL opened; a default-state ad
    // stays in place.
    if (tracker.interstitial || tracker.adState == AdState.EXPANDED) {
        tracker.closeModal()
    }
}

fun logDebug(tag: String, format: String?, arg: Any?) {
    val str = "TRuntime.".plus(tag)
    // Priority 3 is Log.DEBUG; the message is formatted only when that level is loggable for the
    // prefixed tag, and a null format then fails the non-null assertion.
    if (Log.isLoggable(str, 3)) {
        Log.d(str, String.format(format!!, arg))
    }
}

fun logError(tag: String, message: String?, exc: Exception) {
    val str = "TRuntime.".plus(tag)
    if (Log.isLoggable(str, 6)) {
        Log.e(str, message, exc)
    }
}

/**
 * Only a declared public no-argument constructor is accepted; a missing or non-public one, or a
 * failed instantiation, becomes a RuntimeException with the messageFor text. An exception thrown
 * inside the constructor surfaces as InvocationTargetException, which is not caught here.
 */
fun newInstanceOf(modelClass: Class<*>): b1_2 {
    val constructor: Constructor<*>
    try {
        constructor = modelClass.getDeclaredConstructor()
    } catch (e: NoSuchMethodException) {
        throw RuntimeException(LayoutParamsBuilder.messageFor(modelClass, "Cannot create an instance of "), e)
    }
    if (!Modifier.isPublic(constructor.modifiers)) {
        throw RuntimeException(LayoutParamsBuilder.messageFor(modelClass, "Cannot create an instance of "))
    }
    try {
        return constructor.newInstance()!! as b1_2
    } catch (e: InstantiationException) {
        throw RuntimeException(LayoutParamsBuilder.messageFor(modelClass, "Cannot create an instance of "), e)
    } catch (e: IllegalAccessException) {
        throw RuntimeException(LayoutParamsBuilder.messageFor(modelClass, "Cannot create an instance of "), e)
    }
}

suspend fun provideContent(content: f_2): Nothing {
    // The receiver is looked up in the calling coroutine's context under the b0_2.a key; if it is
    // absent the call fails at once.
    val receiver = coroutineContext[b0_2.a] as y4.p_2?
        ?: throw IllegalStateException("provideContent requires a ContentReceiver and should only be called from GlanceAppWidget.provideGlance")
    receiver.a(content)
}

fun createSdkClient(context: Context): u2.j_2 {
    val contentSource = ls.a_2(context)

    // On API 31 (Android 12) and later the value comes from u2.u_2.a.a(context); older versions
    // pass 0.
    val defaultUserAgent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) u2.u_2.a.a(context) else 0

    return u2.j_2(
            contentSource,
            u2.a_2(defaultUserAgent)
    )
}

suspend fun dispatchGlanceIds(widget: ft.c_2, context: Context) {
    val widgetClass: Class<*> = widget.javaClass
    val ids = y0_2(context).a(widgetClass)
    for (id in ids) {
        // Since every Int is at least Int.MIN_VALUE, the check reduces to id.a >= -1: -1 and 5
        // pass, -2 throws. Ids before the first invalid one have already been dispatched when it
        // throws.
        if (id is y4.c_2 && !(Int.MIN_VALUE <= id.a && id.a < -1)) {
            ft.c_2.c(widget, context, id.a)
        } else {
            throw IllegalArgumentException("Invalid Glance ID")
        }
    }
}

@Throws(y_2::class, JSONException::class)
fun parseReasons(jsonObject: JSONObject): FeedbackConfig {
    val arrayList = ArrayList<FeedbackReason>()
    val reasonsMap = Logger2.toMap(jsonObject.getJSONObject("reasons"))
    if (reasonsMap.isEmpty()) {
        throw y_2("CreativeFeedback's `reasons` dictionary is empty.")
    }
    for ((key, value) in reasonsMap) {
        // Each key must parse as an integer and each value must be a string; a key such as "abc"
        // throws NumberFormatException.
        arrayList.add(FeedbackReason((key as String).toInt(), value as String))
    }
    // A single reason is left as is; two or more are sorted in place with the comparator from
    // a_2(15).
    if (arrayList.size > 1) {
        s_2.f0(arrayList, androidx.viewpager.widget.a_2(15))
    }
    val string = jsonObject.getString("loggerURL")
    val reasons = p_2.Z0(arrayList)
    return FeedbackConfig(
            string,
            jsonObject.optString("whyThisAdURL", "https://whythisad.smartadserver.com/?data=[metadata]"),
            reasons
    )
}

/**
 * Each key of source.b and its values pass through uu.b_2.d into a fresh builder; a key whose
 * lookup returns null gets an empty value list instead of being dropped.
 */
fun buildMap(source: uu.n_2): uu.v_2 {
    val builder: ay.a_2 = uu.n_2(1)
    for (key in source.b.keys) {
        val values = source.I0(key) ?: emptyList()
        val decodedKey = uu.b_2.d(0, 0, 15, key)
        val decodedValues = values.map { uu.b_2.d(0, 0, 11, it) }
        builder.b0(decodedKey, decodedValues)
    }
    return w_2(builder.b)
}

fun toConfig(spec: v9.q_2): v9.j_2 {
    return v9.j_2(spec.a, spec.t)
}

fun logWarning(tag: String, format: String?, arg: Any?) {
    val str = "TRuntime.".plus(tag)
    if (Log.isLoggable(str, 5)) {
        Log.w(str, String.format(format!!, arg))
    }
}

/**
 * The holder caches one wrapper, reused only while it wraps the same database; any other database
 * replaces it, so alternating two databases creates a wrapper on every call.
 */
fun getOrCreateDatabase(refHolder: z8.c_2, database: SQLiteDatabase): z8.b_2 {
    val current = refHolder.a
    if (current != null && current.a == database) {
        return current
    }
    val created = z8.b_2(database)
    refHolder.a = created
    return created
}

fun createStringWrapper(value: String): g_2 {
    return g_2(value)
}
