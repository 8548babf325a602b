/*
 * Supplies StartPushServiceProcessor objects to Dagger. It resolves an IServiceEnablerProvider and
 * an IFcmServiceClassProvider from two stored providers only when get() is called, and each get()
 * returns a new processor.
 */
package de.caldetix.yana.main.processors;

import dagger.internal.Factory;

import de.caldetix.yana.common.providers.IFcmServiceClassProvider;
import de.caldetix.yana.common.providers.IServiceEnablerProvider;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class StartPushServiceProcessor_Factory implements Factory<StartPushServiceProcessor> {
  private final Provider<IServiceEnablerProvider> enablerProvider;

  private final Provider<IFcmServiceClassProvider> classProvider;

  public StartPushServiceProcessor_Factory(Provider<IServiceEnablerProvider> enablerProvider, Provider<IFcmServiceClassProvider> classProvider) {
    this.enablerProvider = enablerProvider;
    this.classProvider = classProvider;
  }

  @Override
  public StartPushServiceProcessor get() {
    // The enabler is fetched before the class provider, matching the order of newInstance's
    // parameters; both providers must be non-null by this point.
    return newInstance(enablerProvider.get(), classProvider.get());
  }

  public static StartPushServiceProcessor_Factory create(Provider<IServiceEnablerProvider> enablerProvider, Provider<IFcmServiceClassProvider> classProvider) {
    return new StartPushServiceProcessor_Factory(enablerProvider, classProvider);
  }

  /**
   * Can be used without the factory when both dependencies are already at hand.
   */
  public static StartPushServiceProcessor newInstance(IServiceEnablerProvider serviceEnabler, IFcmServiceClassProvider fcmServiceClass) {
    return new StartPushServiceProcessor(serviceEnabler, fcmServiceClass);
  }
}
