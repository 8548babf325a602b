/*
 * Wraps a deferred call in a no-argument function: payload and kind are fixed when the object is
 * built, and the call runs only when invoke is called. The result is whatever the chosen branch
 * returns, so callers receive Any? and must know which type to expect for each kind.
 */
package app.callbacks2

import android.content.pm.ResolveInfo
import com.braze.BrazeUser
import com.braze.enums.CardKey
import com.braze.enums.Gender
import com.braze.managers.a0_2
import com.braze.models.FeatureFlag
import com.braze.storage.e0_2
import com.braze.storage.p_2
import com.braze.storage.t_2
import com.braze.storage.z_2
import com.braze.triggers.actions.f_2
import com.braze.ui.BrazeWebViewClient
import com.braze.ui.actions.UriAction
import com.ogury.ad.OguryBidTokenProvider
import com.ogury.ad.internal.j2
import com.ogury.ad.internal.s6_2
import com.ogury.ad.internal.u7_2
import io.ktor.utils.io.n_2
import java.io.File
import okhttp3.Handshake
import okhttp3.internal.connection.ConnectPlan
import okhttp3.internal.http2.Http2Connection
import okhttp3.internal.ws.RealWebSocket
import okhttp3.internal.ws.WebSocketWriter
import org.json.JSONArray
import mainscreen.d_2
import rz.e_2
import tz.c_2
import tz.g_2
import tz.h_2
import tz.k_2
import vz.a1_2
import vz.x0_2

/** Runs one of several wrapped calls on [payload], chosen by [kind]. */
class DispatchFunction(
    @JvmField val payload: Any?,
    @JvmField val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        val payload = payload
        // Each branch casts payload to its own type without a check. A wrong type throws
        // ClassCastException, and a null payload throws NullPointerException. Kinds 0 to 28 each
        // pick one branch, and any other value falls to the last branch, which casts payload to
        // a0_2.
        return when (kind) {
            0 -> com.braze.requests.util.b_2.a(payload as com.braze.requests.util.b_2)
            // Returns payload unchanged; the cast only checks its type.
            1 -> payload as n_2
            2 -> BrazeUser.r(payload as Gender)
            3 -> e0_2.a(payload as e0_2)
            4 -> p_2.a(true, payload as CardKey)
            5 -> t_2.a(payload as Map.Entry<*, *>)
            6 -> ConnectPlan.b(payload as Handshake)
            7 -> Http2Connection.g(payload as Http2Connection)
            8 -> RealWebSocket.a(payload as RealWebSocket)
            9 -> RealWebSocket.b(payload as WebSocketWriter)
            10 -> OguryBidTokenProvider.a(payload as u7_2)
            11 -> j2.a(payload as j2)
            12 -> s6_2.a(payload as s6_2)
            13 -> f_2.a(payload as f_2)
            14 -> {
                val serializer = payload as e_2
                // The result of r is built from the fixed name string, c_2.c, no g_2 entries, and
                // a d_2 made from the payload with 6. It is then paired with serializer.a in
                // tz.b_2.
                val descriptor = sl.a_2.r(
                    "kotlinx.serialization.Polymorphic",
                    c_2.c,
                    emptyArray<g_2>(),
                    d_2(serializer, 6),
                )
                tz.b_2(descriptor, serializer.a)
            }
            // Same pattern as kind 14, but r's result is returned directly, with an rz.f_2 over
            // the payload as its last argument.
            15 -> sl.a_2.r(
                "com.lorrefen.mobile_core.network.responses.MessagesResponse.Campaign",
                c_2.d,
                emptyArray<g_2>(),
                rz.f_2(payload as rz.g_2, 0),
            )
            16 -> com.braze.dispatch.g_2.a(payload as z_2)
            17 -> com.braze.triggers.managers.a_2.a(payload as Array<File>)
            18 -> com.braze.triggers.managers.f_2.a(payload as com.braze.triggers.actions.g_2)
            19 -> com.braze.triggers.managers.f_2.e(payload as com.braze.triggers.actions.h_2)
            20 -> {
                val descriptor = payload as h_2
                // Passes the payload together with its own k field.
                a1_2.g(descriptor, descriptor.k)
            }
            21 -> com.braze.triggers.utils.c_2.b(payload as JSONArray)
            22 -> {
                val owner = payload as v8.d_2
                owner.lifecycle.a(v8.a_2(owner, 0))
                // The explicit Unit makes this branch return Unit, whatever lifecycle.a returns.
                Unit
            }
            23 -> com.braze.events.a_2.a(payload as com.braze.events.e_2)
            24 -> BrazeWebViewClient.f(payload as BrazeWebViewClient)
            // Any Number is accepted, so an Int 3 becomes 3.0f; a value that is not a Number
            // throws ClassCastException.
            25 -> ((payload as ta.h_2).value as Number).toFloat()
            // Same pattern as kind 14, with k_2.f and a d_2 made with 12; r's result is returned
            // directly.
            26 -> sl.a_2.r("kotlin.Unit", k_2.f, emptyArray<g_2>(), d_2(payload as x0_2, 12))
            27 -> UriAction.d(payload as ResolveInfo)
            28 -> a0_2.b(payload as FeatureFlag)
            else -> a0_2.a(payload as a0_2)
        }
    }
}
