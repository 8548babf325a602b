/*
 * Dagger subcomponent that injects members into a LocalNewsProfileFragment. Its nested Factory
 * builds the subcomponent from the fragment instance handed to it.
 */
package de.caldetix.yana.internal.injections.activities.profile;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.caldetix.yana.profile.ui.LocalNewsProfileFragment;

@Subcomponent
public interface RegionActivityFragmentModule_ContributeLocalNewsProfileFragment$LocalNewsProfileFragmentSubcomponent
  extends AndroidInjector<LocalNewsProfileFragment> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<LocalNewsProfileFragment> {
  }
}
