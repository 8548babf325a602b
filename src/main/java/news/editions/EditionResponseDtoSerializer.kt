/*
 * Reads and writes EditionResponseDto as a structure with one element, editions, at index 0, using
 * the list serializer held lazily in EditionResponseDto.childSerializers. Each direction opens a
 * composite decoder or encoder from the shared descriptor, handles that element, then closes the
 * structure.
 */
package news.editions

import rz.b_2
import rz.l

import tz.g_2

import uz.c_2
import uz.d_2

import vz.a1_2
import vz.b0_2
import vz.c1_2

object EditionResponseDtoSerializer : b0_2<EditionResponseDto> {
    override val descriptor: g_2

    init {
        val serialDescriptor = c1_2("de.caldetix.yana.data.model.edition.EditionResponseDto", this, 1)
        serialDescriptor.j("editions", false)
        descriptor = serialDescriptor
    }

    override fun childSerializers(): Array<b_2<*>> {
        return arrayOf(EditionResponseDto.childSerializers[0].value as b_2<*>)
    }

    override fun deserialize(decoder: c_2): EditionResponseDto {
        val descriptor = descriptor
        val compositeDecoder = decoder.c(descriptor)
        val childSerializers = EditionResponseDto.childSerializers
        var list: List<EditionJson>? = null
        var reading = true
        var seenFields = 0
        while (reading) {
            // Index -1 ends the loop. Index 0 is the only valid element, so any other index throws
            // l(index).
            val index = compositeDecoder.e(descriptor)
            if (index != -1) {
                if (index != 0) {
                    throw l(index)
                }
                // The value read so far, null at first, is passed back for a repeated editions
                // entry.
                list = compositeDecoder.f(
                    descriptor,
                    0,
                    childSerializers[0].value as b_2<Any?>,
                    list
                ) as List<EditionJson>?
                seenFields = 1
            } else {
                reading = false
            }
        }
        compositeDecoder.b(descriptor)

        // The "editions" field is required
        if (1 != (seenFields and 1)) {
            // Bit 0 is set only once editions has been read, so input lacking it reaches a1_2.m
            // with seen mask 0 against required mask 1, before list!! runs.
            a1_2.m(seenFields, 1, descriptor)
        }
        return EditionResponseDto(list!!)
    }

    override fun serialize(encoder: d_2, value: EditionResponseDto) {
        val descriptor = descriptor
        val compositeEncoder = encoder.c(descriptor)
        compositeEncoder.F(
            descriptor,
            0,
            EditionResponseDto.childSerializers[0].value as b_2<Any?>,
            value.editions
        )
        compositeEncoder.b(descriptor)
    }

    override fun typeParametersSerializers(): Array<b_2<*>> {
        return a1_2.b
    }
}
