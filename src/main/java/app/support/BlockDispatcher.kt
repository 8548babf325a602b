/*
 * Turns one integer, `kind`, into many different single-argument actions behind the `Function1`
 * interface, so the same class can be passed wherever a one-argument block is expected. `invoke`
 * casts the argument to the type its branch expects and then does one of three things: returns a
 * field, sets flags, or registers handlers on a `ju.c_2` builder through `builder.a(key,
 * handler)`. Builder branches that need settings read them from `builder.b`. Kind 3 builds a
 * nested dispatcher of kind 2, so branches can feed one another.
 */
package app.support

import androidx.lifecycle.v0_2

import com.taltator.addapptr.internal.ad.Ad
import com.taltator.addapptr.internal.module.debugscreen.test.AATKitDebugShakeBaseDialog
import com.taltator.addapptr.internal.module.debugscreen.test.recyclerview.AATKitDebugShakeAdapter
import com.ogury.ad.internal.d9_2
import com.ogury.ad.internal.g4
import com.ogury.ad.internal.j2
import com.ogury.ad.internal.q5_2
import com.ogury.ad.internal.z7_2

import coroutines2.p0_2
import coroutines2.u0_2

import kotlin.math.roundToInt

class BlockDispatcher(@JvmField val kind: Int) : Any(), Function1<Any, Any?> {

    /**
     * Ignores `source` and always selects kind 6.
     */
    constructor(source: cu.f_2) : this(6)

    /**
     * Each branch casts `value` unchecked, so an argument of the wrong type throws
     * ClassCastException. Any kind not listed, including negative ones, reaches `else`, which acts
     * like kind 28.
     */
    override fun invoke(value: Any): Any? = when (kind) {
        // Ignores `value` entirely.
        0 -> x.z_2.b(y.d_2.q(700, 6, null))
        1 -> (value as g8.d_2).f
        2 -> {
            (value as g8.c0_2).a = true
            Unit
        }
        3 -> {
            (value as g8.y_2).a(0, BlockDispatcher(2))
            Unit
        }
        4 -> AATKitDebugShakeBaseDialog.d(value as Ad)
        5 -> {
            val builder = value as ju.c_2<*>
            builder.a(iu.a_2.c, f.g_2(3, null))
            builder.a(iu.a_2.b, iu.c_2(2, null))
            Unit
        }
        6 -> {
            val config = value as iu.o_2
            // Clears `c` and appends one more validator; entries already in `a` are kept, so
            // repeated calls add duplicates.
            config.c = false
            val validator = iu.f_2(2, null)
            config.a.add(validator)
            Unit
        }
        7 -> {
            val builder = value as ju.c_2<*>
            // The cast result is unused; it only throws ClassCastException early if `builder.b`
            // has another type.
            builder.b as u0_2
            builder.a.h.g(ru.a_2.g, cu.c_2(3, null, 3))
            Unit
        }
        8 -> {
            val builder = value as ju.c_2<*>
            val config = builder.b as iu.o_2
            // `toList` takes copies, so validators or handlers added to the config after this
            // point do not reach the handlers installed below.
            val validators = config.a.toList()
            val handlers = config.b.toList()
            val expectSuccess = config.c
            builder.a(ju.h_2.c, iu.q_2(expectSuccess, null))
            builder.a(ju.h_2.b, cu.b_2(validators, null, 4))
            // The same handler list is registered under two keys, told apart only by the trailing
            // 0 or 1.
            builder.a(iu.a_2.f, iu.r_2(handlers, null, 0))
            builder.a(iu.a_2.d, iu.r_2(handlers, null, 1))
            Unit
        }
        9 -> {
            val builder = value as ju.c_2<*>
            val config = builder.b as iu.y_2
            val weighted = config.b.toList().sortedWith(iu.c0_2(1))
            val fallback = config.c
            val unweighted = config.a.filter { !config.b.containsKey(it) }.sortedWith(iu.c0_2(0))
            // Comma-separated charset list; weighted entries carry a ";q=" suffix
            val header = StringBuilder()
            // Unweighted charsets come first, then weighted ones. For example, unweighted [A] and
            // weighted [(B, 0.456)] give "A,B;q=0.46".
            for (charset in unweighted) {
                if (header.length > 0) {
                    header.append(",")
                }
                header.append(ki.b_2.z(charset))
            }
            for ((charset, quality) in weighted) {
                if (header.length > 0) {
                    header.append(",")
                }
                val weight = quality.toDouble()
                // A quality outside 0..1 makes `check` throw IllegalStateException. Rounding to
                // two places: 100 × 0.456 = 45.6, which rounds to 46, and 46 / 100.0 = 0.46.
                check(0.0 <= weight && weight <= 1.0)
                val rounded = (100 * quality).roundToInt() / 100.0
                header.append(ki.b_2.z(charset) + ";q=" + rounded)
            }
            // Only when both lists are empty does the header hold the single fallback charset.
            if (header.length == 0) {
                header.append(ki.b_2.z(fallback))
            }
            val headerValue = header.toString()
            // The preferred charset is the first unweighted one, else the first weighted one, else
            // UTF-8.
            val preferred = unweighted.firstOrNull() ?: weighted.firstOrNull()?.first ?: Charsets.UTF_8
            builder.a(iu.a_2.e, iu.a0_2(headerValue, preferred, null))
            val responseHandler = iu.b0_2(fallback, null)
            builder.a(ju.h_2.e, responseHandler)
            Unit
        }
        10 -> {
            val builder = value as ju.c_2<*>
            builder.b as iu.e0_2
            builder.a(ju.h_2.b, cu.b_2(builder, null, 5))
            Unit
        }
        11 -> {
            val builder = value as ju.c_2<*>
            builder.a(iu.a_2.g, cu.b_2(builder, null, 6))
            Unit
        }
        12 -> {
            val builder = value as ju.c_2<*>
            val config = builder.b as p0_2
            val firstValue = config.a
            val secondValue = config.b
            val thirdValue = config.c
            builder.a(ju.h_2.b, iu.k_2(firstValue, secondValue, thirdValue, null))
            Unit
        }
        13 -> {
            val extras = value as r5.c_2
            j8.b_2(v0_2.b(extras))
        }
        14 -> {
            val entry = value as g8.o_2
            val previous = entry.c
            // Returns the previous entry only when its `f.a` equals `entry.b.d`, otherwise null;
            // kind 15 repeats this exact test.
            if (previous != null && previous.f.a == entry.b.d) previous else null
        }
        15 -> {
            val entry = value as g8.o_2
            val previous = entry.c
            if (previous != null && previous.f.a == entry.b.d) previous else null
        }
        16 -> {
            (value as g8.y_2).c = true
            Unit
        }
        17 -> (value as g8.o_2).b.d
        18 -> AATKitDebugShakeAdapter.b(value as Int)
        19 -> {
            val builder = value as ju.c_2<*>
            val config = builder.b as ku.c_2
            val registrations = config.b
            val exclusions = config.a
            val requestHandler = ku.e_2(registrations, exclusions, builder, null)
            builder.a(ju.h_2.d, requestHandler)
            val responseHandler = ku.f_2(registrations, exclusions, builder, null)
            builder.a(ju.h_2.e, responseHandler)
            Unit
        }
        20 -> (value as ku.a_2).a.toString()
        21 -> {
            val builder = value as ju.c_2<*>
            val config = builder.b as mu.i_2
            var strategy = config.c
            // With no strategy configured, `ku.b_2(3)` is used; `mu.h_2.a` is read here only for
            // its access.
            if (strategy == null) {
                mu.h_2.a
                strategy = ku.b_2(3)
            }
            val settings = config.d
            val primaryEntries = config.a
            val secondaryEntries = config.b
            builder.a(mu.t_2.d, mu.k_2(primaryEntries, strategy, settings, secondaryEntries, null))
            builder.a(mu.t_2.c, iu.k_2(settings, secondaryEntries, null))
            builder.a(mu.t_2.b, cu.b_2(settings, null, 10))
            // The hook is installed only when `settings.c` is true, and `hookConfig.a` must hold
            // the handler before `hook.c` receives it.
            if (settings.c) {
                val handler = mu.m(settings, null)
                val hook = nu.i_2.a
                val hookConfig = (hook.a as Function0<*>).invoke()
                (hookConfig as nu.f_2).a = handler
                hook.c(ju.e_2(hook.c as zu.a_2, hookConfig, hook.b as Function1<*, *>), builder.a)
            }
            Unit
        }
        // Accepts any value and does nothing.
        22 -> Unit
        23 -> {
            val builder = value as ju.c_2<*>
            val handler = (builder.b as nu.f_2).a
            val hookHandler = mu.k_2(builder, handler, null, 1)
            builder.a(nu.b_2.a, hookHandler)
            Unit
        }
        24 -> g4.a(value as d9_2)
        25 -> j2.a(value as z7_2)
        26 -> q5_2.a(value as com.ogury.ad.internal.c_2)
        27 -> {
            val options = value as g8.y_2
            if ("splash".isBlank()) {
                throw IllegalArgumentException("Cannot pop up to an empty route")
            }
            // Overwrites route, `d`, `f` and `g` together, discarding any values set earlier on
            // these options.
            options.e = "splash"
            options.d = -1
            options.f = true
            options.g = false
            Unit
        }
        28 -> {
            (value as g8.c0_2).b = true
            Unit
        }
        else -> {
            (value as g8.c0_2).b = true
            Unit
        }
    }

}
