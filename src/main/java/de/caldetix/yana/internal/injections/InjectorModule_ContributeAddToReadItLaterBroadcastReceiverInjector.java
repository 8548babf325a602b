/*
 * Dagger-Android declaration of a subcomponent, and its factory, that performs member injection
 * into an AddToReadItLaterBroadcastReceiver; it declares types only and holds no logic.
 */
package de.caldetix.yana.internal.injections;

import dagger.android.AndroidInjector;

import de.caldetix.yana.android.broadcasts.AddToReadItLaterBroadcastReceiver;

public abstract class InjectorModule_ContributeAddToReadItLaterBroadcastReceiverInjector {
  public interface AddToReadItLaterBroadcastReceiverSubcomponent
      extends AndroidInjector<AddToReadItLaterBroadcastReceiver> {
    interface Factory
        extends AndroidInjector.Factory<AddToReadItLaterBroadcastReceiver> {}
  }
}
