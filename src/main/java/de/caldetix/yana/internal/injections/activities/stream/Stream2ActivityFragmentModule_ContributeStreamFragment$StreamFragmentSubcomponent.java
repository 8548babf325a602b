/*
 * Dagger subcomponent that injects members into a StreamFragment. The nested Factory creates it
 * from the fragment instance being injected.
 */
package de.caldetix.yana.internal.injections.activities.stream;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.caldetix.yana.stream.ui.StreamFragment;

@Subcomponent
public interface Stream2ActivityFragmentModule_ContributeStreamFragment$StreamFragmentSubcomponent
  extends AndroidInjector<StreamFragment> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<StreamFragment> {
  }
}
