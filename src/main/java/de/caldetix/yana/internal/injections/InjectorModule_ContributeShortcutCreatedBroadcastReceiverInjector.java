/*
 * Dagger-Android declaration of the subcomponent and factory that member-inject a
 * ShortcutCreatedBroadcastReceiver; it holds type declarations only and no logic of its own.
 */
package de.caldetix.yana.internal.injections;

import dagger.android.AndroidInjector;

import de.caldetix.yana.android.broadcasts.ShortcutCreatedBroadcastReceiver;

public abstract class InjectorModule_ContributeShortcutCreatedBroadcastReceiverInjector {
  public interface ShortcutCreatedBroadcastReceiverSubcomponent
      extends AndroidInjector<ShortcutCreatedBroadcastReceiver> {
    interface Factory
        extends AndroidInjector.Factory<ShortcutCreatedBroadcastReceiver> {}
  }
}
