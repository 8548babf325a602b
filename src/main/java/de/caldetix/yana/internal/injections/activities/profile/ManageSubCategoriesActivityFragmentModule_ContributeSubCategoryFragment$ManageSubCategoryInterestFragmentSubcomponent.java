/*
 * Dagger subcomponent that injects members into a ManageSubCategoryInterestFragment. Its nested
 * Factory builds one subcomponent from the given fragment instance, following the
 * AndroidInjector.Factory contract.
 */
package de.caldetix.yana.internal.injections.activities.profile;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.caldetix.yana.profile.ui.interests.subcategory.ManageSubCategoryInterestFragment;

@Subcomponent
public interface ManageSubCategoriesActivityFragmentModule_ContributeSubCategoryFragment$ManageSubCategoryInterestFragmentSubcomponent
  extends AndroidInjector<ManageSubCategoryInterestFragment> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<ManageSubCategoryInterestFragment> {
  }
}
