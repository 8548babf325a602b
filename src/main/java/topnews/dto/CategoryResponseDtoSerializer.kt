/*
 * Encodes and decodes CategoryResponseDto as a single required element, articles, at index 0. Its
 * list serializer comes from the companion's lazy value and hands each item to
 * ArticleDtoSerializer, so every article follows that serializer's rules for required fields and
 * photoCredits.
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
object CategoryResponseDtoSerializer : GeneratedSerializer<CategoryResponseDto> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("de.caldetix.yana.data.model.topNews.CategoryResponseDto") {
        val children = childSerializers()
        element("articles", children[0].descriptor)
    }

    /**
     * Reads until DECODE_DONE; any element index other than 0 throws SerializationException.
     */
    override fun deserialize(input: Decoder): CategoryResponseDto {
        var reading = true
        var seen = 0
        var articles: List<ArticleDto>? = null
        val composite = input.beginStructure(this.descriptor)
        val serializers = CategoryResponseDto.serializers
        while (reading) {
            val index = composite.decodeElementIndex(this.descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> reading = false
                0 -> {
                    articles = composite.decodeSerializableElement(
                        this.descriptor,
                        0,
                        serializers[0].value,
                        articles
                    )
                    // A single bit covers the only field. A repeated articles element is decoded
                    // again with the earlier list passed in as the previous value.
                    seen = 1
                }

                else -> throw SerializationException("Unknown element index $index")
            }
        }
        composite.endStructure(this.descriptor)
        // A missing articles element leaves seen at 0 and throws here, even though the list itself
        // may be empty.
        if (seen and 1 != 1) {
            throwMissingFieldException(seen, 1, this.descriptor)
        }
        // The cast relies on the check above.
        return CategoryResponseDto(articles as List<ArticleDto>)
    }

    override fun serialize(encoder: Encoder, value: CategoryResponseDto) {
        val composite = encoder.beginStructure(this.descriptor)
        composite.encodeSerializableElement(
            this.descriptor,
            0,
            CategoryResponseDto.serializers[0].value,
            value.articles
        )
        composite.endStructure(this.descriptor)
    }

    /**
     * This forces the lazy list serializer, so building the descriptor also creates it.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf<KSerializer<*>>(CategoryResponseDto.serializers[0].value)
}
