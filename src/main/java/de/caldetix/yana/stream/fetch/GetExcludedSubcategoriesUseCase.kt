/*
 * Builds a comma-separated string of ids of deselected subcategories that support the user's
 * language. Categories are loaded once, then the user's language is read, using orDefault when
 * none is set. Main categories whose language-matching subcategories are all deselected contribute
 * nothing. The ids from every other main category are appended in list order.
 */
package de.caldetix.yana.stream.fetch

import de.caldetix.yana.commondatamodel.IDataModel
import de.caldetix.yana.internal.beans.Category
import de.caldetix.yana.internal.models.ICategoryDataModel

import io.reactivex.Single

import javax.inject.Inject

class GetExcludedSubcategoriesUseCase @Inject constructor(
        private val categoryModel: ICategoryDataModel,
        private val dataModel: IDataModel
) : IGetExcludedSubcategoriesUseCase {

    override fun invoke(): Single<String> = categoryModel.getOrFetchCategoriesOnce().flatMap { categories ->
        dataModel.user
                .map { user -> user.language.orDefault { "" } }
                .map { language -> deselectedSubOrCategoriesList(categories, language) }
    }

    fun deselectedSubOrCategoriesList(
            list: List<Category>,
            language: String
    ): String =
            list.filter(Category::isMainCategory)
                    // Skip main categories whose subcategories in the language are all deselected.
                    .filter {
                        // Example for language "de" with A (de, selected) and B (de, deselected):
                        // the counts are 2 and 1, so B's id is listed. A main category with no
                        // "de" subcategories gives 0 and 0 and is skipped.
                        it.subCategories
                                .filter { category -> category.supportedLanguages.contains(language) }
                                .size !=
                                it.subCategories
                                        .filter { category -> category.supportedLanguages.contains(language) && !category.isSelected }
                                        .size
                    }
                    .flatMap { getDeselectedSubcategories(it, language).map(Category::id) }
                    .joinToString(separator = ",")

    /**
     * Keeps subcategories that are not selected and list the language as supported, in their
     * original order.
     */
    private fun getDeselectedSubcategories(
            category: Category,
            language: String
    ) = category.subCategories
            .filterNot { it.isSelected }
            .filter { it.supportedLanguages.contains(language) }
}
