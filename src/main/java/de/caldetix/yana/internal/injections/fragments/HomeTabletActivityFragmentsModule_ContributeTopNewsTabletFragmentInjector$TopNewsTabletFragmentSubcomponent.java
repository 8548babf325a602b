/*
 * Subcomponent contract through which dagger.android injects TopNewsTabletFragment. The nested
 * Factory yields an AndroidInjector bound to one fragment instance.
 */
package de.caldetix.yana.internal.injections.fragments;

import dagger.android.AndroidInjector;

import de.caldetix.yana.topnews.ui.TopNewsTabletFragment;

public interface HomeTabletActivityFragmentsModule_ContributeTopNewsTabletFragmentInjector$TopNewsTabletFragmentSubcomponent extends AndroidInjector<TopNewsTabletFragment> {
  interface Factory extends AndroidInjector.Factory<TopNewsTabletFragment> {}
}
