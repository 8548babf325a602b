/*
 * Dagger factory that builds ChromeCustomTabsFailedToOpenUseCase from an injected ISchedulers
 * provider. create wraps the provider, and get resolves it and passes the result to newInstance.
 */
package de.caldetix.yana.internal.usecase;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.interfaces.ISchedulers;

import javax.inject.Provider;

public final class ChromeCustomTabsFailedToOpenUseCase_Factory implements Factory<ChromeCustomTabsFailedToOpenUseCase> {
  private final Provider<ISchedulers> schedulersProvider;

  public ChromeCustomTabsFailedToOpenUseCase_Factory(Provider<ISchedulers> schedulersProvider) {
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public ChromeCustomTabsFailedToOpenUseCase get() {
    // Asks the provider afresh and builds a new use case on every call; this factory caches
    // nothing.
    return newInstance(schedulersProvider.get());
  }

  public static ChromeCustomTabsFailedToOpenUseCase_Factory create(
      Provider<ISchedulers> schedulersProvider) {
    return new ChromeCustomTabsFailedToOpenUseCase_Factory(schedulersProvider);
  }

  public static ChromeCustomTabsFailedToOpenUseCase newInstance(ISchedulers schedulers) {
    return new ChromeCustomTabsFailedToOpenUseCase(schedulers);
  }
}
