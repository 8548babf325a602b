/*
 * Declares the Dagger-Android subcomponent and factory that member-inject a ZeropageBrazeReceiver;
 * type declarations only, with no runtime logic.
 */
package de.caldetix.yana.internal.injections;

import dagger.android.AndroidInjector;

import de.caldetix.yana.braze.ZeropageBrazeReceiver;

public abstract class InjectorModule_ContributeZeropageBrazeReceiver {
  public interface ZeropageBrazeReceiverSubcomponent extends AndroidInjector<ZeropageBrazeReceiver> {
    interface Factory extends AndroidInjector.Factory<ZeropageBrazeReceiver> {}
  }
}
