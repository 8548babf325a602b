package de.caldetix.yana.mynews.usecase

import de.caldetix.yana.internal.beans.Article
import javax.inject.Inject

class CategoryOrSubcategoryLabelUseCase @Inject constructor() : ICategoryOrSubcategoryLabelUseCase {

    /**
     * The first subcategory with a translation wins; without one, the category's translation.
     */
    override fun invoke(article: Article, translations: Map<String, String>, streamType: String?): String? =
        article.subCategoryIds.orEmpty().firstNotNullOfOrNull { translations[it] }
            ?: article.categoryId?.let { translations[it] }
}
