/*
 * Adapts one object to many SDK, OkHttp and framework callback interfaces by forwarding each
 * callback to the stored target, which is cast to the type that callback expects. The target and
 * id are fixed at construction. Methods that serve more than one use pick a branch by id, and each
 * branch casts target and arguments differently. A target or argument of the wrong type for the
 * branch reached throws ClassCastException. A null where a non-null type is cast throws
 * NullPointerException.
 */
package app.ads3

import android.app.Application
import android.content.Context
import android.graphics.Point
import android.location.LocationManager

import com.braze.models.cards.ICardListener
import com.zalnenor.android.core.FeedAdService
import com.zalnenor.android.min.B0
import com.zalnenor.android.min.C4
import com.zalnenor.android.min.G4
import com.zalnenor.android.min.P1
import com.zalnenor.android.min.U
import com.zalnenor.android.min.d5_2
import com.zalnenor.android.min.i5_2
import com.zalnenor.android.min.n2_2
import com.zalnenor.android.min.u1_2
import com.zalnenor.android.min.w0_2
import com.google.android.gms.appset.AppSetIdInfo
import com.google.android.gms.tasks.OnSuccessListener

import java.io.IOException

import net.pubnative.lite.sdk.DeviceInfo
import net.pubnative.lite.sdk.HyBid
import net.pubnative.lite.sdk.TopicManager
import net.pubnative.lite.sdk.api.RequestManager
import net.pubnative.lite.sdk.contentinfo.AdFeedbackActivity
import net.pubnative.lite.sdk.contentinfo.AdFeedbackView
import net.pubnative.lite.sdk.db.OnDatabaseResetListener
import net.pubnative.lite.sdk.models.AdRequest
import net.pubnative.lite.sdk.models.AdRequestFactory
import net.pubnative.lite.sdk.mraid.MRAIDView
import net.pubnative.lite.sdk.provider.TopicProvider
import net.pubnative.lite.sdk.utils.HyBidAdvertisingId

import okhttp3.Call
import okhttp3.EventListener
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.internal._UtilJvmKt
import okhttp3.sse.EventSource
import okhttp3.sse.EventSourceListener
import okhttp3.sse.EventSources

import actions.NodeAction

import app.dispatch.SwitchLambda

import callbacks.OpenCallback

import codecs.CodecInfo
import codecs.CodecScorer
import codecs.CodecTypes

import collections.ListUtils

import db.OpenHelper
import db.OpenHelperFactory

import futures.Completer
import futures.CompleterResolver

import jobs.AsyncResult
import jobs.JobHandle

import loading.LoadRequest
import loading.LoadResult

import nodes.NodeScope
import nodes.NodeState

import results.ResultCallback

import snapshots.SnapshotRegistry

import spacing.Spacing

import state.ValueState

import storage.LocalOpenHelper

import tracking.TrackingInfo

/**
 * The pairing of target type and id is the caller's rule to keep; nothing here checks it until a
 * callback casts.
 */
class SdkCallbackAdapter(
    val target: Any?,
    val id: Int,
) : EventListener.Factory,
    NodeAction,
    ICardListener,
    ResultCallback,
    EventSource.Factory,
    C4,
    G4,
    i5_2,
    OnSuccessListener<Any?>,
    CodecScorer,
    CompleterResolver,
    OpenHelperFactory,
    HyBidAdvertisingId.Listener,
    OnDatabaseResetListener,
    TopicProvider.Callback,
    AdRequestFactory.Callback,
    MRAIDView.OnExpandCreativeFailListener {

    /**
     * Keeps only target and id; the scope argument is not stored.
     */
    constructor(scope: NodeScope?, target: Any?, id: Int) : this(target, id)

    /**
     * Only result is kept, as the target with id 4, which invoke's last branch reads back as a
     * LoadResult; request, error, flag and scope are not stored.
     */
    constructor(
        scope: NodeScope?,
        request: LoadRequest?,
        result: LoadResult?,
        error: IOException?,
        flag: Boolean,
    ) : this(result, 4)

    /**
     * Casts target to U and returns whatever its a() returns.
     */
    override fun a(): Any? = (target as U).a()

    override fun a(left: Any?, right: Any?) {
        // Id 12 forwards to the FeedAdService target; every other id hands target and both
        // arguments to d5_2.a, so a target that is not an n2_2 fails there. Because right is cast
        // to a non-null Boolean, a null right under id 12 throws.
        when (id) {
            12 -> (target as FeedAdService).a(left as String?, right as Boolean)
            else -> d5_2.a(target as n2_2?, left as Int?, right as Int?)
        }
    }

    /**
     * Ids 14, 17 and 19 forward to their helpers; any other id treats target as a LocationManager,
     * where value must be a non-null String naming the provider.
     */
    override fun a(value: Any?): Boolean =
        when (id) {
            14 -> B0.a(target as Enum<*>?, value as Enum<*>?)
            17 -> com.zalnenor.android.min.m.a(target as Point?, value as P1?)
            19 -> (target as w0_2).a(value as Array<String>?)
            else -> (target as LocationManager).isProviderEnabled(value as String)
        }

    /**
     * Creates an [OpenHelper] whose database is kept in the no backup directory.
     *
     * @param configuration The [TrackingInfo] carrying the database name and callback.
     * @return A new [OpenHelper].
     */
    override fun createOpenHelper(configuration: TrackingInfo): OpenHelper {
        // The target must be a Context here, since it becomes the helper's context.
        val context = target as Context
        val name = configuration.name as String?
        val callback = configuration.callback as OpenCallback

        // A null or empty name is rejected with IllegalArgumentException before any helper is
        // built; for example, a name of "" throws with this message.
        require(!(name == null || name.length == 0)) {
            "Must set a non-null database name to a configuration that uses the no backup directory."
        }
        return LocalOpenHelper(context, name, callback, true, true)
    }

    /**
     * The function is read from the state's value on each call, so replacing that value redirects
     * later results without rebuilding this adapter.
     */
    @Suppress("UNCHECKED_CAST")
    override fun accept(value: Any?) {
        ((target as ValueState).value as (Any?) -> Any?).invoke(value)
    }

    /**
     * Returns 1 when the codec handles the format's MIME type (or its
     * alternative) and supports the format, otherwise 0.
     */
    override fun checkMatch(candidate: Any?): Int {
        val format = target as androidx.media3.common.b_2
        val codecInfo = candidate as CodecInfo
        val mimeType = codecInfo.mimeType
        // Returns 0 only when the codec's mimeType equals neither format.m nor the alternative; a
        // match on either goes on to the support check. For example, a codec type equal only to
        // the alternative still reaches supports.
        if (mimeType != format.m && mimeType != CodecTypes.alternativeMimeType(format)) {
            return 0
        }
        // The support check runs with false as its second argument, and its Boolean is reduced to
        // 1 or 0.
        return if (codecInfo.supports(format, false)) 1 else 0
    }

    /**
     * Passes the stored EventListener and the call to _UtilJvmKt.b and returns the listener it
     * gives back.
     */
    override fun create(call: Call): EventListener = _UtilJvmKt.b(target as EventListener, call)

    override fun toListenableFuture(completer: Completer): Any {
        // The target must be an AsyncResult, and it is used through its JobHandle type.
        val host: JobHandle = target as AsyncResult
        // The completer and host go into the completion action, which runs once the host job
        // finishes.
        val action = SwitchLambda(25, completer, host)

        host.whenComplete(action)

        return "Deferred.asListenableFuture"
    }

    fun unregister() {
        // Id 10 removes the target from the apply observers; any other id removes it from the
        // write observers and then refreshes.
        when (id) {
            10 -> {
                val listener = target as Function2<*, *, *>
                // The list is read and reassigned while holding the registry lock, so a concurrent
                // change made under the same lock cannot be lost between the read and the write.
                synchronized(SnapshotRegistry.lock) {
                    SnapshotRegistry.applyObservers = ListUtils.minus(SnapshotRegistry.applyObservers as List<*>, listener)
                }
            }

            else -> {
                val listener = target as SwitchLambda
                synchronized(SnapshotRegistry.lock) {
                    SnapshotRegistry.writeObservers = ListUtils.minus(SnapshotRegistry.writeObservers as List<*>, listener)
                }
                // The refresh runs after the lock is released.
                SnapshotRegistry.refresh()
            }
        }
    }

    override fun invoke(value: Any?) {
        // Id 2 replaces the node's spacing, id 3 shifts the node, and any other id copies a loaded
        // value into it.
        when (id) {
            2 -> {
                val paddings = target as Spacing
                (value as NodeState).spacing = paddings
            }

            3 -> {
                val offset = target as Offset
                val node = value as NodeState

                // The offset is added rather than assigned, so each call moves the node again; for
                // example, x 10 with offsetX 5 becomes 15 after one call and 20 after two.
                node.x += offset.offsetX
                node.y += offset.offsetY
            }

            else -> {
                val result = target as LoadResult
                val node = value as NodeState

                node.loadValue = result.value
            }
        }
    }

    /**
     * Forwards the request and listener, with the stored OkHttpClient, to EventSources.a and
     * returns the EventSource it builds.
     */
    override fun newEventSource(request: Request, listener: EventSourceListener): EventSource =
        EventSources.a(target as OkHttpClient, request, listener)

    override fun onDatabaseReset() {
        // The target must be the Application, which is passed to HyBid.c.
        HyBid.c(target as Application)
    }

    override fun onExpandFailed() {
        // Id 28 forwards to the AdFeedbackActivity target; any other id expects an AdFeedbackView.
        when (id) {
            28 -> AdFeedbackActivity.a(target as AdFeedbackActivity)
            else -> AdFeedbackView.a(target as AdFeedbackView)
        }
    }

    override fun onHyBidAdvertisingIdFinish(advertisingId: String?, limitedAdTrackingEnabled: Boolean?) {
        // Both values may be null, and they reach DeviceInfo.a unchanged together with the target.
        DeviceInfo.a(target as DeviceInfo, advertisingId, limitedAdTrackingEnabled)
    }

    override fun onRequestCreated(request: AdRequest) {
        // Hands each created request, with the target, to RequestManager.a.
        RequestManager.a(target as RequestManager, request)
    }

    override fun onResult(categories: List<*>?) {
        // The category list is passed on as given, null included.
        TopicManager.a(target as TopicManager, categories)
    }

    /**
     * A null result throws here, because it is cast to a non-null AppSetIdInfo before it reaches
     * u1_2.
     */
    override fun onSuccess(result: Any?) {
        (target as u1_2).a(result as AppSetIdInfo)
    }
}
