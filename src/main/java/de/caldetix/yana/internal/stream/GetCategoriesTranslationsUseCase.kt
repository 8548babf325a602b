/*
 * Builds a map from category id to the category's name in the user's language. invoke reads the
 * user's language and loads the first category list for CHANNEL_ID_ALL_NEWS. For each category it
 * keeps the first translation whose language matches exactly, and it leaves out categories that
 * have none.
 */
package de.caldetix.yana.internal.stream

import de.caldetix.yana.commondatamodel.IDataModel
import de.caldetix.yana.internal.beans.Category
import de.caldetix.yana.internal.models.ICategoryDataModel
import de.caldetix.yana.internal.models.Id
import de.caldetix.yana.internal.utils.option.Option

import io.reactivex.Maybe
import io.reactivex.Single

import javax.inject.Inject

class GetCategoriesTranslationsUseCase @Inject constructor(
    private val dataModel: IDataModel,
    private val categoryDataModel: ICategoryDataModel
) : IGetCategoriesTranslationsUseCase {

    /**
     * A missing language, or a category stream that completes empty, gives an empty map rather
     * than an error.
     */
    override operator fun invoke(): Single<Map<String, String>> =
        dataModel.user
            .map { it.language }
            .filter(Option<String>::isSome)
            .map(Option<String>::orNull)
            .flatMap(::getTranslations)
            .toSingle(emptyMap())

    internal fun getTranslations(language: String): Maybe<Map<String, String>> =
        categoryDataModel.getCategoriesOnce(Id.from(CHANNEL_ID_ALL_NEWS))
            .firstElement()
            .map { it.toList() }
            .map { getTranslations(language, it) }

    /**
     * Example: for language "de", if A has en "Sports" and de "Sport" and B has only en "Tech",
     * the result is {A to "Sport"}.
     */
    private fun getTranslations(language: String, categories: List<Category>) =
        categories
            .mapNotNull { getTranslation(language, it) }
            .map { it.categoryId to it.translation }
            .toMap()

    private fun getTranslation(language: String, category: Category): CategoryTranslation? =
        category.translations
            .filter { language == it.language }
            .map { CategoryTranslation(category.id, it.translation) }
            .firstOrNull()

    data class CategoryTranslation(val categoryId: String, val translation: String)

    companion object {
        private const val CHANNEL_ID_ALL_NEWS = "*"
    }
}
