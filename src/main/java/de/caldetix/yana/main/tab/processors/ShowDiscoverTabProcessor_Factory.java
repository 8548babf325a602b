/*
 * Builds ShowDiscoverTabProcessor for Dagger from two providers, one for an
 * IDiscoverEnabledUseCase and one for an IBrazeProvider. get() takes one value from each provider
 * when it is called and passes them to newInstance() in that same order, so each call gives a new
 * processor.
 */
package de.caldetix.yana.main.tab.processors;

import dagger.internal.Factory;

import de.caldetix.yana.braze.IBrazeProvider;
import de.caldetix.yana.discover.usecase.IDiscoverEnabledUseCase;

import javax.inject.Provider;

public final class ShowDiscoverTabProcessor_Factory implements Factory<ShowDiscoverTabProcessor> {
  private final Provider<IDiscoverEnabledUseCase> discoverEnabledUseCaseProvider;

  /**
   * Despite its name, this field is the Dagger Provider wrapping the IBrazeProvider dependency,
   * and get() unwraps it to pass the dependency itself.
   */
  private final Provider<IBrazeProvider> brazeProvider;

  public ShowDiscoverTabProcessor_Factory(
      Provider<IDiscoverEnabledUseCase> discoverEnabledUseCaseProvider,
      Provider<IBrazeProvider> brazeProvider) {
    this.discoverEnabledUseCaseProvider = discoverEnabledUseCaseProvider;
    this.brazeProvider = brazeProvider;
  }

  @Override
  public ShowDiscoverTabProcessor get() {
    return newInstance(discoverEnabledUseCaseProvider.get(), brazeProvider.get());
  }

  public static ShowDiscoverTabProcessor_Factory create(
      Provider<IDiscoverEnabledUseCase> discoverEnabledUseCaseProvider,
      Provider<IBrazeProvider> brazeProvider) {
    return new ShowDiscoverTabProcessor_Factory(discoverEnabledUseCaseProvider, brazeProvider);
  }

  public static ShowDiscoverTabProcessor newInstance(
      IDiscoverEnabledUseCase discoverEnabledUseCase, IBrazeProvider braze) {
    return new ShowDiscoverTabProcessor(discoverEnabledUseCase, braze);
  }
}
