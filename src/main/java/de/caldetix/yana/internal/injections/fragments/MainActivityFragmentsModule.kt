package de.caldetix.yana.internal.injections.fragments

import dagger.Module
import dagger.android.ContributesAndroidInjector

import de.caldetix.yana.discover.injection.DiscoverFragmentProvidesModule
import de.caldetix.yana.discover.ui.DiscoverFragment
import de.caldetix.yana.injection.FragmentModule
import de.caldetix.yana.internal.injections.activities.stream.Stream2FragmentProvidesModule
import de.caldetix.yana.localnews.ui.LocalNewsFragment
import de.caldetix.yana.localnews.ui.LocalNewsTabsFragment
import de.caldetix.yana.main.ui.tab.HomeTabContainerFragment
import de.caldetix.yana.mynews.ui.MyNewsUnifiedFragment
import de.caldetix.yana.profile.ui.LocalNewsProfileFragment
import de.caldetix.yana.profile.ui.ProfileFragment
import de.caldetix.yana.topnews.ui.TopNewsScrollableFragment
import de.caldetix.yana.unifiedstream.tabs.ui.tab.LocalNewsStreamFragment
import de.caldetix.yana.unifiedstream.tabs.ui.tab.MyNewsTabsFragment

/**
 * Declares the Android injectors that DaggerGraph builds as MainActivityFragmentsModule_Contribute...Subcomponent;
 * no annotation processor reads it here.
 */
@Module
abstract class MainActivityFragmentsModule {

    @ContributesAndroidInjector(modules = [TopNewsFragmentProvidesModule::class, FragmentAdvertisementProvidesModule::class, FragmentModule::class])
    internal abstract fun contributeScrollableTopNewsFragmentInjector(): TopNewsScrollableFragment

    @ContributesAndroidInjector(modules = [de.caldetix.yana.mynews.mvi.injections.MyNewsFragmentProvidesModule::class, de.caldetix.yana.internal.injections.fragments.MyNewsFragmentProvidesModule::class, FragmentAdvertisementProvidesModule::class, FragmentModule::class])
    abstract fun contributeMyNewsUnifiedFragment(): MyNewsUnifiedFragment

    @ContributesAndroidInjector(modules = [FragmentModule::class])
    abstract fun contributeMyNewsTabContainerFragment(): MyNewsTabsFragment

    @ContributesAndroidInjector(modules = [FragmentModule::class])
    abstract fun contributeProfileFragment(): ProfileFragment

    @ContributesAndroidInjector(modules = [FragmentModule::class])
    abstract fun contributeLocalNewsProfileFragment(): LocalNewsProfileFragment

    @ContributesAndroidInjector(modules = [FragmentModule::class])
    internal abstract fun contributeLocalNewsTabsFragment(): LocalNewsTabsFragment

    @ContributesAndroidInjector(modules = [FragmentModule::class, FragmentAdvertisementProvidesModule::class, Stream2FragmentProvidesModule::class])
    abstract fun contributeStreamFragment(): LocalNewsStreamFragment

    @ContributesAndroidInjector(modules = [FragmentModule::class])
    internal abstract fun contributeLocalNewsFragment(): LocalNewsFragment

    @ContributesAndroidInjector(modules = [FragmentModule::class])
    abstract fun contributesHomeTabContainerFragment(): HomeTabContainerFragment

    @ContributesAndroidInjector(modules = [FragmentModule::class, DiscoverFragmentProvidesModule::class, Discover2FragmentProvidesModule::class])
    abstract fun contributeDiscoverFragment(): DiscoverFragment
}
