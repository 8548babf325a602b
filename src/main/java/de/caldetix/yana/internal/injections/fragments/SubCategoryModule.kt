/*
 * Builds the category-change interactor for the subcategory settings screen from the category data
 * model and the Id bound when the subcomponent was built.
 */
package de.caldetix.yana.internal.injections.fragments

import dagger.Module
import dagger.Provides

import de.caldetix.yana.common.interactors.CategoryChangeInteractor
import de.caldetix.yana.common.interactors.interfaces.ICategoryChangeInteractor
import de.caldetix.yana.internal.models.ICategoryDataModel
import de.caldetix.yana.internal.models.Id

@Module
class SubCategoryModule {
    /**
     * A new CategoryChangeInteractor is created for each request, tied to that one Id.
     */
    @Provides
    fun provideCategoryInteractor(
        categoryDataModel: ICategoryDataModel,
        id: Id
    ): ICategoryChangeInteractor = CategoryChangeInteractor(categoryDataModel, id)
}
