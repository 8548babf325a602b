/*
 * Turns one function object into many single-argument callbacks: invoke switches on kind, casts
 * target and arg to the types that branch expects, then calls a helper, changes the target or
 * builds a value. Kinds 0 to 28 each have their own branch and any other value falls into the last
 * one. A wrong type makes the cast throw before the branch does anything, and branches that run
 * only for their side effect return Unit.
 */
package app.dispatch2

import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodInfo
import android.view.inputmethod.InputMethodManager
import com.braze.storage.h0_2
import com.taltator.addapptr.consent.CMPAppConsent
import com.taltator.addapptr.internal.module.debugscreen.test.AATKitDebugShakePlacementCreativeHistoryDialog
import com.taltator.addapptr.internal.module.debugscreen.test.recyclerview.AATKitDebugShakeAdapter
import com.ironsource.oh_2
import com.lorrefen.cmplibrary.mobile_core.SPConsentWebView
import com.lorrefen.cmplibrary.mobile_core.`SPConsentWebView$1`
import com.startapp.sdk.internal.qa_2
import h00.g0_2
import coroutines2.i0_2
import java.io.IOException
import kotlin.jvm.internal.j0_2
import kotlin.jvm.internal.k0_2
import okhttp3.ResponseBody
import okhttp3.internal.cache.DiskLruCache
import vy.n1_2
import vy.o0_2
import vy.v1_2
import vy.x1_2

/** One function object for several single-argument callbacks; [kind] selects the callback, [target] is its captured value. */
class DispatchFunction(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : (Any?) -> Any? {

    // The third argument is accepted but not used.
    constructor(kind: Int, target: Any?, ignored: Any?) : this(target, kind)

    /**
     * Needed for the cast to Function1<Any?, Unit> in kind 6, which the runtime cannot check.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            // A pending state is rebuilt around the captured painter when there is one; every
            // other state is returned as the same object.
            0 -> {
                val painter = target as u1.b_2?
                val state = arg as PainterResult
                when (state) {
                    is PendingResult -> if (painter != null) PendingResult(painter) else state
                    is ErrorResult -> {
                        state.result
                        state
                    }
                    else -> state
                }
            }
            1 -> {
                val cache = target as ca.f_2
                cache.k = true
                Unit
            }
            2 -> CMPAppConsent.c(target as CMPAppConsent, arg as Boolean?)
            3 -> com.ironsource.sdk.controller.v_2.j(target as com.ironsource.sdk.controller.v_2, arg as oh_2)
            4 -> `SPConsentWebView$1`.a(target as SPConsentWebView, arg as String?)
            5 -> qa_2.a(target as InputMethodManager, arg as InputMethodInfo)
            // Installs a plugin into a client: the registry comes from client.i, or is created
            // through LazyFactory(20), then an instance is built from the plugin's configuration,
            // wired to the client through c, and only then stored under the plugin key.
            6 -> {
                val plugin = target as iu.w_2
                val client = arg as cu.e_2
                val registry = client.i.a(iu.x_2.a, LazyFactory(20)) as zu.h_2
                // The !! throws when no configuration exists under this plugin key, so the plugin
                // must be configured before this runs.
                val config = client.k.b[plugin.key]!!
                val instance = plugin.e(config as Function1<Any?, Unit>)
                plugin.c(instance, client)
                registry.f(plugin.key, instance)
                Unit
            }
            7 -> {
                (target as gu.g_2).close()
                Unit
            }
            // Kinds 8, 20, 26 and the default branch each wrap the target in et.c_2 with a fixed
            // second argument (3, 9, 10 or 12) and return the new object.
            8 -> et.c_2(target as ft.v_2, 3)
            // Adds one entry per item to scope.a in index order, each keyed with Long.MIN_VALUE;
            // three items add entries for indices 0, 1 and 2, and an empty list adds none.
            9 -> {
                val owner = target as ft.o_2
                val scope = arg as b5.j_2
                val items = (owner as ft.n_2).a
                val size = items.size
                val keyOf = ft.h_2(items, 0)
                val content = ft.i_2(items, 0)
                val itemContent = e1.f_2(-1405343893, content, true)
                for (i in 0 until size) {
                    keyOf.invoke(i)
                    val item = b5.i_2(itemContent, i)
                    val wrapped = e1.f_2(19676320, item, true)
                    scope.a.add(kv.k_2(Long.MIN_VALUE, wrapped))
                }
                Unit
            }
            10 -> {
                (target as fz.c_2).g(null)
                Unit
            }
            // Yields null when the entry has no destination or the navigator resolves none, the
            // same entry when it resolves to the same destination, and otherwise a new entry built
            // from the resolved destination and the entry's arguments.
            11 -> {
                val navigator = target as g8.a0_2
                val entry = arg as g8.d_2
                val arguments = entry.h
                val destination: g8.o_2? = entry.b
                if (destination != null) {
                    arguments.a()
                    val navigated = navigator.c(destination)
                    if (navigated != null) {
                        if (navigated == destination) {
                            entry
                        } else {
                            navigator.b().b(navigated, navigated.a(arguments.a()))
                        }
                    } else {
                        null
                    }
                } else {
                    null
                }
            }
            12 -> {
                (target as ResponseBody?)?.close()
                Unit
            }
            13 -> (target as h00.u_2).onPathResult(arg as g0_2, "listRecursively")
            14 -> AATKitDebugShakePlacementCreativeHistoryDialog.f(target as AATKitDebugShakeAdapter, arg as Int?)
            // The channel is failed only when there is a cause and l() reports false; a null cause
            // leaves it untouched.
            15 -> {
                val channel = target as io.ktor.utils.io.k_2
                val cause = arg as Throwable?
                if (cause != null && !channel.l()) {
                    channel.a(cause)
                }
                Unit
            }
            16 -> {
                (target as CompletionCallback).invoke()
                Unit
            }
            // An engine failure cancels the request with an "Engine failed" exception wrapping the
            // cause; a normal engine completion cancels it through g0 instead. Both paths log the
            // reason first.
            17 -> {
                val requestJob = target as x1_2
                val cause = arg as Throwable?
                val logger = i0_2.a
                if (cause != null) {
                    logger.g("Cancelling request because engine Job failed with error: $cause")
                    requestJob.b(vy.c0_2.a("Engine failed", cause))
                } else {
                    logger.g("Cancelling request because engine Job completed")
                    requestJob.g0()
                }
                Unit
            }
            18 -> {
                (target as o0_2).dispose()
                Unit
            }
            19 -> {
                val job: n1_2 = target as v1_2
                job.b(null)
                Unit
            }
            20 -> et.c_2(target as jt.m, 9)
            // A null variance prints "*"; otherwise switch-map value 1 gives the bare type, 2
            // prefixes "in " and 3 prefixes "out ", so a type printing as List<Int> that maps to 3
            // yields "out List<Int>". Any other value throws.
            21 -> {
                val projection = arg as hw.b0_2
                val variance = projection.a
                val type = projection.b
                if (variance == null) {
                    "*"
                } else {
                    val typeString = (type as? k0_2)?.a(true) ?: type.toString()
                    when (j0_2.`$SwitchMap$hw$c0_2`[variance.ordinal]) {
                        1 -> typeString
                        2 -> "in $typeString"
                        3 -> "out $typeString"
                        else -> throw ab.a_2(0)
                    }
                }
            }
            // The view is detached first because Android rejects adding a view that still has a
            // parent; both dimensions then become -1, MATCH_PARENT, and the same view is returned.
            22 -> {
                val view = target as View
                val parent = view.parent
                val group = parent as? ViewGroup
                group?.removeView(view)
                view.layoutParams = ViewGroup.LayoutParams(-1, -1)
                view
            }
            // The identity check prints "(this Collection)" for a collection that contains itself,
            // so toString cannot recurse forever; a null element prints "null".
            23 -> if (arg === (target as lv.a_2)) "(this Collection)" else arg.toString()
            // Either side that is the map itself prints as "(this Map)", so an entry whose value
            // is the map gives "k=(this Map)".
            24 -> {
                val map = target as lv.f_2
                val entry = arg as Map.Entry<*, *>
                val builder = StringBuilder()
                val key = entry.key
                val withKey = builder.append(if (key === map) "(this Map)" else key.toString()).append('=')
                val value = entry.value
                withKey.append(if (value !== map) value.toString() else "(this Map)").toString()
            }
            // Like kind 9 but uses variant 2 of the key and content functions and hands size, key
            // function and wrapped content to scope.f in one call.
            25 -> {
                val items = target as List<*>
                val scope = arg as g0.i_2
                val size = items.size
                val keyOf = ft.h_2(items, 2)
                val content = ft.i_2(items, 2)
                scope.f(size, keyOf, e1.f_2(-632812321, content, true))
                Unit
            }
            26 -> et.c_2(target as mt.j_2, 10)
            27 -> h0_2.a(target as h0_2, arg as String?)
            28 -> DiskLruCache.b(target as DiskLruCache, arg as IOException?)
            else -> et.c_2(target as ot.h_2, 12)
        }
    }
}
