/*
 * Dagger subcomponent that injects members into an InterestsFragment. The nested Factory creates
 * it from the fragment instance being injected.
 */
package de.caldetix.yana.internal.injections.activities.profile;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.caldetix.yana.profile.ui.interests.InterestsFragment;

@Subcomponent
public interface InterestsActivityFragmentModule_ContributeInterestsFragment$InterestsFragmentSubcomponent
  extends AndroidInjector<InterestsFragment> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<InterestsFragment> {
  }
}
