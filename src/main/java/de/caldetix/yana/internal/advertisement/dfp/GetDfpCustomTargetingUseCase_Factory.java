/*
 * Supplies GetDfpCustomTargetingUseCase instances to Dagger from a single remote-config Provider.
 * The Provider is stored at construction and resolved again on every get() call.
 */
package de.caldetix.yana.internal.advertisement.dfp;

import dagger.internal.Factory;

import de.caldetix.yana.remoteconfig.IRemoteConfigService;

import javax.inject.Provider;

public final class GetDfpCustomTargetingUseCase_Factory
    implements Factory<GetDfpCustomTargetingUseCase> {
  private final Provider<IRemoteConfigService> remoteConfigServiceProvider;

  public GetDfpCustomTargetingUseCase_Factory(
      Provider<IRemoteConfigService> remoteConfigServiceProvider) {
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
  }

  @Override
  public GetDfpCustomTargetingUseCase get() {
    // The Provider is not checked for null when it is stored, so a null one fails here with a
    // NullPointerException rather than in the constructor or create().
    return new GetDfpCustomTargetingUseCase(remoteConfigServiceProvider.get());
  }

  public static GetDfpCustomTargetingUseCase_Factory create(
      Provider<IRemoteConfigService> remoteConfigServiceProvider) {
    return new GetDfpCustomTargetingUseCase_Factory(remoteConfigServiceProvider);
  }
}
