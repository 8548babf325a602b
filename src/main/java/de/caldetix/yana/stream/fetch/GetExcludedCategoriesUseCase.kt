/*
 * Builds a comma-separated string of ids of main categories that count as fully disabled for the
 * user's language. Categories are loaded once, then the user's language is read, using orDefault
 * when none is set. deselectedCategoriesList then keeps main categories where every subcategory
 * supporting that language is deselected.
 */
package de.caldetix.yana.stream.fetch

import de.caldetix.yana.commondatamodel.IDataModel
import de.caldetix.yana.internal.beans.Category
import de.caldetix.yana.internal.models.ICategoryDataModel

import io.reactivex.Single

import javax.inject.Inject

class GetExcludedCategoriesUseCase @Inject constructor(
        private val categoryModel: ICategoryDataModel,
        private val dataModel: IDataModel
) : IGetExcludedCategoriesUseCase {

    /**
     * flatMap reads the user only after the category list arrives, and either failing fails the
     * whole Single.
     */
    override fun invoke(): Single<String> = categoryModel.getOrFetchCategoriesOnce().flatMap { categories ->
        dataModel.user
                .map { user -> user.language.orDefault { "" } }
                .map { language -> deselectedCategoriesList(categories, language) }
    }

    fun deselectedCategoriesList(
            list: List<Category>,
            language: String
    ): String =
            list.filter(Category::isMainCategory)
                    .filter {
                        // Example for language "de" with subcategories A (de, selected) and B (de,
                        // deselected): the counts are 2 and 1, so the category is kept out. With
                        // only B, the counts are 1 and 1, so its id is listed. With no "de"
                        // subcategories, the counts are 0 and 0, so it is listed too.
                        isCategoryFullyDisabled(
                                it,
                                it.subCategories
                                        .filter { category -> category.supportedLanguages.contains(language) }
                                        .size,
                                it.subCategories
                                        .filter { category -> category.supportedLanguages.contains(language) && !category.isSelected }
                                        .size)
                    }
                    .map(Category::id)
                    .joinToString(separator = ",")

    // A main category is fully disabled when none of its subcategories in the language is selected.
    private fun isCategoryFullyDisabled(category: Category, size: Int, filter: Int) =
            category.isMainCategory && size == filter
}
