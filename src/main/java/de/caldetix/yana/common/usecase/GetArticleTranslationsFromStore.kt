/*
 * Resolves an article's category and first subcategory to pairs of id and stored translation. Each
 * public method falls back to a pair of empty strings when there is no id, and both use one
 * private lookup.
 */
package de.caldetix.yana.common.usecase

import de.caldetix.yana.common.beans.CategoryWithTranslation
import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.internal.models.Id
import de.caldetix.yana.internal.providers.interfaces.ICategoryTranslationProvider
import de.caldetix.yana.internal.utils.asObj
import io.reactivex.Single
import javax.inject.Inject

/**
 * Getting article category translations from storage
 */
class GetArticleTranslationsFromStore @Inject constructor(
    private val categoryTranslationProvider: ICategoryTranslationProvider
) : IGetArticleTranslations {

    override fun getTranslatedCategory(article: Article): Single<CategoryWithTranslation> =
        article.categoryId.asObj().match(
            { getCategoryWithTranslation(it) },
            { Single.just(CategoryWithTranslation("", "")) })

    override fun getTranslatedSubCategory(article: Article): Single<CategoryWithTranslation> =
        article.subCategoryIds.asObj()
            .filter { it.isNotEmpty() }
            .match({ getCategoryWithTranslation(it.first()) },
                { Single.just(CategoryWithTranslation("", "")) })

    private fun getCategoryWithTranslation(id: String) =
        categoryTranslationProvider.getTranslationFromStore(Id.from(id))
            .first("")
            .map { CategoryWithTranslation(id, it) }
}
