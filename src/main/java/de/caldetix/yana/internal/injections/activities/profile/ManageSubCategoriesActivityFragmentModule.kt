package de.caldetix.yana.internal.injections.activities.profile

import dagger.Module
import dagger.android.ContributesAndroidInjector

import de.caldetix.yana.injection.FragmentModule
import de.caldetix.yana.profile.ui.interests.subcategory.ManageSubCategoryInterestFragment

/**
 * Declares the Android injectors that DaggerGraph builds as ManageSubCategoriesActivityFragmentModule_Contribute...Subcomponent;
 * no annotation processor reads it here.
 */
@Module
abstract class ManageSubCategoriesActivityFragmentModule {

    @ContributesAndroidInjector(modules = [FragmentModule::class])
    abstract fun contributeSubCategoryFragment(): ManageSubCategoryInterestFragment
}
