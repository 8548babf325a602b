/*
 * Builds AmazonParametersUserCase objects for Dagger from four providers: a request provider, the
 * remote config service, the timeout use case and schedulers. The factory holds only the providers
 * and resolves none of them until get() runs. get() asks each provider once, in constructor order,
 * and passes the results to a new use case. create wraps providers without resolving them, while
 * newInstance skips providers for callers that already hold the four dependencies.
 */
package de.caldetix.yana.ads.amazon;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.remoteconfig.IRemoteConfigService;

import javax.inject.Provider;

public final class AmazonParametersUserCase_Factory implements Factory<AmazonParametersUserCase> {
  /**
   * Providers are stored rather than their values, so each get() call asks them afresh; whether
   * that gives shared or fresh dependencies depends on each provider.
   */
  private final Provider<IAmazonRequestProvider> amazonRequestProvider;

  private final Provider<IRemoteConfigService> remoteConfigProvider;

  private final Provider<IAmazonTimeOutUserCase> amazonTimeOutUserCaseProvider;

  private final Provider<ISchedulers> schedulersProvider;

  public AmazonParametersUserCase_Factory(
      Provider<IAmazonRequestProvider> amazonRequestProvider,
      Provider<IRemoteConfigService> remoteConfigProvider,
      Provider<IAmazonTimeOutUserCase> amazonTimeOutUserCaseProvider,
      Provider<ISchedulers> schedulersProvider) {
    this.amazonRequestProvider = amazonRequestProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.amazonTimeOutUserCaseProvider = amazonTimeOutUserCaseProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public AmazonParametersUserCase get() {
    // Java evaluates these arguments left to right, so the providers are queried in this order; if
    // one throws, the ones before it have already run and no use case is built.
    return new AmazonParametersUserCase(
        amazonRequestProvider.get(),
        remoteConfigProvider.get(),
        amazonTimeOutUserCaseProvider.get(),
        schedulersProvider.get());
  }

  public static AmazonParametersUserCase_Factory create(
      Provider<IAmazonRequestProvider> amazonRequestProvider,
      Provider<IRemoteConfigService> remoteConfigProvider,
      Provider<IAmazonTimeOutUserCase> amazonTimeOutUserCaseProvider,
      Provider<ISchedulers> schedulersProvider) {
    return new AmazonParametersUserCase_Factory(
      amazonRequestProvider,
      remoteConfigProvider,
      amazonTimeOutUserCaseProvider,
      schedulersProvider);
  }

  public static AmazonParametersUserCase newInstance(
      IAmazonRequestProvider amazonRequestProvider,
      IRemoteConfigService remoteConfigService,
      IAmazonTimeOutUserCase amazonTimeOutUserCase,
      ISchedulers schedulers) {
    return new AmazonParametersUserCase(
      amazonRequestProvider,
      remoteConfigService,
      amazonTimeOutUserCase,
      schedulers);
  }
}
