/*
 * Sets the activity's viewModelFactory field directly, so that field cannot be private.
 */
package de.caldetix.yana.legalui;

import androidx.lifecycle.ViewModelProvider;

public final class LegalActivity_MembersInjector {
  public static void injectViewModelFactory(LegalActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
