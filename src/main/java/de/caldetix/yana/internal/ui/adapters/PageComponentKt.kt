/*
 * Maps each home page to the PageComponent whose fragment class the vertical pager instantiates.
 */
@file:JvmName("PageComponentKt")

package de.caldetix.yana.internal.ui.adapters

import de.caldetix.yana.fragments.home.HomeMainMVIFragment
import de.caldetix.yana.fragments.home.HomeMyNewsFragment
import de.caldetix.yana.fragments.home.HomeMyNewsMVIFragment
import de.caldetix.yana.fragments.home.HomeTopNewsFragment
import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor
import de.caldetix.yana.mvi.configuration.RemoteStatics
import de.caldetix.yana.mynews.ui.MyNews2Fragment

fun IHomeNavigationInteractor.HomePage.toPageComponent(): PageComponent =
    when(this) {
        IHomeNavigationInteractor.HomePage.MAIN -> PageComponent(HomeMainMVIFragment::class.java)
        IHomeNavigationInteractor.HomePage.TOPNEWS -> PageComponent(HomeTopNewsFragment::class.java)
        // The remote flags are read on each call and checked in order. If both are on,
        // MyNews2Fragment wins, and if neither is set, HomeMyNewsFragment is used.
        IHomeNavigationInteractor.HomePage.MYNEWS -> when {
            RemoteStatics.myNewsV2Enabled -> PageComponent(MyNews2Fragment::class.java)
            RemoteStatics.myNewsMviEnabled -> PageComponent(HomeMyNewsMVIFragment::class.java)
            else -> PageComponent(HomeMyNewsFragment::class.java)
        }
    }
