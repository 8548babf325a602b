/*
 * Reads and writes CategoryDto as a structure of two elements, id at index 0 and name at index 1,
 * and both are required strings. deserialize accepts them in either order, records each one as a
 * bit in a mask and fails if either is missing. serialize writes them in index order.
 */
package topnews.dto

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object CategoryDtoSerializer : GeneratedSerializer<CategoryDto> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("de.caldetix.yana.data.model.topNews.CategoryDto") {
        val children = childSerializers()
        element("id", children[0].descriptor)
        element("name", children[1].descriptor)
    }

    override fun deserialize(input: Decoder): CategoryDto {
        var reading = true
        // Bit 1 marks id and bit 2 marks name, so a value of 3 means both were read; a repeated
        // element overwrites the earlier string.
        var seen = 0
        var id: String? = null
        var name: String? = null
        val composite = input.beginStructure(this.descriptor)
        while (reading) {
            val index = composite.decodeElementIndex(this.descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> reading = false
                0 -> {
                    id = composite.decodeStringElement(this.descriptor, 0)
                    seen = seen or 1
                }

                1 -> {
                    name = composite.decodeStringElement(this.descriptor, 1)
                    seen = seen or 2
                }

                else -> throw SerializationException("Unknown element index $index")
            }
        }
        composite.endStructure(this.descriptor)
        // For example, if only name is present, seen is 2 and 2 and 3 gives 2, not 3, so the
        // exception reports id as missing.
        if (seen and 3 != 3) {
            throwMissingFieldException(seen, 3, this.descriptor)
        }
        // These casts rely on the mask check above having passed.
        return CategoryDto(
            id as String,
            name as String
        )
    }

    override fun serialize(encoder: Encoder, value: CategoryDto) {
        val composite = encoder.beginStructure(this.descriptor)
        composite.encodeStringElement(this.descriptor, 0, value.id)
        composite.encodeStringElement(this.descriptor, 1, value.name)
        composite.endStructure(this.descriptor)
    }

    /**
     * The order must match the element calls in the descriptor, which read these serializers by
     * index.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf<KSerializer<*>>(String.serializer(), String.serializer())
}
