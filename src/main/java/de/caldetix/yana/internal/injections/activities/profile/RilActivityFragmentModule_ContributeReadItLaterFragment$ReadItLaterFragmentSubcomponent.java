/*
 * Dagger subcomponent that injects members into a ReadItLaterFragment. The nested Factory creates
 * it from the fragment instance being injected.
 */
package de.caldetix.yana.internal.injections.activities.profile;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.caldetix.yana.common.readitlater.ui.ReadItLaterFragment;

@Subcomponent
public interface RilActivityFragmentModule_ContributeReadItLaterFragment$ReadItLaterFragmentSubcomponent
  extends AndroidInjector<ReadItLaterFragment> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<ReadItLaterFragment> {
  }
}
