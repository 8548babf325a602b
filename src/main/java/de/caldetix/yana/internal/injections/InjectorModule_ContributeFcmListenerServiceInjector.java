/*
 * Dagger-Android subcomponent plus factory for member injection into FcmListenerService; it
 * contains only type declarations, with no runtime behaviour of its own.
 */
package de.caldetix.yana.internal.injections;

import dagger.android.AndroidInjector;

import de.caldetix.yana.android.services.FcmListenerService;

public abstract class InjectorModule_ContributeFcmListenerServiceInjector {
  public interface FcmListenerServiceSubcomponent extends AndroidInjector<FcmListenerService> {
    interface Factory extends AndroidInjector.Factory<FcmListenerService> {}
  }
}
