/*
 * Declares the injector for LocalNewsProfileFragment; the nested Factory produces one such
 * injector per fragment instance it receives.
 */
package de.caldetix.yana.internal.injections.fragments;

import dagger.android.AndroidInjector;

import de.caldetix.yana.profile.ui.LocalNewsProfileFragment;

public interface MainActivityFragmentsModule_ContributeLocalNewsProfileFragment$LocalNewsProfileFragmentSubcomponent extends AndroidInjector<LocalNewsProfileFragment> {
  interface Factory extends AndroidInjector.Factory<LocalNewsProfileFragment> {}
}
