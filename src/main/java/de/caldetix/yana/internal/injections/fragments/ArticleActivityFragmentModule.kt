package de.caldetix.yana.internal.injections.fragments

import dagger.Module
import dagger.android.ContributesAndroidInjector

import de.caldetix.yana.article.mvi.injection.ArticleFragmentProvidesModule
import de.caldetix.yana.article.mvi.injection.FragmentAdvertisementProvidesModule
import de.caldetix.yana.article.ui.ArticleFragment
import de.caldetix.yana.injection.FragmentModule

/**
 * Declares the Android injectors that DaggerGraph builds as ArticleActivityFragmentModule_Contribute...Subcomponent;
 * no annotation processor reads it here.
 */
@Module
abstract class ArticleActivityFragmentModule {

    @ContributesAndroidInjector(modules = [FragmentModule::class, FragmentAdvertisementProvidesModule::class, ArticleFragmentProvidesModule::class])
    abstract fun contributeArticleFragment(): ArticleFragment
}
