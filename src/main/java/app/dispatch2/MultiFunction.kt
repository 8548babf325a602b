/*
 * Dispatches on kind like DispatchFunction but with no captured value: each branch works only on
 * arg, and some ignore it and return a constant or a newly built value. A cast to the wrong type
 * throws before the branch runs.
 */
package app.dispatch2

import android.content.Context
import android.content.ContextWrapper
import android.view.inputmethod.InputMethodSubtype
import androidx.lifecycle.v0_2
import com.taltator.addapptr.consent.CMPAppConsent
import com.taltator.addapptr.internal.ad.Ad
import com.taltator.addapptr.internal.module.debugscreen.DebugScreenHelper
import com.lorrefen.mobile_core.network.JsonKt
import com.lorrefen.mobile_core.network.SourcepointClient
import com.lorrefen.mobile_core.network.WrapClientTimeoutErrorKt
import com.startapp.sdk.internal.qa_2
import com.startapp.sdk.internal.z7_2
import okhttp3.OkHttpClient

/** One function object for several single-argument callbacks without captured state; [kind] selects the callback. */
class MultiFunction(
    @JvmField val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            // Kinds 0, 15, 16, 17 and 26 do nothing and return Unit.
            0 -> Unit
            1 -> arg as PainterResult
            2 -> {
                (arg as wz.i_2).c = true
                Unit
            }
            3 -> CMPAppConsent.b(arg as Throwable)
            4 -> DebugScreenHelper.b(arg as Ad)
            5 -> JsonKt.a(arg as wz.i_2)
            6 -> JsonKt.b(arg as wz.i_2)
            7 -> SourcepointClient.e(arg as ku.c_2)
            8 -> SourcepointClient.d(arg as mu.i_2)
            9 -> WrapClientTimeoutErrorKt.a(arg as ju.c_2)
            10 -> qa_2.a(arg as InputMethodSubtype)
            11 -> qa_2.b(arg as InputMethodSubtype)
            12 -> qa_2.a(arg as String)
            13 -> z7_2.a(arg as Boolean)
            // Registers one handler in client.e under qu.f_2.j, then adds two interceptors to
            // client.f at the same phase ru.a_2.k, iu.k_2 first and cu.c_2 variant 2 after it.
            14 -> {
                val client = arg as cu.e_2
                iu.l.a
                client.e.g(qu.f_2.j, cu.c_2(3, null, 1))
                val pipeline = client.f
                val phase = ru.a_2.k
                pipeline.g(phase, iu.k_2(client, null))
                pipeline.g(phase, cu.c_2(3, null, 2))
                Unit
            }
            15 -> Unit
            16 -> Unit
            17 -> Unit
            18 -> {
                val item = arg as aw.l
                val builder = StringBuilder("    ")
                val type = item.javaClass
                com.mbridge.msdk.video.signal.communication.b_2.j(kotlin.jvm.internal.d0_2.a, type, builder)
            }
            // Unwraps one ContextWrapper level, so an Activity yields its base context; a Context
            // that is not a wrapper gives null. Kind 20 does the same.
            19 -> {
                val context = arg as Context
                if (context is ContextWrapper) context.baseContext else null
            }
            20 -> {
                val context = arg as Context
                if (context is ContextWrapper) context.baseContext else null
            }
            21 -> g8.h_2()
            22 -> (arg as g8.o_2).c
            // Only graph destinations resolve, through i applied to the graph's own a; any other
            // destination gives null.
            23 -> {
                val destination = arg as g8.o_2
                if (destination is g8.q_2) {
                    val graph = destination.f
                    graph.i(graph.a)
                } else {
                    null
                }
            }
            24 -> {
                (arg as g8.y_2).b = true
                Unit
            }
            25 -> {
                // With both redirect flags off, 3xx responses reach the caller instead of being
                // followed; connection failures are retried.
                val builder = arg as OkHttpClient.Builder
                builder.followRedirects(false)
                builder.followSslRedirects(false)
                builder.retryOnConnectionFailure(true)
                Unit
            }
            26 -> Unit
            27 -> h8.a_2(v0_2.b(arg as r5.c_2))
            // Ignores arg and builds a new value each call.
            28 -> x.z_2.a(y.d_2.q(700, 6, null))
            else -> {
                val destination = ((arg as x.m).a() as g8.d_2).b as h8.h_2
                g8.o_2.e
                // Walks the destination hierarchy; no destination type yields a value here.
                for (node in j00.b_2.y(destination)) {
                    val current = node as g8.o_2
                    if (current is h8.h_2) {
                        continue
                    }
                    if (current is h8.f_2) {
                        continue
                    }
                }
                null
            }
        }
    }
}
