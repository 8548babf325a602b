/*
 * Injector contract for ProfileFragment; the nested Factory creates an injector for one given
 * ProfileFragment instance.
 */
package de.caldetix.yana.internal.injections.fragments;

import dagger.android.AndroidInjector;

import de.caldetix.yana.profile.ui.ProfileFragment;

public interface MainActivityFragmentsModule_ContributeProfileFragment$ProfileFragmentSubcomponent extends AndroidInjector<ProfileFragment> {
  interface Factory extends AndroidInjector.Factory<ProfileFragment> {}
}
