/*
 * Reads and writes CategoriesResponseDto as a structure with a single required element,
 * categories, at index 0. The descriptor, deserialize and serialize all take that element's list
 * serializer from the companion's lazy value, so a CategoryDto inside is handled by
 * CategoryDtoSerializer.
 */
package topnews.dto

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object CategoriesResponseDtoSerializer : GeneratedSerializer<CategoriesResponseDto> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("de.caldetix.yana.data.model.topNews.CategoriesResponseDto") {
        val children = childSerializers()
        element("categories", children[0].descriptor)
    }

    /**
     * Reads until DECODE_DONE; any element index other than 0 throws SerializationException.
     */
    override fun deserialize(input: Decoder): CategoriesResponseDto {
        var reading = true
        var seen = 0
        var categories: List<CategoryDto>? = null
        val composite = input.beginStructure(this.descriptor)
        val serializers = CategoriesResponseDto.serializers
        while (reading) {
            val index = composite.decodeElementIndex(this.descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> reading = false
                0 -> {
                    categories = composite.decodeSerializableElement(
                        this.descriptor,
                        0,
                        serializers[0].value,
                        categories
                    )
                    // With only one field, a plain assignment of the single bit is enough. If the
                    // key repeats, it is decoded again with the earlier list passed in as the
                    // previous value.
                    seen = 1
                }

                else -> throw SerializationException("Unknown element index $index")
            }
        }
        composite.endStructure(this.descriptor)
        // A payload without categories leaves seen at 0 and fails here, so an empty list has to be
        // present as an element rather than left out.
        if (seen and 1 != 1) {
            throwMissingFieldException(seen, 1, this.descriptor)
        }
        return CategoriesResponseDto(categories as List<CategoryDto>)
    }

    override fun serialize(encoder: Encoder, value: CategoriesResponseDto) {
        val composite = encoder.beginStructure(this.descriptor)
        composite.encodeSerializableElement(
            this.descriptor,
            0,
            CategoriesResponseDto.serializers[0].value,
            value.categories
        )
        composite.endStructure(this.descriptor)
    }

    /**
     * Reading the lazy value here means that building the descriptor also creates the list
     * serializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf<KSerializer<*>>(CategoriesResponseDto.serializers[0].value)
}
