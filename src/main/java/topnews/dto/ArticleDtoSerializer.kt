/*
 * Converts ArticleDto to and from any kotlinx.serialization format one field at a time, over a
 * fixed list of nine elements. The descriptor takes each element's form from childSerializers.
 * deserialize accepts elements in whatever order the decoder reports and records each one as a bit
 * in an integer mask; serialize writes them back in index order. Only photoCredits is optional and
 * nullable. When it is absent on input it becomes an empty string, and on output it is left out
 * when it equals that default, unless the encoder asks for defaults.
 */
package topnews.dto

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object ArticleDtoSerializer : GeneratedSerializer<ArticleDto> {
    /**
     * The order of the element calls fixes each element's index and its bit in the seen mask.
     * Reordering here means deserialize, serialize and childSerializers must change too.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("de.caldetix.yana.data.model.topNews.ArticleDto") {
        // childSerializers runs while the descriptor is being built, and the element calls below
        // read its array by position, so both lists must keep the same order.
        val children = childSerializers()
        element("title", children[0].descriptor)
        element("id", children[1].descriptor)
        element("url", children[2].descriptor)
        element("articleType", children[3].descriptor)
        element("previewText", children[4].descriptor)
        element("imageUrl", children[5].descriptor)
        element("photoCredits", children[6].descriptor, isOptional = true)
        element("publishTime", children[7].descriptor)
        element("source", children[8].descriptor)
    }

    /**
     * Reads until the decoder signals DECODE_DONE, so fields may arrive in any order; an index
     * outside 0..8 aborts with SerializationException.
     */
    override fun deserialize(input: Decoder): ArticleDto {
        var reading = true
        // Bit i is set once element i is read: title sets 1, url sets 4 and source sets 256. A
        // repeated element simply overwrites the earlier value.
        var seen = 0
        var title: String? = null
        var id: String? = null
        var url: String? = null
        var articleType: String? = null
        var previewText: String? = null
        var imageUrl: String? = null
        var photoCredits: String? = null
        var publishTime: String? = null
        var source: String? = null
        val composite = input.beginStructure(this.descriptor)
        while (reading) {
            val index = composite.decodeElementIndex(this.descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> reading = false
                0 -> {
                    title = composite.decodeStringElement(this.descriptor, 0)
                    seen = seen or 1
                }

                1 -> {
                    id = composite.decodeStringElement(this.descriptor, 1)
                    seen = seen or 2
                }

                2 -> {
                    url = composite.decodeStringElement(this.descriptor, 2)
                    seen = seen or 4
                }

                3 -> {
                    articleType = composite.decodeStringElement(this.descriptor, 3)
                    seen = seen or 8
                }

                4 -> {
                    previewText = composite.decodeStringElement(this.descriptor, 4)
                    seen = seen or 16
                }

                5 -> {
                    imageUrl = composite.decodeStringElement(this.descriptor, 5)
                    seen = seen or 32
                }

                6 -> {
                    // The value read so far is passed back to the decoder, and unlike the other
                    // fields, an explicit null is accepted here and kept as null.
                    photoCredits = composite.decodeNullableSerializableElement(
                        this.descriptor,
                        6,
                        String.serializer(),
                        photoCredits
                    )
                    seen = seen or 64
                }

                7 -> {
                    publishTime = composite.decodeStringElement(this.descriptor, 7)
                    seen = seen or 128
                }

                8 -> {
                    source = composite.decodeStringElement(this.descriptor, 8)
                    seen = seen or 256
                }

                else -> throw SerializationException("Unknown element index $index")
            }
        }
        composite.endStructure(this.descriptor)
        // every element except photoCredits (64) is required
        if (seen and 447 != 447) {
            // 447 is the full nine-bit mask 511 minus photoCredits' 64. For example, a payload
            // that lacks url and photoCredits gives seen 443, which fails this check, and the
            // exception works out the missing names from the descriptor.
            throwMissingFieldException(seen, 447, this.descriptor)
        }
        // The non-null casts depend on the mask check above having passed. An absent photoCredits
        // becomes the empty string, while one sent as null stays null.
        return ArticleDto(
            title as String,
            id as String,
            url as String,
            articleType as String,
            previewText as String,
            imageUrl as String,
            if (seen and 64 == 0) "" else photoCredits,
            publishTime as String,
            source as String
        )
    }

    /**
     * Writes elements in index order 0..8, the same order as the descriptor.
     */
    override fun serialize(encoder: Encoder, value: ArticleDto) {
        val composite = encoder.beginStructure(this.descriptor)
        composite.encodeStringElement(this.descriptor, 0, value.title)
        composite.encodeStringElement(this.descriptor, 1, value.id)
        composite.encodeStringElement(this.descriptor, 2, value.url)
        composite.encodeStringElement(this.descriptor, 3, value.articleType)
        composite.encodeStringElement(this.descriptor, 4, value.previewText)
        composite.encodeStringElement(this.descriptor, 5, value.imageUrl)
        // photoCredits is skipped when it equals the "" default, unless the encoder is set to
        // write defaults; a null value is not equal to "", so it is always written, as null.
        if (composite.shouldEncodeElementDefault(this.descriptor, 6) || value.photoCredits != "") {
            composite.encodeNullableSerializableElement(
                this.descriptor,
                6,
                String.serializer(),
                value.photoCredits
            )
        }
        composite.encodeStringElement(this.descriptor, 7, value.publishTime)
        composite.encodeStringElement(this.descriptor, 8, value.source)
        composite.endStructure(this.descriptor)
    }

    /**
     * Each call builds a new array. Index 6 is the nullable form because photoCredits is String?,
     * and the descriptor reads these entries by position.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = String.serializer()
        return arrayOf<KSerializer<*>>(
            stringSerializer,
            stringSerializer,
            stringSerializer,
            stringSerializer,
            stringSerializer,
            stringSerializer,
            stringSerializer.nullable,
            stringSerializer,
            stringSerializer
        )
    }
}
