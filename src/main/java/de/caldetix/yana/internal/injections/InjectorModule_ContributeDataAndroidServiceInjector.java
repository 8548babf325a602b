/*
 * Declares the Dagger-Android subcomponent and factory used to member-inject a DataAndroidService;
 * there is no executable code here, only the type contract.
 */
package de.caldetix.yana.internal.injections;

import dagger.android.AndroidInjector;

import de.caldetix.yana.android.services.DataAndroidService;

public abstract class InjectorModule_ContributeDataAndroidServiceInjector {
  public interface DataAndroidServiceSubcomponent extends AndroidInjector<DataAndroidService> {
    interface Factory extends AndroidInjector.Factory<DataAndroidService> {}
  }
}
