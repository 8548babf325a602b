/*
 * Resolves the user's language, fetches the categories once, and maps each category id to its
 * translation in that language; categories without one are left out of the map.
 */
package de.caldetix.yana.home.usecase

import de.caldetix.yana.commondatamodel.IDataModel
import de.caldetix.yana.internal.beans.Category
import de.caldetix.yana.internal.models.ICategoryDataModel
import de.caldetix.yana.internal.models.Id

import io.reactivex.Single

import javax.inject.Inject

class GetCategoriesTranslationsUseCase @Inject constructor(
    private val dataModel: IDataModel,
    private val categoryDataModel: ICategoryDataModel
) : IGetCategoriesTranslationsUseCase {

    /**
     * Filtering the optional language yields a Maybe, so flatMapSingle fails the Single when no
     * language is set rather than emitting an empty map.
     */
    @Suppress("RxReturnValueIgnored")
    override operator fun invoke(): Single<Map<String, String>> =
        dataModel.user
            .map { it.language }
            .filter { it.isSome }
            .map { it.orNull() }
            .flatMapSingle { getTranslations(it) }

    /**
     * Only the first categories emission is used; an empty stream fails the Single.
     */
    private fun getTranslations(language: String): Single<Map<String, String>> = categoryDataModel.getCategoriesOnce(Id.from("*"))
            .firstOrError()
            .map { getTranslations(language, it.toList()) }

    private fun getTranslations(
            language: String,
            categories: List<Category>
    ): Map<String, String> =
            categories.mapNotNull { getTranslation(language, it) }
                    .map { it.categoryId to it.translation }
                    .toMap()

    /**
     * Several entries for the same language resolve to the first one.
     */
    private fun getTranslation(
            language: String,
            category: Category
    ): CategoryTranslation? =
            category.translations
                    .filter { language == it.language }
                    .map { CategoryTranslation(category.id, it.translation) }
                    .firstOrNull()

    data class CategoryTranslation(val categoryId: String, val translation: String)
}
