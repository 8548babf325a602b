package de.caldetix.yana.internal.injections.fragments

import dagger.Module
import dagger.android.ContributesAndroidInjector

import de.caldetix.yana.article.licensed.injection.LsrFragmentAdvertisementProvidesModule
import de.caldetix.yana.article.licensed.ui.ArticleLicensedFragment
import de.caldetix.yana.article.licensed.ui.injection.ArticleLicensedFragmentProvidesModule
import de.caldetix.yana.injection.FragmentModule
import de.caldetix.yana.internal.injections.NewUiTypeModule

/**
 * Declares the Android injectors that DaggerGraph builds as ArticleLicensedActivityFragmentModule_Contribute...Subcomponent;
 * no annotation processor reads it here.
 */
@Module
abstract class ArticleLicensedActivityFragmentModule {

    @ContributesAndroidInjector(modules = [FragmentModule::class, ArticleLicensedFragmentProvidesModule::class, FragmentAdvertisementProvidesModule::class, LsrFragmentAdvertisementProvidesModule::class, NewUiTypeModule::class])
    abstract fun contributeArticleLicensedFragment(): ArticleLicensedFragment
}
