/*
 * Dagger subcomponent that injects members into a DebugSettingsFragment. Its nested Factory
 * creates one subcomponent from the fragment instance passed to it, as AndroidInjector.Factory
 * requires.
 */
package de.caldetix.yana.internal.injections.activities.debug;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.caldetix.yana.fragments.settings.DebugSettingsFragment;

@Subcomponent
public interface DebugActivityFragmentModule_ContributeHeadlinesFragment$DebugSettingsFragmentSubcomponent
  extends AndroidInjector<DebugSettingsFragment> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<DebugSettingsFragment> {
  }
}
