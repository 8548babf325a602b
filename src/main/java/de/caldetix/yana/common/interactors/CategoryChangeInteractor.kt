package de.caldetix.yana.common.interactors

import de.caldetix.yana.common.interactors.interfaces.ICategoryChangeInteractor
import de.caldetix.yana.internal.beans.Category
import de.caldetix.yana.internal.models.ICategoryDataModel
import de.caldetix.yana.internal.models.Id

import rx.Observable
import rx.Single

/**
 * Class for updating the preference tree based on (un)selected sub categories.
 * The first constructor argument is used to get the preference tree.
 * The second constructor argument contains the id of the main category which should be updated
 * when selecting / deselecting sub categories.
 */
class CategoryChangeInteractor(
    private val dataModel: ICategoryDataModel,
    private val mainCategoryId: Id) : ICategoryChangeInteractor {

    /**
     * Returns the updated category as a single of the given category and selected state.
     *
     * @param [language] The language.
     * @param [selected] The selected state of the given sub category.
     *
     * @return [Single] containing the updated Category.
     */
    override fun getUpdatedCategory(language: String, selected: Boolean): Single<Category> =
        dataModel.getCategoryOnce(mainCategoryId)
                .toSingle()
                .flatMap { category -> updateMainCategoryOnce(language, selected, category) }

    /**
     * Returns the updated category as a single with the given sub category.
     * - If the [subCategoryOnce] is selected, the parent category has to be selected too.
     * - If the [subCategoryOnce] is switched to unselected the whole category tree gets unselected
     *   when it doesn't contain any more selected sub categories.
     *
     * @param [language] The language.
     * @param [subCategoryOnce] The [Single] containing the selected sub category.
     *
     * @return A [Single] wrapping the updated Category.
     */
    override fun getUpdatedCategory(language: String, subCategoryOnce: Single<Category>): Single<Category> =
            subCategoryOnce.zipWith(dataModel.getCategoryOnce(mainCategoryId).toSingle(), { subCategory, mainCategory ->
                updatedMainCategory(subCategory, mainCategory, language)
            })

    private fun updatedMainCategory(subCategory: Category,
                                    mainCategory: Category, language: String): Category {
        // The whole tree is cleared only when deselecting a sub category empties the last
        // selection. Otherwise the change is merged in.
        return if (shouldUnselectAllCategories(mainCategory, subCategory, language)) {
            unselectedMainCategory(mainCategory)
        } else {
            // The main category stays selected once selected: selecting a sub turns it on, but
            // deselecting a sub never turns it off here.
            Category.builder(mainCategory)
                    .subCategories(mainCategory.subCategories(), subCategory)
                    .selected(mainCategory.isSelected || subCategory.isSelected)
                    .build()
        }
    }

    private fun unselectedMainCategory(mainCategory: Category): Category =
            Category.builder(mainCategory)
                    .subCategories(unselectedCategories(mainCategory.subCategories()))
                    .selected(false)
                    .build()

    /**
     * Runs synchronously; an empty input set gives an empty set, since toList still emits one
     * empty list.
     */
    private fun unselectedCategories(categories: Set<Category>) =
                Observable.from(categories)
                        .map { category -> cloneCategory(false, category) }
                        .toList()
                        .map { HashSet(it) }
                        .toBlocking()
                        .single()

    /**
     * Example: main is selected, sub A is being deselected, and the other supported subs B and C
     * are unselected. The result is true. A selected sub that lacks this language does not keep
     * the main category selected.
     */
    private fun shouldUnselectAllCategories(mainCategory: Category,
                                            subCategory: Category, language: String): Boolean =
            !subCategory.isSelected
                    && mainCategory.isSelected
                    && getChangedCategories(mainCategory, subCategory, language).none { it.isSelected }

    private fun getChangedCategories(mainCategory: Category,
                                     subCategory: Category, language: String): Set<Category> {
        // Only sub categories that support the language, plus the changed one, decide whether
        // anything stays selected.
        return Category.builder(mainCategory)
                .subCategories(getSupportedSubCategories(mainCategory, language), subCategory)
                .build().subCategories()
    }

    private fun getSupportedSubCategories(mainCategory: Category, language: String) =
            mainCategory.subCategories()
                    .filter { isLanguageSupported(it, language) }
                    .toSet()

    /**
     * The main category takes the requested state even if no sub category supports the language.
     */
    private fun updateMainCategoryOnce(language: String, selected: Boolean, category: Category) =
        getNewCategoriesOnce(category.subCategories(), language, selected)
                .map { newCategories ->
                    Category.builder(category)
                            .selected(selected)
                            .subCategories(newCategories)
                            .build()
                }

    /**
     * An empty set still yields a Single with an empty set, because toList emits once for an empty
     * source.
     */
    private fun getNewCategoriesOnce(categories: Set<Category>, language: String, selected: Boolean): Single<Set<Category>> =
        Observable.from(categories)
                .map { category -> updateSubCategory(language, selected, category) }
                .toList()
                .toSingle()
                .map { categories -> HashSet(categories) }

    private fun updateSubCategory(
        language: String,
        isCurrentLanguageSelected: Boolean,
        category: Category): Category = when {
        // Selecting marks only subs that support the language. Deselecting clears every sub
        // regardless of language.
        isCurrentLanguageSelected -> selectSubCategory(category, language)
        else -> notSelectedCategory(category)
    }

    private fun notSelectedCategory(category: Category) = cloneCategory(false, category)

    // needs to be checked, if language is supported
    private fun selectSubCategory(category: Category, language: String) =
        cloneCategory(isLanguageSupported(category, language), category)

    private fun isLanguageSupported(category: Category, language: String): Boolean =
            category.supportedLanguages().contains(language)

    private fun cloneCategory(selected: Boolean, category: Category): Category {
        return Category.builder(category)
                .selected(selected)
                .build()
    }
}
