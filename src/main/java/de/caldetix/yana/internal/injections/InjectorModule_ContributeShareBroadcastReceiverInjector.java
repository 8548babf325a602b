/*
 * Declares the Dagger-Android subcomponent and its factory that member-inject a
 * ShareBroadcastReceiver; only types are defined here, no executable code.
 */
package de.caldetix.yana.internal.injections;

import dagger.android.AndroidInjector;

import de.caldetix.yana.android.broadcasts.ShareBroadcastReceiver;

public abstract class InjectorModule_ContributeShareBroadcastReceiverInjector {
  public interface ShareBroadcastReceiverSubcomponent extends AndroidInjector<ShareBroadcastReceiver> {
    interface Factory extends AndroidInjector.Factory<ShareBroadcastReceiver> {}
  }
}
