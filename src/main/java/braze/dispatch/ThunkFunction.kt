/*
 * Wraps many no-argument bodies in one class, keyed by kind and given two untyped captures. Most
 * kinds only cast first and second and pass them to a static helper, returning whatever that
 * helper returns. Kinds 6, 8 and 16 do their own work and return Unit. A capture of the wrong type
 * throws ClassCastException when invoke runs, not when the object is built.
 */
package braze.dispatch

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import com.braze.Braze
import com.braze.enums.h_2
import com.braze.models.IBrazeLocation
import com.braze.models.g_2
import com.braze.models.i_2
import com.braze.models.inappmessage.IInAppMessageZippedAssetHtml
import com.braze.models.outgoing.event.a_2
import com.braze.models.response.m
import com.braze.push.BrazePushReceiver
import com.braze.requests.d_2
import com.braze.requests.f_2
import com.braze.requests.framework.queue.c_2
import com.braze.storage.p_2
import com.braze.storage.v_2
import com.braze.support.BrazeImageUtils
import com.braze.support.IntentUtils
import com.braze.support.WebContentUtils
import com.braze.ui.inappmessage.utils.BackgroundInAppMessagePreparer
import com.braze.ui.support.ViewUtils
import com.lorrefen.cmplibrary.SpConsentLibMobileCore
import com.lorrefen.cmplibrary.exception.ConsentLibExceptionK
import com.lorrefen.cmplibrary.mobile_core.SPConsentWebView
import dispatchers.IoDispatchers
import edition.EditionData
import app.news.events.ComposeBus
import app.news.events.OnEditionClicked
import io.ktor.utils.io.k_2
import io.ktor.utils.io.z_2
import java.io.File
import java.net.URL
import kotlin.jvm.internal.Ref
import navigation.BackStackRecord
import navigation.BackStackState
import okhttp3.internal.http2.Http2Connection
import okhttp3.internal.http2.Http2Stream
import org.json.JSONArray
import org.json.JSONObject
import support.SupportController
import suspending.SuspendBlock

/** Runs one of several captured lambda bodies, selected by [kind]. */
class ThunkFunction(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : Function0<Any?> {

    /**
     * Builds kind 6, with the state in first and the entry in second.
     */
    constructor(first: BackStackState, second: BackStackRecord, markers: Boolean) : this(6, first, second)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (kind) {
        0 -> g_2.a(first, second as JSONArray)
        1 -> SpConsentLibMobileCore.e(first as SpConsentLibMobileCore, second as View)
        2 -> SPConsentWebView.a(first as SPConsentWebView, second as View)
        3 -> SPConsentWebView.b(first as SPConsentWebView, second as ConsentLibExceptionK)
        // Several kinds share a helper name and differ only in how second is cast, which picks the
        // overload: 4 and 5, 11 to 13, 19 and 20, and 21 and 22.
        4 -> a_2.b(first as String, second as h_2)
        5 -> a_2.b(first as String, second as Array<String>)
        6 -> {
            val entry = second as BackStackRecord
            val state = first as BackStackState
            // The read of entries and the update both happen under state.lock, so no other holder
            // of that lock can change the list between them.
            synchronized(state.lock) {
                val mutableList = state.entries.value as Iterable<BackStackRecord>
                // Keep every entry that comes before the given one
                state.entries.updateState(
                    null,
                    ArrayList<BackStackRecord>().apply {
                        // Copies entries until it reaches the given one, which is left out: with
                        // A, B, C, D and entry C, the new list is A, B. Matching uses equals, and
                        // if the entry is missing, every entry is kept.
                        for (element in mutableList) {
                            if (element == entry) {
                                break
                            }
                            add(element)
                        }
                    }
                )
            }
            Unit
        }
        7 -> z_2.q(IoDispatchers.dispatcher, first as pv.h_2, gu.h_2(second as SuspendBlock, null), 2).a as k_2
        8 -> {
            (first as SupportController).update(second as BackStackRecord, false)
            Unit
        }
        9 -> BrazePushReceiver.y(first as String, second as Intent)
        10 -> BackgroundInAppMessagePreparer.a(first as IInAppMessageZippedAssetHtml, second as String)
        11 -> d_2.a(first as d_2, second as JSONObject)
        12 -> d_2.a(first as d_2, second as JSONArray)
        13 -> d_2.a(first as d_2, second as m)
        14 -> ViewUtils.f(first as View, second as ViewGroup)
        15 -> c_2.a(first as f_2, second as com.braze.requests.framework.h_2)
        16 -> {
            (first as ComposeBus).events.post(OnEditionClicked((second as EditionData).locale))
            Unit
        }
        17 -> Braze.O(first as Braze, second as Context)
        18 -> Braze.c0(first as IBrazeLocation, second as Braze)
        19 -> p_2.a(first as Set<String>, second as Set<String>)
        20 -> p_2.a(first as Ref.ObjectRef<i_2>, second as p_2)
        21 -> v_2.a(first as v_2, second as i_2)
        22 -> v_2.a(first as v_2, second as Set<String>)
        23 -> Http2Connection.ReaderRunnable.b(first as Http2Connection, second as Http2Stream)
        24 -> Http2Connection.ReaderRunnable.a(first as Http2Connection, second as Ref.ObjectRef<*>)
        25 -> BrazeImageUtils.b(first as Uri, second as BitmapFactory.Options)
        26 -> BrazeImageUtils.t(first as URL, second as BitmapFactory.Options)
        27 -> BrazeImageUtils.j(first as String, second as Exception)
        // Kind 29 and every number that no branch above matches end here.
        28 -> IntentUtils.b(first as ComponentName, second as Intent)
        else -> WebContentUtils.j(first as File, second as String)
    }
}
