/*
 * Dagger subcomponent that injects members into an EditionFragment. The nested Factory creates it
 * from the fragment instance being injected.
 */
package de.caldetix.yana.internal.injections.activities.profile;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.caldetix.yana.profile.ui.EditionFragment;

@Subcomponent
public interface EditionActivityFragmentModule_ContributeHeadlinesFragment$EditionFragmentSubcomponent
  extends AndroidInjector<EditionFragment> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<EditionFragment> {
  }
}
