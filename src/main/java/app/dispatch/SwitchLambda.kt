package app.dispatch

import android.content.Context
import android.util.Log
import android.view.Choreographer
import android.view.MotionEvent
import android.view.View
import java.util.Date
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Lambda

// Several single-argument lambdas merged into one class: caseIndex selects the body,
// first and second hold the captured values.
class SwitchLambda(
    @JvmField val caseIndex: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Fixes caseIndex at 12, so invoking the result runs the list-walking body over both lists.
     * The flag argument is not stored.
     */
    constructor(first: ArrayList<*>, second: List<*>, flag: Boolean) : this(12, first, second)

    /**
     * The first and second fields are typed Any? and cast inside each branch, so a caseIndex
     * paired with captures of the wrong type fails with ClassCastException only when invoke runs,
     * not at construction.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(param: Any?): Any? {
        // The indices 0 to 28 each have a branch, and any other index runs the else branch. Most
        // branches return Unit, while branches 6, 7, 8, 9, 11, 13 through 16, 18 and 19 return a
        // computed value to the caller.
        return when (caseIndex) {
            0 -> {
                (first as a0.b_2).a_5.j(second as a0.j_2)
                Unit
            }
            1 -> {
                val input = param as a0.w_2
                val pagerState = first as u0.o_2
                val state = second as a0.t0_2
                // The result of g is a Long that packs two 32-bit float bit patterns.
                val velocity = o1.b_2.g(input.a, 1f)
                val orientation = state.z_3
                a0.p0_2.a
                // For Vertical, the low 32 bits are kept; otherwise the high 32 bits are kept. For
                // example, 0x3F800000_40000000L gives 0x40000000 (2.0f) for Vertical and
                // 0x3F800000 (1.0f) for Horizontal.
                val offset = if (orientation == a0.s1_2.Vertical) velocity and 0xffffffffL else velocity shr 32
                val scrollState = pagerState.a
                val nestedState = scrollState.n as u0.n_2
                // Float.fromBits turns the chosen half back into a float before it is passed to r.
                // Whatever r returns is written to j, and k is reset to 0f afterwards.
                val consumed = scrollState.r(Float.fromBits(offset.toInt()))
                val target = nestedState.a
                (target.j as w0.v1_2).i(consumed)
                (target.k as w0.v1_2).i(0f)
                Unit
            }
            2 -> {
                val input = param as a0.w_2
                val screens = first as a0.y2_2
                val state = second as a0.b3_2
                val velocity = input.a
                // Chooses axis argument 1 when state.d is Horizontal and 2 for any other
                // orientation, and hands the packed result to screens.a.
                screens.a(1, if (state.d == a0.s1_2.Horizontal) o1.b_2.a(1, velocity) else o1.b_2.a(2, velocity))
                Unit
            }
            3 -> {
                val owner = first as a0.b4_2
                // Reads the accumulated value and zeroes it before the callback runs, so each
                // amount is delivered only once even if the callback triggers this lambda again.
                val pending = owner.e
                owner.e = 0f
                (second as (Any?) -> Any?).invoke(pending)
                Unit
            }
            4 -> {
                val url = param as String
                ((first as zl.f_2) as am.f_2).s?.invoke(url)
                val action = second as am.d_2
                val container = action.b
                // Clearing action.b after launching the job means a later invocation finds null
                // and does not launch removal work a second time.
                if (container != null) {
                    vy.m0_2.a
                    vy.c0_2.y(vy.c0_2.c(az.o_2.a), null, null, am.b_2(container, null), 3)
                    action.b = null
                    Date()
                    val config = action.c
                    // A follow-up job is scheduled and kept in action.f only when a config exists
                    // and its a value is positive; zero or negative skips it.
                    if (config != null && config.a > 0) {
                        action.f = vy.c0_2.y(vy.c0_2.c(cz.d_2.b), null, null, am.c_2(action, null), 3)
                    }
                    Log.d("ExploreMoreContainer", "Explore More removed from screen")
                }
                Unit
            }
            5 -> {
                val event = param as MotionEvent
                val coordinator = second as b2.r_2
                // Only ACTION_DOWN records the coordinator's answer, and that state holds for the
                // rest of the gesture. Other actions still pass through the coordinator, but the
                // Boolean it returns is ignored.
                if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                    val state = first as ju.d_2
                    state.b = if (coordinator.a.invoke(event) as Boolean) b2.p_2.Dispatching else b2.p_2.NotDispatching
                } else {
                    coordinator.a.invoke(event)
                }
                Unit
            }
            6 -> {
                val accessorName = param as px.f_2
                val owner = second as dx.p_2
                val property: tw.n_2 = first as tw.l0_2
                // When the captured property's own name matches, the result is built from that
                // property alone. Otherwise v and w are looked up by name on the owner and merged
                // by H0.
                if (property.getName() == accessorName) {
                    v9.f_2.G(property)
                } else {
                    val getters = dx.p_2.v(owner, accessorName)
                    lv.p_2.H0(dx.p_2.w(owner, accessorName), getters)
                }
            }
            7 -> {
                val name = param as px.f_2
                val context = second as com.google.firebase.messaging.a0_2
                val scope = first as dx.p_2
                val owner = scope.n
                var resolved: qw.e_2? = null
                // Resolution tries three sources in a fixed order: the name set from r, then the
                // set from s, then the map from t. If the name is in none of them, the result is
                // null.
                if ((scope.r.invoke() as Set<*>).contains(name)) {
                    val finder = (context.a as cx.a_2).b
                    val classId = wx.d_2.f(owner)!!.d(name)
                    val packageName = classId.g()
                    // Dots in the relative name become '$', the binary form used for nested
                    // classes. For example, relative name Outer.Inner in package a.b loads
                    // a.b.Outer$Inner.
                    val relativeName = sy.r_2.G(classId.h().b(), '.', '$')
                    // The package name and a dot are prefixed only when packageName.d() is false;
                    // otherwise the relative name is used by itself.
                    val className = if (!packageName.d()) packageName.b() + "." + relativeName else relativeName
                    val found = s4.g_2.x(finder.b as ClassLoader, className)
                    val foundClass = if (found != null) ww.n_2(found) else null
                    if (foundClass != null) {
                        resolved = dx.j_2(context, owner, foundClass, null)
                    }
                } else if ((scope.s.invoke() as Set<*>).contains(name)) {
                    val generated = v9.f_2.r(v9.f_2.v())
                    val count = generated.a()
                    // Zero generated matches leaves resolved null, exactly one is returned, and
                    // two or more throw IllegalStateException.
                    if (count != 0) {
                        if (count != 1) {
                            throw IllegalStateException("Multiple classes with same name are generated: $generated")
                        }
                        resolved = lv.p_2.P0(generated) as qw.e_2
                    }
                } else {
                    val foundClass = (scope.t.invoke() as Map<*, *>)[name] as ww.t_2?
                    if (foundClass != null) {
                        val components = context.a as cx.a_2
                        val computation = dx.o_2(scope, 2)
                        val storage = components.a as gy.l
                        // The computation is wrapped by the storage, so the value is produced
                        // lazily rather than when the name is resolved.
                        val lazyValue = gy.i_2(storage, computation)
                        resolved = tw.r_2.b0(components.a, scope.n, name, lazyValue, ki.b_2.M(context, foundClass), components.j.a(foundClass))
                    }
                }
                resolved
            }
            8 -> {
                val request = param as dx.s_2
                val context = second as com.google.firebase.messaging.a0_2
                val components = context.a as cx.a_2
                val scope = first as dx.w_2
                val outerContext = scope.b
                val packageFragment = scope.o
                val classId = px.b_2(packageFragment.f, request.a)
                // A class already supplied on the request is loaded directly by its own name.
                // Otherwise the finder searches by a classId built from the package fragment and
                // the requested name.
                var foundClass: ww.n_2? = request.b
                val findResult: com.smaato.sdk.core.remoteconfig.global.e_2?
                if (foundClass != null) {
                    val finder = components.c
                    (outerContext.a as cx.a_2).d.c().c
                    val className = foundClass.c().b()
                    val found = s4.g_2.x(finder.b as ClassLoader, className)
                    findResult = if (found != null) {
                        val binaryClass = s5.b_2.e(found)
                        // A loaded class yields a result only if e can produce binary class data
                        // from it; otherwise findResult stays null.
                        if (binaryClass != null) com.smaato.sdk.core.remoteconfig.global.e_2(binaryClass, 25) else null
                    } else {
                        null
                    }
                } else {
                    val finder = components.c
                    (outerContext.a as cx.a_2).d.c().c
                    findResult = finder.i(classId, ox.f_2.g)
                }
                val binaryClass = if (findResult != null) findResult.b as vw.b_2 else null
                val binaryClassId = if (binaryClass != null) ww.c_2.a(binaryClass.a) else null
                var resolved: qw.e_2? = null
                // Resolution goes on only when no binary class id was found, or when that id
                // satisfies b.e().d() and c is false. Any other id leaves resolved null.
                if (binaryClassId == null || binaryClassId.b.e().d() && !binaryClassId.c) {
                    // The lookup starts as the u_2 fallback. A CLASS-kind binary whose descriptor
                    // can be built upgrades it to t_2, and any other kind switches it to v_2,
                    // which resolves to null.
                    var lookup: o00.i_2 = dx.u_2.g
                    if (binaryClass != null) {
                        if (binaryClass.b.d as jx.a_2 == jx.a_2.CLASS) {
                            val resolver = (outerContext.a as cx.a_2).d
                            val classData = resolver.f(binaryClass)
                            val descriptor = if (classData == null) null else resolver.c().t.a(ww.c_2.a(binaryClass.a), classData)
                            if (descriptor != null) {
                                lookup = dx.t_2(descriptor)
                            }
                        } else {
                            lookup = dx.v_2.g
                        }
                    }
                    if (lookup is dx.t_2) {
                        resolved = lookup.g
                    } else if (lookup !is dx.v_2) {
                        if (lookup !is dx.u_2) {
                            // Only t_2, v_2 and u_2 are expected here; any other lookup type
                            // throws.
                            throw ab.a_2(0)
                        }
                        if (foundClass == null) {
                            val classFinder = components.b
                            val packageName = classId.g()
                            val relativeName = sy.r_2.G(classId.h().b(), '.', '$')
                            val className = if (!packageName.d()) packageName.b() + "." + relativeName else relativeName
                            val found = s4.g_2.x(classFinder.b as ClassLoader, className)
                            foundClass = if (found != null) ww.n_2(found) else null
                        }
                        val ownerPackage = foundClass?.c()
                        // The fallback class is accepted only if its package passes d() as false
                        // and equals the package fragment being searched, so classes from another
                        // package are ignored.
                        if (ownerPackage != null && !ownerPackage.d() && ownerPackage.e() == packageFragment.f) {
                            resolved = dx.j_2(context, packageFragment, foundClass, null)
                        }
                    }
                }
                resolved
            }
            9 -> {
                val holder = first as e0.a1_2
                val view = second as View
                val listener = holder.u
                // holder.t counts how many views share the listener. Only the first registration,
                // when the count is 0, installs the listener and the attach-state hook.
                if (holder.t == 0) {
                    d4.v0_2.a
                    d4.n0_2.l(view, listener)
                    // Insets are requested only on a view that is already attached.
                    if (view.isAttachedToWindow) {
                        view.requestApplyInsets()
                    }
                    view.addOnAttachStateChangeListener(listener)
                    d4.v0_2.p(view, listener)
                }
                // The count is bumped on every call, including the first, so later calls skip
                // installation. The returned object is built from the same holder and view.
                holder.t++
                e0.z0_2(0, holder, view)
            }
            10 -> {
                (first as h2.g0_2).a0((param as i1.m).d(second as i1.m))
                Unit
            }
            11 -> {
                val name = param as px.f_2
                val members = first as v9.i_2
                // Returns null for a name with no entry in the map. A name that is present is
                // turned into a lazily backed member that uses the shared storage members.c.
                val proto = (members.a as LinkedHashMap<*, *>)[name] as kx.t_2?
                if (proto != null) {
                    val owner = second as fy.i_2
                    val ownerContext = owner.l
                    tw.r_2.b0(
                        (ownerContext.a as dy.i_2).a, owner, name, members.c as gy.i_2,
                        fy.a_2((ownerContext.a as dy.i_2).a, ax.c_2(11, owner, proto)), qw.l0_2.M7
                    )
                } else {
                    null
                }
            }
            12 -> {
                val scope = param as f2.j0_2
                val modifiers = first as ArrayList<*>
                // Every element of the captured list is applied to the scope before any element of
                // the second list, so the order between the two lists is fixed.
                for (i in 0 until modifiers.size) {
                    (modifiers[i] as g0.r_2).b(scope)
                }
                val others = second
                val count = (others as Collection<*>).size
                for (i in 0 until count) {
                    ((others as List<*>)[i] as g0.r_2).b(scope)
                }
                Unit
            }
            13 -> {
                val values = param as Map<*, *>
                val registry = first as f1.j_2
                val parent = second as f1.c_2
                h0.o0_2(registry, values, parent)
            }
            14 -> {
                val holder = first as h0.o0_2
                holder.c.i(second)
                e0.z0_2(1, holder, second)
            }
            15 -> {
                val index = (param as Number).toInt()
                val overrides = first as hx.p_2?
                if (overrides != null) {
                    val qualifiers = overrides.a.get(index) as hx.d_2?
                    if (qualifiers != null) {
                        return qualifiers
                    }
                }
                val defaults = second as Array<hx.d_2>
                // An index outside 0..size-1 yields hx.d_2.e. With three defaults, index 2 returns
                // defaults[2], while index 3 or -1 returns the fallback.
                if (index >= 0 && index <= defaults.size - 1) defaults[index] else hx.d_2.e
            }
            16 -> {
                val visibility = first as hx.o_2
                val type = (second as hx.a_2).a
                val annotation = param as rw.b_2
                if (annotation is bx.h_2) {
                    val external: bx.h_2 = annotation
                }
                if (annotation is dx.f_2) {
                    // A dx.f_2 annotation returns true at once when its g flag is set or when the
                    // position is TYPE_PARAMETER_BOUNDS, without inspecting the type.
                    if (annotation.g || visibility.e as zw.a_2 == zw.a_2.TYPE_PARAMETER_BOUNDS) {
                        return true
                    }
                }
                var enhanced = false
                // The type check runs only for a non-null type whose classifier has a q mapping
                // and whose annotation carries targets.
                if (type != null) {
                    val kotlinType = type as hy.w_2
                    nw.h_2.e
                    val classifier = kotlinType.p0().f()
                    if (classifier != null && nw.h_2.q(classifier) != null) {
                        val targets = zw.c_2.c(annotation, nw.m.t)
                        if (targets != null) {
                            val targetNames = zw.c_2.a(targets, false)
                            if (!targetNames.isEmpty()) {
                                val iterator = targetNames.iterator()
                                // Scans the target names for "TYPE". Running out of names returns
                                // false, and finding it sets enhanced to true, so targets FIELD
                                // and TYPE give true while FIELD alone gives false.
                                do {
                                    if (!iterator.hasNext()) {
                                        return false
                                    }
                                    val targetName = iterator.next() as String
                                    rw.n_2.b
                                } while (targetName != "TYPE")
                                enhanced = true
                            }
                        }
                    }
                }
                enhanced
            }
            17 -> {
                val scope = param as f2.j0_2
                val measurables = second as ArrayList<*>
                val block = f2.n0_2(measurables, 2)
                // scope.a is true only while the block runs and is reset once the block returns.
                scope.a = true
                block.invoke(scope)
                scope.a = false
                (first as w0.u0_2).value
                Unit
            }
            18 -> {
                val context = first as Context
                val applicationContext = context.applicationContext
                val callbacks = second as i2.n0_2
                // The callbacks are registered on the application context rather than the captured
                // context. The returned object is built from the captured context and callbacks.
                applicationContext.registerComponentCallbacks(callbacks)
                e0.z0_2(4, context, callbacks)
            }
            19 -> {
                val context = first as Context
                val applicationContext = context.applicationContext
                val callbacks = second as i2.o0_2
                applicationContext.registerComponentCallbacks(callbacks)
                e0.z0_2(5, context, callbacks)
            }
            20 -> {
                val clock = first as i2.r0_2
                val callback = second as i2.s0_2
                // clock.f is changed only while holding clock.d, the lock guarding that shared
                // collection.
                synchronized(clock.d) {
                    clock.f.remove(callback)
                }
                Unit
            }
            21 -> {
                ((first as i2.t0_2).b as Choreographer).removeFrameCallback(second as i2.s0_2)
                Unit
            }
            22 -> {
                val entry = param as i2.k_2
                val content = second as Function2<*, *, *>
                val composition = first as i2.g3_2
                // Once composition.c is set, new content is ignored. Otherwise the content is
                // stored first so it is available to either path below.
                if (!composition.c) {
                    val lifecycle = entry.a.lifecycle
                    composition.e = content
                    // On the first call the lifecycle is remembered and the composition registers
                    // with it. Later calls push the wrapped content immediately, but only when the
                    // lifecycle has reached at least CREATED.
                    if (composition.d == null) {
                        composition.d = lifecycle
                        lifecycle.a(composition)
                    } else if (lifecycle.b() >= androidx.lifecycle.p_2.CREATED) {
                        val original = composition.b
                        original.k(e1.f_2(-2000640158, i2.f3_2(composition, content, 1), true))
                    }
                }
                Unit
            }
            23 -> {
                // The compare-and-set lets only the first of any number of invocations, including
                // concurrent ones, send Unit to the channel.
                if ((first as AtomicBoolean).compareAndSet(false, true)) {
                    (second as xy.h_2).j(Unit)
                }
                Unit
            }
            24 -> {
                val cause = param as Throwable?
                (first as i2.m0_2).invoke(cause)
                val channel = (second as v9.n_2).c as xy.h_2
                channel.g(cause, false)
                // Drains every item still queued in the closed channel. Each pending entry is
                // failed with the cause, or with a CancellationException when the cause is null,
                // until nothing is left.
                do {
                    val pending = xy.o_2.a(channel.o())
                    if (pending != null) {
                        (pending as m4.a1_2).b.g0(
                            cause ?: CancellationException("DataStore scope was cancelled before updateData could complete")
                        )
                    }
                } while (pending != null)
                Unit
            }
            25 -> {
                val exception = param as Throwable?
                val completer = first as h3.h_2
                if (exception != null) {
                    // On cancellation, the completer is marked cancelled. Its fields are cleared
                    // only when the future was present and actually cancelled.
                    if (exception is CancellationException) {
                        completer.d = true
                        val future = completer.b
                        if (future != null && future.b.cancel(true)) {
                            completer.a = null
                            completer.b = null
                            completer.c = null
                        }
                    } else {
                        completer.b(exception)
                    }
                } else {
                    // A null exception means success: the value from G on the captured job
                    // completes the completer.
                    completer.a((second as vy.g0_2).G())
                }
                Unit
            }
            26 -> {
                val cause = param as Throwable?
                if (cause is n9.s_2) {
                    (first as m9.u_2).stop(cause.a)
                }
                (second as ji.d_2).cancel(false)
                Unit
            }
            27 -> {
                // Branches 27 and 28 call the same helper and differ only in which captured field,
                // o or y, supplies the third argument.
                f2.j0_2.i(param as f2.j0_2, first as f2.k0_2, (second as p1.k_2).o)
                Unit
            }
            28 -> {
                f2.j0_2.i(param as f2.j0_2, first as f2.k0_2, (second as p1.h0_2).y)
                Unit
            }
            else -> {
                val config = param as r9.c_2
                (first as vy.v1_2).b(null)
                ((second as xy.w_2) as xy.v_2).j(config)
                Unit
            }
        }
    }
}
