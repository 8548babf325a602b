/*
 * Wraps the editions list; the list serializer for it is held in a Lazy built by j0_2.H.
 */
package news.editions

import hw.j0_2
import kv.i_2
import rz.h_2
import serializers.ListFactory

@h_2
data class EditionResponseDto(
    val editions: List<EditionJson>
) {
    companion object {
        @JvmField
        val childSerializers: Array<Lazy<*>> = arrayOf(j0_2.H(i_2.PUBLICATION, ListFactory(2)))
    }
}
