/*
 * Pairs an article's category, or its first subcategory, with the translation held in the category
 * translation provider. If the article has no category id, or has no non-empty subcategory list,
 * the result is a pair of empty strings and the provider is never queried. Both lookups share the
 * private helper, which takes only the first translation the provider emits.
 */
package de.caldetix.yana.internal.usecase

import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.internal.beans.CategoryWithTranslation
import de.caldetix.yana.internal.models.Id
import de.caldetix.yana.internal.providers.interfaces.ICategoryTranslationProvider
import de.caldetix.yana.internal.utils.rx.extensions.toV2Observable
import io.reactivex.Single
import javax.inject.Inject

class GetArticleTranslationsFromStore @Inject constructor(
    private val categoryTranslationProvider: ICategoryTranslationProvider,
) : IGetArticleTranslations {

    override fun getTranslatedCategory(article: Article): Single<CategoryWithTranslation> = Option.ofObj(article
        .categoryId)
        .match(
            { category -> getCategoryWithTranslation(category) },
            { Single.just(CategoryWithTranslation("", "")) }
        )

    /**
     * Only the first entry of the subcategory list is translated. The filter sends an empty list
     * to the empty-pair branch, so first() is never called on an empty list.
     */
    override fun getTranslatedSubCategory(article: Article): Single<CategoryWithTranslation> = Option.ofObj(article
        .subCategoryIds)
        .filter { it.isNotEmpty() }
        .match(
            { subCategories -> getCategoryWithTranslation(subCategories.first()) },
            { Single.just(CategoryWithTranslation("", "")) }
        )

    /**
     * first("") emits an empty translation if the provider stream completes without a value. The
     * result therefore fails only when the provider itself signals an error.
     */
    private fun getCategoryWithTranslation(categoryId: String): Single<CategoryWithTranslation> =
        categoryTranslationProvider.getTranslationFromStore(Id.from(categoryId))
            .toV2Observable()
            .first("")
            .map { trans -> CategoryWithTranslation(categoryId, trans) }
}
