/*
 * Declares the injector for MyNewsUnifiedFragment; its nested Factory builds an injector tied to
 * the fragment instance it is given.
 */
package de.caldetix.yana.internal.injections.fragments;

import dagger.android.AndroidInjector;

import de.caldetix.yana.mynews.ui.MyNewsUnifiedFragment;

public interface MainActivityFragmentsModule_ContributeMyNewsUnifiedFragment$MyNewsUnifiedFragmentSubcomponent extends AndroidInjector<MyNewsUnifiedFragment> {
  interface Factory extends AndroidInjector.Factory<MyNewsUnifiedFragment> {}
}
