/*
 * Wires GetRilNotificationConfigUseCase for Dagger from two providers, one for the remote config
 * service and one for the time source. Both providers are stored at construction and are resolved
 * only when get() runs, so a use case is assembled from whatever each provider returns at that
 * moment.
 */
package de.caldetix.yana.internal.readitlater;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.ITimeProvider;
import de.caldetix.yana.remoteconfig.IRemoteConfigService;

import javax.inject.Provider;

public final class GetRilNotificationConfigUseCase_Factory implements Factory<GetRilNotificationConfigUseCase> {
  private final Provider<IRemoteConfigService> remoteConfigServiceProvider;

  /**
   * Supplies the ITimeProvider that becomes the use case's second constructor argument.
   */
  private final Provider<ITimeProvider> timeProvider;

  public GetRilNotificationConfigUseCase_Factory(
      Provider<IRemoteConfigService> remoteConfigServiceProvider,
      Provider<ITimeProvider> timeProvider) {
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
    this.timeProvider = timeProvider;
  }

  @Override
  public GetRilNotificationConfigUseCase get() {
    // Remote config is resolved first and time second, matching the constructor's parameter order;
    // each call yields a separate use case.
    return new GetRilNotificationConfigUseCase(remoteConfigServiceProvider.get(), timeProvider.get());
  }

  public static GetRilNotificationConfigUseCase_Factory create(
      Provider<IRemoteConfigService> remoteConfigServiceProvider,
      Provider<ITimeProvider> timeProvider) {
    return new GetRilNotificationConfigUseCase_Factory(remoteConfigServiceProvider, timeProvider);
  }
}
