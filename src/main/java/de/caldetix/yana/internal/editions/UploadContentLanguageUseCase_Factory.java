/*
 * Builds UploadContentLanguageUseCase from the API gateway, the schedulers and a random provider.
 * get() resolves the schedulers and the random provider immediately but passes the gateway as a
 * Lazy, so the gateway is only created when the use case first asks for it.
 */
package de.caldetix.yana.internal.editions;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.interfaces.IRandomProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.network.api.IYanaApiGateway;

import javax.inject.Provider;

public final class UploadContentLanguageUseCase_Factory implements Factory<UploadContentLanguageUseCase> {
  private final Provider<IYanaApiGateway> yanaApiLazyProvider;

  private final Provider<ISchedulers> schedulersV2Provider;

  private final Provider<IRandomProvider> randomProvider;

  public UploadContentLanguageUseCase_Factory(
      Provider<IYanaApiGateway> yanaApiLazyProvider,
      Provider<ISchedulers> schedulersV2Provider,
      Provider<IRandomProvider> randomProvider) {
    this.yanaApiLazyProvider = yanaApiLazyProvider;
    this.schedulersV2Provider = schedulersV2Provider;
    this.randomProvider = randomProvider;
  }

  @Override
  public UploadContentLanguageUseCase get() {
    // DoubleCheck.lazy wraps the provider so the first get() on the Lazy creates the gateway and
    // later calls return that cached instance; every factory get() builds a new Lazy, so the cache
    // is per use case.
    return newInstance(DoubleCheck.lazy(yanaApiLazyProvider), schedulersV2Provider.get(), randomProvider.get());
  }

  public static UploadContentLanguageUseCase_Factory create(
      Provider<IYanaApiGateway> yanaApiLazyProvider,
      Provider<ISchedulers> schedulersV2Provider,
      Provider<IRandomProvider> randomProvider) {
    return new UploadContentLanguageUseCase_Factory(yanaApiLazyProvider, schedulersV2Provider, randomProvider);
  }

  public static UploadContentLanguageUseCase newInstance(Lazy<IYanaApiGateway> yanaApiLazy,
      ISchedulers schedulers, IRandomProvider randomProvider) {
    return new UploadContentLanguageUseCase(yanaApiLazy, schedulers, randomProvider);
  }
}
