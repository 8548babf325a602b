/*
 * Declares the subcomponent that injects a LandingFragment, whose nested Factory creates an
 * AndroidInjector for each fragment instance.
 */
package de.caldetix.yana.internal.injections.fragments;

import dagger.android.AndroidInjector;

import de.caldetix.yana.article.ui.LandingFragment;

public interface LandingActivityFragmentModule_ContributeLandingFragment$LandingFragmentSubcomponent extends AndroidInjector<LandingFragment> {
  interface Factory extends AndroidInjector.Factory<LandingFragment> {}
}
