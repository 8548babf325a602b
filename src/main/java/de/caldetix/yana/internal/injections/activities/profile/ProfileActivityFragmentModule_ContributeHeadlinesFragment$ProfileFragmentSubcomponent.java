/*
 * Dagger subcomponent that injects members into a ProfileFragment. The nested Factory creates it
 * from the fragment instance being injected.
 */
package de.caldetix.yana.internal.injections.activities.profile;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.caldetix.yana.profile.ui.ProfileFragment;

@Subcomponent
public interface ProfileActivityFragmentModule_ContributeHeadlinesFragment$ProfileFragmentSubcomponent
  extends AndroidInjector<ProfileFragment> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<ProfileFragment> {
  }
}
