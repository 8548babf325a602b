package de.caldetix.yana.internal.injections.activities

import dagger.Module
import dagger.android.ContributesAndroidInjector

import de.caldetix.yana.activities.DebugActivity
import de.caldetix.yana.activities.HomeActivity
import de.caldetix.yana.article.licensed.ui.ArticleLicensedActivity
import de.caldetix.yana.article.mvi.injection.ArticleActivityProvidesModule
import de.caldetix.yana.article.mvi.injection.LandingActivityProvidesModule
import de.caldetix.yana.article.ui.ArticleActivity
import de.caldetix.yana.article.ui.LandingActivity
import de.caldetix.yana.internal.deeplink.DeepLinkDispatchingNoUiActivity
import de.caldetix.yana.internal.injections.NewUiTypeModule
import de.caldetix.yana.internal.injections.OldUiTypeModule
import de.caldetix.yana.internal.injections.UiTypeActivityModule
import de.caldetix.yana.internal.injections.activities.article.ArticleActivityModule
import de.caldetix.yana.internal.injections.activities.article.LandingActivityModule
import de.caldetix.yana.internal.injections.activities.debug.DebugActivityFragmentModule
import de.caldetix.yana.internal.injections.activities.home.HomeActivityProvidersModule
import de.caldetix.yana.internal.injections.activities.legal.LegalActivityProvidersModule
import de.caldetix.yana.internal.injections.activities.profile.BlockedSourcesActivityFragmentModule
import de.caldetix.yana.internal.injections.activities.profile.EditionActivityFragmentModule
import de.caldetix.yana.internal.injections.activities.profile.InterestsActivityFragmentModule
import de.caldetix.yana.internal.injections.activities.profile.ManageSubCategoriesActivityFragmentModule
import de.caldetix.yana.internal.injections.activities.profile.ProfileActivityFragmentModule
import de.caldetix.yana.internal.injections.activities.profile.RegionActivityFragmentModule
import de.caldetix.yana.internal.injections.activities.profile.RilActivityFragmentModule
import de.caldetix.yana.internal.injections.activities.stream.Stream2ActivityFragmentModule
import de.caldetix.yana.internal.injections.activities.stream.Stream2ActivityProvidesModule
import de.caldetix.yana.internal.injections.fragments.ArticleActivityFragmentModule
import de.caldetix.yana.internal.injections.fragments.ArticleLicensedActivityFragmentModule
import de.caldetix.yana.internal.injections.fragments.LandingActivityFragmentModule
import de.caldetix.yana.internal.injections.fragments.MainActivityFragmentsModule
import de.caldetix.yana.legalui.LegalActivity
import de.caldetix.yana.main.injection.MainActivityProvidesModule
import de.caldetix.yana.profile.ui.BlockedSourcesActivity
import de.caldetix.yana.profile.ui.EditionActivity
import de.caldetix.yana.profile.ui.PrivacyActivity
import de.caldetix.yana.profile.ui.ProfileActivity
import de.caldetix.yana.profile.ui.ReadItLaterActivity
import de.caldetix.yana.profile.ui.RegionActivity
import de.caldetix.yana.profile.ui.interests.InterestsActivity
import de.caldetix.yana.profile.ui.interests.subcategory.ManageSubCategoryInterestActivity
import de.caldetix.yana.stream.ui.StreamActivity
import de.caldetix.yana.webviewarticle.ui.BrowserActivity

/**
 * Declares the Android injectors that DaggerGraph builds as ActivitiesModule_Contribute...Subcomponent;
 * no annotation processor reads it here.
 */
@Module
abstract class ActivitiesModule {

    @ContributesAndroidInjector(modules = [BaseActivityProvidersModule::class, Stream2ActivityProvidesModule::class, NewUiTypeModule::class, UiTypeActivityModule::class, Stream2ActivityFragmentModule::class])
    abstract fun contributeStream2ActivityInjector(): StreamActivity

    @ContributesAndroidInjector(modules = [BaseActivityProvidersModule::class, RegionActivityFragmentModule::class])
    abstract fun contributeRegionActivityInjector(): RegionActivity

    @ContributesAndroidInjector(modules = [BaseActivityProvidersModule::class, RilActivityFragmentModule::class])
    abstract fun contributeReadItLaterActivityInjector(): ReadItLaterActivity

    @ContributesAndroidInjector(modules = [BaseActivityProvidersModule::class, ProfileActivityFragmentModule::class])
    abstract fun contributeProfileActivityInjector(): ProfileActivity

    @ContributesAndroidInjector(modules = [BaseActivityProvidersModule::class])
    internal abstract fun contributePrivacyActivityInjector(): PrivacyActivity

    @ContributesAndroidInjector(modules = [BaseActivityProvidersModule::class, ManageSubCategoriesActivityFragmentModule::class])
    abstract fun contributeSubCategoryActivityInjector(): ManageSubCategoryInterestActivity

    @ContributesAndroidInjector(modules = [LegalActivityProvidersModule::class, BaseActivityProvidersModule::class])
    abstract fun contributeLegalActivityInjector(): LegalActivity

    @ContributesAndroidInjector(modules = [LandingActivityModule::class, BaseActivityProvidersModule::class, LandingActivityProvidesModule::class, NewUiTypeModule::class, LandingActivityFragmentModule::class])
    abstract fun contributeLandingActivityInjector(): LandingActivity

    @ContributesAndroidInjector(modules = [BaseActivityProvidersModule::class, InterestsActivityFragmentModule::class])
    abstract fun contributeInterestsActivityInjector(): InterestsActivity

    @ContributesAndroidInjector(modules = [MainActivityProvidesModule::class, HomeActivityProvidersModule::class, BaseActivityProvidersModule::class, NewUiTypeModule::class, UiTypeActivityModule::class, MainActivityFragmentsModule::class])
    abstract fun contributeMainActivityInjector(): HomeActivity

    @ContributesAndroidInjector(modules = [BaseActivityProvidersModule::class, EditionActivityFragmentModule::class])
    abstract fun contributeEditionActivityInjector(): EditionActivity

    @ContributesAndroidInjector(modules = [BaseActivityProvidersModule::class])
    abstract fun contributeDeepLinkDispatchingNoUiActivityInjector(): DeepLinkDispatchingNoUiActivity

    @ContributesAndroidInjector(modules = [BaseActivityProvidersModule::class, NewUiTypeModule::class, DebugActivityFragmentModule::class])
    abstract fun contributeDebugActivityInjector(): DebugActivity

    @ContributesAndroidInjector
    abstract fun contributeBrowserActivityInjector(): BrowserActivity

    @ContributesAndroidInjector(modules = [BaseActivityProvidersModule::class, BlockedSourcesActivityFragmentModule::class])
    internal abstract fun contributeBlockedSourcesActivityInjector(): BlockedSourcesActivity

    @ContributesAndroidInjector(modules = [BaseActivityProvidersModule::class, ArticleLicensedActivityFragmentModule::class])
    abstract fun contributeArticlesLicensedActivityInjector(): ArticleLicensedActivity

    @ContributesAndroidInjector(modules = [ArticleActivityModule::class, BaseActivityProvidersModule::class, ArticleActivityProvidesModule::class, OldUiTypeModule::class, ArticleActivityFragmentModule::class])
    abstract fun contributeArticlesActivityInjector(): ArticleActivity
}
