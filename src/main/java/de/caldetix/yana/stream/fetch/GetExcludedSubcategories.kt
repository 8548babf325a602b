package de.caldetix.yana.stream.fetch

import de.caldetix.yana.internal.beans.Category
import de.caldetix.yana.internal.models.ICategoryDataModel
import io.reactivex.Single
import javax.inject.Inject

/**
 * [GetExcludedSubcategories] generates a comma separate list of unselected sub-categories
 * to be filtered out from the new listing.
 */
class GetExcludedSubcategories @Inject constructor(private val categoryModel: ICategoryDataModel) :
    IGetExcludedSubcategories {

    /**
     * Invoke this use case to generates a comma separate list of unselected sub-categories
     */
    override fun invoke(): Single<String> =
        categoryModel.getOrFetchCategoriesOnce().toObservable()
            .map(this::deselectedSubCategoriesList)
            .single("")

    /**
     * Ids of unselected subcategories across all categories, e.g. "a, b", or "" when all are
     * selected; single("") also gives "" if nothing is emitted.
     */
    private fun deselectedSubCategoriesList(list: List<Category>) =
        list.flatMap { category ->
            category.subCategories.filter { !it.isSelected }.map { it.id }
        }.joinToString(", ")
}
