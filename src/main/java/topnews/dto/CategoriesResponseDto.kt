/*
 * Wraps a list of categories for serialization; the companion builds the list serializer lazily,
 * and the serializer object uses it for both reading and writing.
 */
package topnews.dto

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

@Serializable(with = CategoriesResponseDtoSerializer::class)
data class CategoriesResponseDto(val categories: List<CategoryDto>) {
    companion object {
        // element serializers, created on first use
        @JvmField
        val serializers: Array<Lazy<KSerializer<List<CategoryDto>>>> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(CategoryDtoSerializer) }
        )
    }
}
