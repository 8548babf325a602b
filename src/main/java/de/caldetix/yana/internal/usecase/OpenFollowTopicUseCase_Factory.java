/*
 * Supplies OpenFollowTopicUseCase instances: get() reads the stored navigation provider and passes
 * its value to newInstance, which constructs the use case.
 */
package de.caldetix.yana.internal.usecase;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.INavigationProvider;

import javax.inject.Provider;

public final class OpenFollowTopicUseCase_Factory implements Factory<OpenFollowTopicUseCase> {
  private final Provider<INavigationProvider> navigationProvider;

  public OpenFollowTopicUseCase_Factory(Provider<INavigationProvider> navigationProvider) {
    this.navigationProvider = navigationProvider;
  }

  @Override
  public OpenFollowTopicUseCase get() {
    // Nothing is cached here, so every get() call returns a different use case object.
    return newInstance(navigationProvider.get());
  }

  public static OpenFollowTopicUseCase_Factory create(
      Provider<INavigationProvider> navigationProvider) {
    return new OpenFollowTopicUseCase_Factory(navigationProvider);
  }

  /**
   * Usable without a factory instance when the navigation provider value is already at hand.
   */
  public static OpenFollowTopicUseCase newInstance(INavigationProvider navigationProvider) {
    return new OpenFollowTopicUseCase(navigationProvider);
  }
}
