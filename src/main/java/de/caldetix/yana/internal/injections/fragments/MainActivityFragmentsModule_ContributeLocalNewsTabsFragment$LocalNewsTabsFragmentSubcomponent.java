/*
 * Injector contract for LocalNewsTabsFragment; the nested Factory turns a given fragment instance
 * into an injector for it.
 */
package de.caldetix.yana.internal.injections.fragments;

import dagger.android.AndroidInjector;

import de.caldetix.yana.localnews.ui.LocalNewsTabsFragment;

public interface MainActivityFragmentsModule_ContributeLocalNewsTabsFragment$LocalNewsTabsFragmentSubcomponent extends AndroidInjector<LocalNewsTabsFragment> {
  interface Factory extends AndroidInjector.Factory<LocalNewsTabsFragment> {}
}
