/*
 * Injector contract for LocalNewsFragment, whose nested Factory yields an injector for a single
 * fragment instance.
 */
package de.caldetix.yana.internal.injections.fragments;

import dagger.android.AndroidInjector;

import de.caldetix.yana.localnews.ui.LocalNewsFragment;

public interface MainActivityFragmentsModule_ContributeLocalNewsFragment$LocalNewsFragmentSubcomponent extends AndroidInjector<LocalNewsFragment> {
  interface Factory extends AndroidInjector.Factory<LocalNewsFragment> {}
}
