/*
 * Injector contract for LocalNewsStreamFragment; the nested Factory builds an injector bound to
 * the one fragment instance passed to it.
 */
package de.caldetix.yana.internal.injections.fragments;

import dagger.android.AndroidInjector;

import de.caldetix.yana.unifiedstream.tabs.ui.tab.LocalNewsStreamFragment;

public interface MainActivityFragmentsModule_ContributeStreamFragment$LocalNewsStreamFragmentSubcomponent extends AndroidInjector<LocalNewsStreamFragment> {
  interface Factory extends AndroidInjector.Factory<LocalNewsStreamFragment> {}
}
