/*
 * Assigns the interactor straight into DataAndroidService's package-visible field, so both classes
 * must share one package.
 */
package de.caldetix.yana.android.services;

import de.caldetix.yana.common.interactors.IDataServiceInteractor;

public final class DataAndroidService_MembersInjector {
  public static void injectMDataServiceInteractor(
      DataAndroidService instance, IDataServiceInteractor mDataServiceInteractor) {
    instance.mDataServiceInteractor = mDataServiceInteractor;
  }
}
