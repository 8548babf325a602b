/*
 * Declares the injector for TopNewsScrollableFragment, whose nested Factory produces an injector
 * for the specific fragment instance supplied.
 */
package de.caldetix.yana.internal.injections.fragments;

import dagger.android.AndroidInjector;

import de.caldetix.yana.topnews.ui.TopNewsScrollableFragment;

public interface MainActivityFragmentsModule_ContributeScrollableTopNewsFragmentInjector$TopNewsScrollableFragmentSubcomponent extends AndroidInjector<TopNewsScrollableFragment> {
  interface Factory extends AndroidInjector.Factory<TopNewsScrollableFragment> {}
}
