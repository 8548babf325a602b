/*
 * A single Function1 class whose behaviour depends on the variant fixed at construction. invoke
 * switches on variant and casts target and the argument to the types that branch expects, so a
 * mismatched pairing throws ClassCastException. Some branches wrap target in a DisposableAction.
 * Others pass both values to static helpers, and the serialization branches add elements to a
 * ClassSerialDescriptorBuilder. Any variant outside 0 to 17 falls through to the last branch.
 */
package mainscreen

import com.braze.BrazeUser
import com.braze.enums.Gender
import com.braze.managers.BrazeGeofenceManager
import com.braze.models.IBrazeLocation
import com.braze.ui.UserJavascriptInterfaceBase
import com.braze.ui.actions.brazeactions.steps.RemoveFromCustomAttributeArrayStep
import com.braze.ui.actions.brazeactions.steps.StepData
import com.ogury.ad.internal.g4
import com.ogury.ad.internal.j4
import com.ogury.ad.internal.s6_2
import com.ogury.ad.internal.z7_2
import com.lorrefen.cmplibrary.creation.SpCmpBuilder
import consent.ConsentManager
import app.compose.DisposableAction
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.internal.TripleSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.internal.AbstractJsonTreeEncoder
import org.json.JSONArray

/**
 * One-argument function whose body is selected by [variant] and works on the captured [target].
 */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
class DispatchFunction(
    private val target: Any?,
    private val variant: Int,
) : Function1<Any?, Any?> {

    /**
     * Wraps a Function0 as variant 5, which ignores the argument and returns what the function
     * returns.
     */
    constructor(function: Function0<*>) : this(function, 5)

    override fun invoke(value: Any?): Any? {
        return when (variant) {
            // Variants 0, 7 and 9 ignore value and wrap target with the fixed codes 13, 14 and 16.
            0 -> DisposableAction(target, 13)
            1 -> g4.a(target as g4, value as JSONArray)
            2 -> j4.a(target as j4, value as com.ogury.ad.internal.h_2)
            3 -> s6_2.a(target as s6_2, value as z7_2.e_2)
            4 -> {
                val consentManager = target as ConsentManager
                val builder = value as SpCmpBuilder
                val activity = consentManager.activity
                // If the consent manager has no activity, the builder is left unchanged.
                if (activity != null) {
                    builder.activity = activity
                    builder.spClient = consentManager.spClient
                    builder.spConfig = consentManager.spConfig
                }
                Unit
            }
            5 -> (target as Function0<*>).invoke()
            6 -> {
                val serializer = target as PolymorphicSerializer<*>
                val builder = value as ClassSerialDescriptorBuilder
                // The result has two elements, "type" as a string and "value" as a contextual
                // descriptor named after the base class; for example, base class Foo gives
                // "kotlinx.serialization.Polymorphic<Foo>", and a null simpleName gives the text
                // null.
                builder.element("type", String.serializer().descriptor)
                val name = "kotlinx.serialization.Polymorphic<" + serializer.baseClass.simpleName + ">"
                builder.element("value", buildSerialDescriptor(name, SerialKind.CONTEXTUAL))
                builder.annotations = emptyList()
                Unit
            }
            7 -> DisposableAction(target, 14)
            8 -> (target as b1.l).b(value as Int)
            9 -> DisposableAction(target, 16)
            10 -> {
                val builder = target as StringBuilder
                val byteValue = value as Byte
                // A space (byte 32) becomes "%20". A byte in neither set a nor set c is appended
                // as whatever h returns. A byte in either set is appended as the character with
                // the same code; for example, byte 65 is appended as "A".
                if (byteValue.toInt() == 32) {
                    builder.append("%20")
                } else if (byteValue !in uu.b_2.a && byteValue !in uu.b_2.c) {
                    builder.append(uu.b_2.h(byteValue))
                } else {
                    builder.append(byteValue.toInt().toChar())
                }
                Unit
            }
            11 -> UserJavascriptInterfaceBase.C(target as Gender, value as BrazeUser)
            12 -> {
                // Variant 12 only clears the annotations and adds no elements.
                val builder = value as ClassSerialDescriptorBuilder
                builder.annotations = emptyList()
                Unit
            }
            13 -> {
                val index = value as Int
                val descriptor = target as SerialDescriptor
                // Produces a label such as "id: kotlin.Int" for the element at index.
                descriptor.getElementName(index) + ": " + descriptor.getElementDescriptor(index).serialName
            }
            14 -> {
                val serializer = target as TripleSerializer<*, *, *>
                val builder = value as ClassSerialDescriptorBuilder
                // Adds the three component descriptors, in order, as elements named first, second
                // and third.
                builder.element("first", serializer.a.descriptor)
                builder.element("second", serializer.b.descriptor)
                builder.element("third", serializer.c.descriptor)
                Unit
            }
            15 -> {
                val encoder = target as AbstractJsonTreeEncoder
                val node = value as JsonElement
                // The last entry of encoder.a must exist and be a String, or this throws.
                encoder.O(encoder.a.last() as String, node)
                Unit
            }
            16 -> RemoveFromCustomAttributeArrayStep.a(target as StepData, value as BrazeUser)
            17 -> BrazeGeofenceManager.h(target as BrazeGeofenceManager, value as IBrazeLocation)
            else -> com.braze.managers.k_2.a(target as com.braze.managers.k_2, value as IBrazeLocation)
        }
    }
}
