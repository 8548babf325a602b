/*
 * Injector contract for DiscoverFragment; its nested Factory creates an injector bound to one
 * DiscoverFragment instance.
 */
package de.caldetix.yana.internal.injections.fragments;

import dagger.android.AndroidInjector;

import de.caldetix.yana.discover.ui.DiscoverFragment;

public interface MainActivityFragmentsModule_ContributeDiscoverFragment$DiscoverFragmentSubcomponent extends AndroidInjector<DiscoverFragment> {
  interface Factory extends AndroidInjector.Factory<DiscoverFragment> {}
}
