/*
 * Subcomponent that injects SubCategoriesSettingsFragment using SubCategoryModule. Its builder
 * also takes the category Id, which the module then reads.
 */
package de.caldetix.yana.internal.injections.fragments

import dagger.BindsInstance
import dagger.Subcomponent
import dagger.android.AndroidInjector

import de.caldetix.yana.fragments.settings.SubCategoriesSettingsFragment
import de.caldetix.yana.internal.models.Id

@Subcomponent(modules = [SubCategoryModule::class])
interface SubCategoryFragmentComponent :
        AndroidInjector<SubCategoriesSettingsFragment> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<SubCategoriesSettingsFragment>() {
        abstract fun categoryId(@BindsInstance id: Id)
    }
}
