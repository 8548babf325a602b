/*
 * Runs one of many small callbacks through a single one-argument function object, picked by an
 * integer kind. Each instance pairs a target with a kind, and invoke casts the target and the
 * argument to the types that kind expects, then runs that branch. The branches set graphics-layer
 * properties, draw, update UI state, prepare and route ad web content, react to completion
 * throwables, and walk a class's members through reflection to collect annotations. A target or
 * argument of the wrong type for its kind fails with a ClassCastException, and any kind without
 * its own branch falls to the last one. Kinds 9 and 21 create new instances of this class to
 * recurse.
 */
package app.render

import android.content.res.Configuration
import android.os.CancellationSignal

import androidx.compose.ui.draw.ShadowGraphicsLayerElement

import com.callara.displaysdk.adadapter.SASParallaxBannerAdapter

import java.net.URI
import java.net.URISyntaxException
import java.util.concurrent.atomic.AtomicInteger

/**
 * The target is fixed at construction and is cast again on every call, so one instance must always
 * be given the argument type its kind expects.
 */
class LambdaDispatcher(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : kotlin.jvm.internal.Lambda<Any?>(1), (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(it: Any?): Any? {
        // Every branch yields a value, usually Unit, so the function can be used wherever a result
        // is expected.
        return when (kind) {
            27 -> {
                val collection = target as qy.h_2
                collection.add(it)
                Unit
            }

            2 -> {
                val obj = Unit
                val channel = target as xy.h_2
                // The flag o1_2.b is read from outside this instance, so only the first call that
                // switches it from false to true, in any instance, reaches j. Every call returns
                // Unit either way.
                if (o1_2.b.compareAndSet(false, true)) channel.j(obj)
                obj
            }

            23 -> {
                it as qe.q_2
                val dialogHolder = target as qe.i_2
                // Passing -1 selects the dialog's positive button. The button is enabled before
                // the selected value is stored in b.
                dialogHolder.c.getButton(-1)?.isEnabled = true
                dialogHolder.b = it
                Unit
            }

            17 -> {
                it as Boolean
                val listener = target as ne.w0_2
                listener.a(it, true)
                Unit
            }

            6 -> {
                // Collects the annotations of the class's methods, constructors and fields.
                it as vw.b_2
                // Three maps are filled for ix.a_2. annotationDefaults is passed on without
                // anything being added to it here.
                val loader = target as a0.u_2
                val memberAnnotations = HashMap<Any?, Any?>()
                val propertyConstants = HashMap<Any?, Any?>()
                val annotationDefaults = HashMap<Any?, Any?>()
                val visitor = od.l(loader, memberAnnotations, propertyConstants, 12)
                val klass: Class<*> = it.a

                for (method in klass.declaredMethods) {
                    val name = px.f_2.e(method.name)
                    val builder = StringBuilder("(")
                    for (parameterType in method.parameterTypes) {
                        builder.append(ww.c_2.b(parameterType))
                    }
                    builder.append(")")
                    // The descriptor has the JVM form: parameter types inside parentheses, then
                    // the return type. For a method taking an int and returning a String, that is
                    // "(I)Ljava/lang/String;", assuming ww.c_2.b yields standard descriptors.
                    val desc = builder.append(ww.c_2.b(method.returnType)).toString()
                    val methodVisitor = visitor.o(name, desc)
                    for (annotation in method.declaredAnnotations) {
                        s1.e_2.w(methodVisitor, annotation)
                    }
                    val parameterAnnotations = method.parameterAnnotations
                    for (index in parameterAnnotations.indices) {
                        for (annotation in parameterAnnotations[index]) {
                            val annotationClass = sr.b_2.r(sr.b_2.q(annotation))
                            val argumentVisitor =
                                methodVisitor.h(index, ww.c_2.a(annotationClass), vw.a_2(annotation))
                            if (argumentVisitor != null) {
                                s1.e_2.x(argumentVisitor, annotation, annotationClass)
                            }
                        }
                    }
                    // The method visitor is closed with g only after its own annotations and all
                    // parameter annotations have been passed to it.
                    methodVisitor.g()
                }

                for (constructor in klass.declaredConstructors) {
                    val name = px.h_2.e
                    val builder = StringBuilder("(")
                    for (parameterType in constructor.parameterTypes) {
                        builder.append(ww.c_2.b(parameterType))
                    }
                    // Constructors always end with the return type V, and each one is registered
                    // under the shared name px.h_2.e.
                    val desc = builder.append(")V").toString()
                    val methodVisitor = visitor.o(name, desc)
                    for (annotation in constructor.declaredAnnotations) {
                        s1.e_2.w(methodVisitor, annotation)
                    }
                    val parameterAnnotations = constructor.parameterAnnotations
                    if (parameterAnnotations.isNotEmpty()) {
                        // Synthetic leading parameters carry no annotations.
                        val offset = constructor.parameterTypes.size - parameterAnnotations.size
                        for (index in parameterAnnotations.indices) {
                            for (annotation in parameterAnnotations[index]) {
                                val annotationClass = sr.b_2.r(sr.b_2.q(annotation))
                                val argumentVisitor = methodVisitor.h(
                                    index + offset,
                                    ww.c_2.a(annotationClass),
                                    vw.a_2(annotation)
                                )
                                if (argumentVisitor != null) {
                                    s1.e_2.x(argumentVisitor, annotation, annotationClass)
                                }
                            }
                        }
                    }
                    methodVisitor.g()
                }

                for (field in klass.declaredFields) {
                    val name = px.f_2.e(field.name)
                    val desc = ww.c_2.b(field.type)
                    // The field key joins the name and type descriptor with a '#' separator, so
                    // fields with the same name but different types get different keys.
                    val signature = ix.o_2(h0_2.g(name.b(), desc, '#'))
                    val annotations = ArrayList<Any?>()
                    for (annotation in field.declaredAnnotations) {
                        val annotationClass = sr.b_2.r(sr.b_2.q(annotation))
                        val classId = ww.c_2.a(annotationClass)
                        val source = vw.a_2(annotation)
                        // Field annotations do not go through a method visitor. They are passed to
                        // the loader's O together with the shared annotations list, and that list
                        // is the one stored below.
                        val argumentVisitor = (visitor.b as a0.u_2).O(classId, source, annotations)
                        if (argumentVisitor != null) {
                            s1.e_2.x(argumentVisitor, annotation, annotationClass)
                        }
                    }
                    // A field without recognised annotations adds no entry, so visitor.c holds
                    // only fields whose list is not empty.
                    if (annotations.isNotEmpty()) {
                        (visitor.c as HashMap<Any?, Any?>).put(signature, annotations)
                    }
                }

                ix.a_2(memberAnnotations, propertyConstants, annotationDefaults)
            }

            24 -> {
                it as p1.d0_2
                val state = target as r0.m
                // The translation is e.h() from the state minus o1.e_2.b of the layer's own m. If
                // the two are equal, the translation is 0.
                val translation = state.e.h() - o1.e_2.b(it.m)
                it.r(translation)
                Unit
            }

            3 -> {
                it as r1.d_2
                val drawer = target as p1_2
                val canvas = it.b0().h()
                // Nothing is drawn when d is null. The same canvas taken from b0 is used for the
                // whole call.
                drawer.d?.invoke(canvas, it.b0().c as s1.b_2)
                Unit
            }

            25 -> {
                it as qw.x_2
                val descriptor = target as nw.h_2
                it.e().h(descriptor.t())
            }

            20 -> {
                it as MutableList<Any?>
                val producer = target as h0.j0_2

                // The producer's result is appended as a nullable Float, and the branch reports
                // true.
                it.add(producer.invoke() as Float?)
                true
            }

            4 -> {
                it as Throwable?
                val holder = target as i5.i_2
                // d and f are changed together while holding the lock on holder.c. The throwable
                // argument is ignored.
                synchronized(holder.c) {
                    holder.d = 5
                    holder.f = null
                }
                Unit
            }

            26 -> {
                it as r1.d_2
                val layerOwner = target as s1.b_2
                val layer = layerOwner.l
                // The layer path is used only when n and w are set and a layer exists. In every
                // other case c draws straight onto the given scope.
                if (layerOwner.n && layerOwner.w && layer != null) {
                    val drawContext = it.b0()
                    val savedSize = drawContext.i()
                    // The canvas save and the size capture are undone in the finally block, so an
                    // exception from k or c still restores the canvas and the size.
                    drawContext.h().i()
                    try {
                        ((drawContext.b as ku.b_2).b as com.smaato.sdk.core.remoteconfig.publisher.b_2).h().k(layer)
                        layerOwner.c(it)
                    } finally {
                        drawContext.h().e()
                        drawContext.u(savedSize)
                    }
                } else {
                    layerOwner.c(it)
                }
                Unit
            }

            9 -> {
                // Clears the fields p and o on every attached node of the subtree.
                it as l1.f_2
                // A node whose a_5.n is false is skipped with its whole subtree, and its p and o
                // stay as they are.
                if (!it.a_5.n) {
                    h2.v1_2.SkipSubtreeAndContinueTraversal
                } else {
                    val child = it.p
                    if (child != null) {
                        val traversal = target as ku.b_2
                        val visitor = LambdaDispatcher(traversal, 9)
                        // The child is handled by a new visitor with the same target. Its
                        // descendants are walked with h2.f_2.y only if handling the child returns
                        // ContinueTraversal.
                        if (visitor.invoke(child) == h2.v1_2.ContinueTraversal) {
                            h2.f_2.y(child, visitor)
                        }
                    }
                    // p and o are cleared only after the child chain has been processed, because
                    // that chain is read from p.
                    it.p = null
                    it.o = null
                    h2.v1_2.ContinueTraversal
                }
            }

            18 -> {
                it as String
                val counterHolder = target as v9.e_2
                (counterHolder.b as AtomicInteger).getAndIncrement()
            }

            5 -> {
                it as Throwable?
                val job = target as vy.g1_2
                // The completion throwable is dropped, and b is always called with null.
                job.b(null)
                Unit
            }

            1 -> {
                it as w0.e0_2
                val owner = target as l1_2
                et.c_2(owner, 8)
            }

            16 -> {
                // Handles mraid commands; other URLs are passed on in a coroutine.
                it as String
                val client = target as ne.s_2
                val bridge = client.r
                // The URL is parsed only when a bridge exists. A malformed URL becomes null and
                // goes to the coroutine path instead of throwing.
                val uri = if (bridge != null) {
                    try {
                        URI(it)
                    } catch (e: URISyntaxException) {
                        null
                    }
                } else null
                if (bridge != null && uri != null && uri.scheme == "mraid") {
                    // An mraid URL with any other host is handled without any action, and the
                    // branch still returns true.
                    when (uri.host) {
                        "close" -> {
                            val adView = bridge.b
                            if (adView != null) {
                                yd.c_2.l(adView)
                            }
                        }

                        "expand" -> {
                            val adView = bridge.b
                            if (adView != null) {
                                (adView as ke.o_2).j.expandAdView(false)
                            }
                        }

                        "unload" -> {
                            val adView = bridge.b
                            if (adView != null) {
                                (adView as ke.o_2).n(null)
                            }
                        }
                    }
                } else {
                    val dispatcherHolder = vy.m0_2.a
                    // When there is no bridge, the scheme is not mraid, or parsing failed, the URL
                    // is passed to ne.r_2 and launched through vy.c0_2.y.
                    vy.c0_2.y(vy.c0_2.c(az.o_2.a), null, null, ne.r_2(client, it, null), 3)
                }
                // Every branch here reports the URL as handled.
                true
            }

            12 -> {
                it as Throwable?
                val store = target as m4.p0_2
                val connection = store.j

                // A null throwable means normal completion, so only a real error is sent to
                // store.h.
                if (it != null) {
                    store.h.t(m4.z0_2(it))
                }

                // The connection is closed only if the lazy value already exists, so a store that
                // never opened one does not create it just to close it.
                if (connection.isInitialized()) {
                    (connection.value as m4.w0_2).close()
                }
                Unit
            }

            19 -> {
                it as o2.i_2
                val properties = target as o2.f_2
                o2.q_2.d(it, properties.a)
                Unit
            }

            0 -> {
                it as Configuration
                val configurationState = target as w0.u0_2
                // The configuration is copied, so later changes to the caller's object do not
                // change the stored state.
                configurationState.value = Configuration(it)
                Unit
            }

            28 -> {
                it as p1.d0_2
                val animation = target as y.c_2
                val fraction = (animation.d() as Number).toFloat()

                val numerator = t0.d2_2.d(it, fraction)
                val denominator = t0.d2_2.e(it, fraction)
                // A zero denominator gives a value of 1.0. Example: numerator 0.5 and denominator
                // 2.0 give 0.25.
                it.g(if (denominator == 0.0f) 1.0f else numerator / denominator)
                it.q(t0.d2_2.c)
                Unit
            }

            15 -> {
                // Makes sure the MRAID and OM SDK scripts are loaded and points mraid.js at its real URL.
                it as String
                val config = target as nf.k_2

                val str = config.c
                val mraidUrl = dg.e_2.a.a
                val result = oe.a_2()
                // Scripts are added only when the markup does not already reference them in double
                // or single quotes.
                var scriptTags = ""
                val customTags = if (!str.isNullOrEmpty()) {
                    "\n" + str
                } else ""

                if (!it.contains("\"mraid.js\"")
                    && !it.contains("'mraid.js'")
                ) {
                    scriptTags = "<script src=\"mraid.js\"></script>"
                }

                val omsdkUrl = "https://apps.sascdn.com/sdk/omsdk/1.4.12/omsdk-v1.min.js"
                if (!it.contains("\"$omsdkUrl\"")
                    && !it.contains("'$omsdkUrl'")
                ) {
                    scriptTags += "<script src=\"$omsdkUrl\"></script>"
                }

                // The newline is added only if at least one tag was added, so markup that already
                // has both scripts gets no extra blank line.
                if (scriptTags.isNotEmpty()) {
                    scriptTags += "\n"
                }

                // When af.m.a.e accepts the input, the tags, markup and custom tags are combined
                // by another builder. Otherwise the input is treated as a fragment and wrapped in
                // a full document.
                val html = if (af.m.a.e(it)) {
                    com.mbridge.msdk.video.signal.communication.b_2.f(scriptTags, it, customTags)
                } else { // Wrap as HTML document
                    rn.f_2.o(
                        "<!DOCTYPE html><html><head><meta name=\"viewport\" content=\"initial-scale=1.0, minimum-scale=1.0, maximum-scale=1.0, user-scalable=no\"/>\n",
                        scriptTags,
                        "</head><body style=\"text-align:center;margin:0\">\n",
                        it,
                        customTags
                    ).append("\n</body></html>").toString()
                }
                // The replacement also rewrites the "mraid.js" tag added above, so both the added
                // tag and any tag already present end up pointing at mraidUrl.
                result.a = html
                    .replace("\"mraid.js\"", "\"" + mraidUrl + "\"")
                    .replace("'mraid.js'", "'" + mraidUrl + "'")
                result
            }

            8 -> {
                val registry = target as kz.p_2
                // Each registered entry receives the same argument along with its own b, in list
                // order.
                for (entry in registry.c as ArrayList<kz.o_2>) {
                    entry.a.A(it, entry.b)
                }
                Unit
            }

            10 -> {
                // Any Number is accepted and truncated to an Int, so 3.9 arrives as 3.
                val value = (it as Number).toInt()
                val receiver = target as ln.i_2
                receiver.f(value)
                Unit
            }

            21 -> {
                // Converts a value to its JavaScript literal form.
                if (it == null) {
                    "undefined"
                } else if (it is String) {
                    "\"" + it + "\""
                } else if (it is Boolean) {
                    // Booleans, Ints and Doubles use toString, so true becomes "true" and 2.5
                    // becomes "2.5". A Long or Float falls to the exception branch.
                    it.toString()
                } else if (it is Int) {
                    it.toString()
                } else if (it is Double) {
                    it.toString()
                } else if (it is Map<*, *>) {
                    val builder = StringBuilder("{")
                    val converterOwner = target as od.l
                    val entries = ArrayList<String>(it.size)
                    for (entry in it.entries) {
                        // Each map value is converted by a new instance of kind 21, so nested maps
                        // recurse. Keys are written unquoted: a map from "a" to 1 becomes "{a:
                        // 1}".
                        val value = arrayOf<Any?>(entry.value).joinToString(
                            ", ",
                            transform = LambdaDispatcher(converterOwner, 21) as (Any?) -> CharSequence
                        )
                        entries.add("${entry.key}: " + value)
                    }
                    rn.f_2.i(builder, entries.joinToString(", "), '}')
                } else {
                    throw UnsupportedOperationException(
                        it.javaClass.name + " conversion is not supported, please update code if you need this conversion"
                    )
                }
            }

            13 -> {
                val key = (it as kv.k_2<*, *>).a as String
                // The key is read from the pair's first component, and the target is passed on as
                // a Comparable.
                android.support.v4.media.session.b_2.n(key, target as Comparable<*>)
            }

            22 -> {
                it as p1.d0_2
                val layerElement = target as p1.h0_2

                it.f(layerElement.o)
                it.g(layerElement.p)
                it.a(layerElement.q)
                // r is always reset to 0 here, whatever the element holds.
                it.r(0.0f)
                it.h(layerElement.r)
                val value = layerElement.s
                // Bit 0x800 is set in a only when i actually changes, so assigning the same value
                // again leaves the flags as they are.
                if (it.i != value) {
                    it.a = it.a or 0x800
                    it.i = value
                }
                it.q(layerElement.t)
                it.j(layerElement.u)
                it.d(layerElement.v)
                it.c(layerElement.w)
                it.k(layerElement.x)
                Unit
            }

            14 -> {
                it as Throwable?
                val signal = target as CancellationSignal
                // The signal is cancelled only for a non-null throwable. Normal completion leaves
                // it untouched.
                if (it != null) {
                    signal.cancel()
                }
                Unit
            }

            11 -> {
                it as p1.d0_2
                val element = target as ShadowGraphicsLayerElement
                val factor = element.a
                // The value passed to h scales n.b() by the element's factor, and d is always set
                // to true.
                it.h(it.n.b() * factor)
                it.j(element.b)
                it.d(true)
                it.c(element.c)
                it.k(element.d)
                Unit
            }

            7 -> {
                it as Boolean
                val adapter = target as SASParallaxBannerAdapter
                val player = adapter.h
                // The mute state goes first to the player and then to the listener. Each step is
                // skipped if its reference is null.
                if (player != null) {
                    (player as yf.f_2).setMuted(it)
                }
                val listener = adapter.i
                if (listener != null) {
                    listener.a(it, true)
                }
                Unit
            }

            else -> {
                // The upper 32 bits of the packed value are passed to i. Example: a packed value
                // of (5 shl 32) or 7 passes 5.
                val packed = (it as c3.l).a
                val state = target as w0.x1_2
                state.i((packed shr 32).toInt())
                Unit
            }
        }
    }
}
