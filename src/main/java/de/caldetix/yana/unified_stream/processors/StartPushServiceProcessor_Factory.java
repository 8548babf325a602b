/*
 * Supplies StartPushServiceProcessor instances to the Dagger graph from an IServiceEnablerProvider
 * and an IFcmServiceClassProvider. Both are resolved from stored Providers on each get and passed
 * to newInstance in that order.
 */
package de.caldetix.yana.unified_stream.processors;

import dagger.internal.Factory;

import de.caldetix.yana.common.providers.IFcmServiceClassProvider;
import de.caldetix.yana.common.providers.IServiceEnablerProvider;

import javax.inject.Provider;

public final class StartPushServiceProcessor_Factory implements Factory<StartPushServiceProcessor> {
  private final Provider<IServiceEnablerProvider> enablerProvider;

  private final Provider<IFcmServiceClassProvider> classProvider;

  public StartPushServiceProcessor_Factory(Provider<IServiceEnablerProvider> enablerProvider,
      Provider<IFcmServiceClassProvider> classProvider) {
    this.enablerProvider = enablerProvider;
    this.classProvider = classProvider;
  }

  @Override
  public StartPushServiceProcessor get() {
    // enablerProvider is resolved before classProvider, matching the constructor's parameter
    // order; because the two types differ, swapping them would not compile.
    return newInstance(enablerProvider.get(), classProvider.get());
  }

  public static StartPushServiceProcessor_Factory create(
      Provider<IServiceEnablerProvider> enablerProvider,
      Provider<IFcmServiceClassProvider> classProvider) {
    return new StartPushServiceProcessor_Factory(enablerProvider, classProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the processor without Provider handles.
   */
  public static StartPushServiceProcessor newInstance(IServiceEnablerProvider enablerProvider,
      IFcmServiceClassProvider classProvider) {
    return new StartPushServiceProcessor(enablerProvider, classProvider);
  }
}
