/*
 * Injector contract for MyNewsTabsFragment, with a nested Factory that creates an injector for
 * each fragment instance passed in.
 */
package de.caldetix.yana.internal.injections.fragments;

import dagger.android.AndroidInjector;

import de.caldetix.yana.unifiedstream.tabs.ui.tab.MyNewsTabsFragment;

public interface MainActivityFragmentsModule_ContributeMyNewsTabContainerFragment$MyNewsTabsFragmentSubcomponent extends AndroidInjector<MyNewsTabsFragment> {
  interface Factory extends AndroidInjector.Factory<MyNewsTabsFragment> {}
}
