/*
 * Wraps a list of articles for serialization; the companion holds the lazily built list serializer
 * that CategoryResponseDtoSerializer uses for both reading and writing.
 */
package topnews.dto

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

@Serializable(with = CategoryResponseDtoSerializer::class)
data class CategoryResponseDto(val articles: List<ArticleDto>) {
    companion object {
        // element serializers, created on first use
        @JvmField
        val serializers: Array<Lazy<KSerializer<List<ArticleDto>>>> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(ArticleDtoSerializer) }
        )
    }
}
