/*
 * Declares the Dagger Android subcomponent that injects a SearchFragment, and the Factory that
 * creates it for one fragment instance.
 */
package de.caldetix.yana.internal.injections.fragments;

import dagger.android.AndroidInjector;

import de.caldetix.yana.fragments.search.SearchFragment;

public interface SearchFragmentsModule_SearchFragmentInjector$app_googleProductionRelease$SearchFragmentSubcomponent
    extends AndroidInjector<SearchFragment> {
  interface Factory extends AndroidInjector.Factory<SearchFragment> {}
}
