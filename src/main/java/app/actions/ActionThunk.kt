/*
 * Packs a deferred two-argument call into one Function0 object. The constructor stores an opcode
 * and two untyped operands. invoke switches on the opcode, casts the operands to the types that
 * branch expects, and runs the branch. Most branches forward to a static function elsewhere. A few
 * do their work inline: stopping a task and posting a stop event, extracting a URL path, building
 * an enum descriptor, or building a name-to-index map. An operand of the wrong type for its opcode
 * fails with ClassCastException when invoke runs, not at construction.
 */
package app.actions

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View

import com.braze.enums.Channel
import com.braze.events.internal.t_2
import com.braze.images.DefaultBrazeImageLoader
import com.braze.managers.i_2
import com.braze.managers.o0_2
import com.braze.managers.s0_2
import com.braze.managers.y_2
import com.braze.triggers.actions.g_2
import com.braze.triggers.managers.f_2
import com.braze.ui.actions.UriAction
import com.braze.ui.actions.brazeactions.BrazeActionParser
import com.braze.ui.actions.brazeactions.steps.StepData
import com.ogury.ad.internal.g3_2
import com.ogury.ad.internal.g4
import com.ogury.ad.internal.h_2
import com.ogury.ad.internal.n4
import com.ogury.ad.internal.r8_2
import com.ogury.ad.internal.v8_2
import com.ogury.ad.internal.x2_2

import app.reflect.PropertyRef

import app.cta.CtaClickListener

import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.Locale

import kotlin.jvm.internal.Ref

import app.collections.EmptyMap
import app.collections.ListUtils

import app.session.StatefulTask
import app.session.StoppedStatus

import app.news.events.ComposeBus
import app.news.events.StopEvent

import app.onboarding.PagerScrollToNext

import app.text.TextSearch

import app.schema.TypeDescriptor
import app.schema.TypeKind

import app.net.WebAddress

import app.coroutines.CoroutineBuilders
import app.coroutines.CoroutineScope

import app.descriptors.EnumTypeDescriptor
import app.descriptors.GeneratedDescriptor

import app.enums.EnumAdapter

import app.serial.Names
import app.serial.SerialFormat

import app.namemap.NameMapping

import app.steps.StepContext

/**
 * The meaning of first and second depends entirely on opcode, so each caller must pair an opcode
 * with operands of the types its branch casts to.
 */
class ActionThunk(@JvmField val opcode: Int, @JvmField val first: Any?, @JvmField val second: Any?) : Function0<Any?> {
    /**
     * Opcodes outside 0 to 24 are not rejected; they fall into the else branch and cast their
     * operands to String and y_2.
     */
    override operator fun invoke(): Any? = when (opcode) {
        // Branches like this one only cast both operands and forward them to one static function,
        // returning that function's result as is.
        0 -> com.ogury.ad.common.a_2.a(first as com.ogury.ad.common.a_2, second as Context)
        1 -> com.braze.support.delegates.a_2.a(first, second as PropertyRef)
        2 -> g3_2.b(first as h_2, second as String)
        3 -> g4.a(first as g4, second as List<*>)
        4 -> r8_2.a(first as r8_2, second as n4)
        5 -> v8_2.a(first as Function1<Any, Any>, second as v8_2)
        6 -> x2_2.a(first as x2_2, second as View)
        7 -> g_2.a(first as g_2, second as com.braze.triggers.events.b_2)
        8 -> {
            // The nulls and the trailing 3 are passed to launch as given, and the branch returns
            // Unit without waiting for the coroutine.
            CoroutineBuilders.launch(first as CoroutineScope, null, null, PagerScrollToNext(second as CtaClickListener, null), 3)
            Unit
        }
        9 -> {
            // The task may be null, and the stop event is posted to the bus whether or not there
            // is a task to stop.
            val iaScreenPage = (first as StatefulTask?)
            val composeBus = (second as ComposeBus)
            if (iaScreenPage != null) {
                val status = iaScreenPage.getStatus()
                // A task whose status is null or StoppedStatus is left alone, so stop() is not
                // called on an already stopped task.
                if (status != null && status != StoppedStatus) {
                    iaScreenPage.stop()
                }
            }
            composeBus.channel.post(StopEvent)
            Unit
        }
        10 -> com.braze.triggers.managers.a_2.a(first as com.braze.triggers.actions.a_2, second as String)
        11 -> com.braze.triggers.managers.b_2.a(first as String, second as Map<String, String>)
        12 -> f_2.a(first as com.braze.triggers.events.b_2, second as Ref.ObjectRef<*>)
        13 -> {
            // The list is only checked for emptiness; with an empty list the address is never read
            // and the empty default is returned.
            val list = first as ArrayList<*>
            val address = second as WebAddress
            val path = address.url
            var result = ""
            if (!list.isEmpty()) {
                // Skip past "<scheme>://" to where the path begins
                val start = TextSearch.indexOf(path, '/', address.scheme.name.length + 3, 4)
                if (start != -1) {
                    // The path stops at the first '?' or '#' after start; if neither is present,
                    // it runs to the end of the URL.
                    val end = TextSearch.indexOfAny(path, charArrayOf('?', '#'), start, false)
                    result = if (end == -1) path.substring(start) else path.substring(start, end)
                }
            }
            result
        }
        14 -> com.braze.events.b_2.a(first as Class<com.braze.events.b_2>, second as Set<Any>)
        15 -> {
            val adapter = first as EnumAdapter
            val serialName = second as String
            // A descriptor already on the adapter is returned unchanged. Otherwise a new one is
            // built, and it is not stored back on the adapter, so every such call builds another.
            var descriptor: GeneratedDescriptor? = adapter.descriptor as EnumTypeDescriptor?
            if (descriptor == null) {
                val values = adapter.values as Array<Enum<*>>
                val created = EnumTypeDescriptor(serialName, values.size)
                for (e in values) {
                    // Each constant is added by its name in the order values lists them, with
                    // false passed for every element.
                    created.addElement(e.name, false)
                }
                descriptor = created
            }
            descriptor
        }
        16 -> UriAction.g(first as Uri, second as Bundle)
        17 -> DefaultBrazeImageLoader.d(first as Map.Entry<*, *>, second as Uri)
        18 -> DefaultBrazeImageLoader.b(first as String, second as DefaultBrazeImageLoader)
        19 -> BrazeActionParser.j(first as Channel, second as Uri)
        20 -> {
            val descriptor = first as TypeDescriptor
            val format = second as SerialFormat
            val map = LinkedHashMap<String, Int>()
            // Names are lowercased in Locale.ROOT only when the format ignores case and the
            // descriptor is an enum.
            val lowercase = format.configuration.ignoreCase && descriptor.getKind() == TypeKind.ENUM
            NameMapping.prepare(descriptor, format)
            // For an enum with elements A and B under ignoreCase, where B also carries the name x,
            // the loop puts a->0, then x->1 and b->1.
            val count = descriptor.elementCount()
            for (i in 0 until count) {
                // Only the first Names annotation on an element is read, and each of its names
                // maps to index i.
                val names = ListUtils.firstOrNull(descriptor.elementAnnotations(i).filterIsInstance<Names>()) as Names?
                if (names != null) {
                    val set = names.names()
                    if (set != null) for (name in set) NameMapping.putName(map, descriptor, if (lowercase) name.lowercase(Locale.ROOT) else name, i)
                }
                // The element's own name is added here only when lowercasing applies; when case
                // matters, it is not put into the map.
                val elementName = if (lowercase) {
                    descriptor.elementName(i).lowercase(Locale.ROOT)
                } else null
                if (elementName != null) {
                    NameMapping.putName(map, descriptor, elementName, i)
                }
            }
            // An empty result is replaced by the shared EmptyMap.
            if (map.isEmpty()) EmptyMap else map
        }
        21 -> StepData.e(first as StepContext, second as StepData)
        22 -> com.braze.managers.h_2.a(first as com.braze.managers.h_2, second as List<*>)
        23 -> i_2.a(first as i_2, second as String)
        24 -> s0_2.a(first as t_2, second as o0_2)
        else -> y_2.a(first as String, second as y_2)
    }
}
