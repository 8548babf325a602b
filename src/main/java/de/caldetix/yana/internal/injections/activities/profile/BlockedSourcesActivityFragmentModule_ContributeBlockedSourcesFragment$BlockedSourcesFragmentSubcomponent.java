/*
 * Dagger subcomponent that injects members into a BlockedSourcesFragment. Its nested Factory
 * builds the subcomponent from the fragment instance handed to it.
 */
package de.caldetix.yana.internal.injections.activities.profile;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.caldetix.yana.profile.ui.BlockedSourcesFragment;

@Subcomponent
public interface BlockedSourcesActivityFragmentModule_ContributeBlockedSourcesFragment$BlockedSourcesFragmentSubcomponent
  extends AndroidInjector<BlockedSourcesFragment> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<BlockedSourcesFragment> {
  }
}
