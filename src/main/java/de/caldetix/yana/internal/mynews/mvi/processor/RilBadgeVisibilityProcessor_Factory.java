/*
 * Builds RilBadgeVisibilityProcessor objects from a read-it-later unread count use case and a home
 * navigation interactor. The constructor and create only store the two providers. get() resolves
 * them, unread count first, and passes both to newInstance, which calls the processor constructor.
 */
package de.caldetix.yana.internal.mynews.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.common.readitlater.IReadItLaterUnreadCountUseCase;
import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor;

import javax.inject.Provider;

public final class RilBadgeVisibilityProcessor_Factory implements Factory<RilBadgeVisibilityProcessor> {
  private final Provider<IReadItLaterUnreadCountUseCase> readItLaterUnreadCountUseCaseProvider;

  private final Provider<IHomeNavigationInteractor> homeNavigationProvider;

  public RilBadgeVisibilityProcessor_Factory(
      Provider<IReadItLaterUnreadCountUseCase> readItLaterUnreadCountUseCaseProvider,
      Provider<IHomeNavigationInteractor> homeNavigationProvider) {
    this.readItLaterUnreadCountUseCaseProvider = readItLaterUnreadCountUseCaseProvider;
    this.homeNavigationProvider = homeNavigationProvider;
  }

  @Override
  public RilBadgeVisibilityProcessor get() {
    // Resolution happens on every call, so this factory caches no processor or dependency.
    return newInstance(readItLaterUnreadCountUseCaseProvider.get(), homeNavigationProvider.get());
  }

  public static RilBadgeVisibilityProcessor_Factory create(
      Provider<IReadItLaterUnreadCountUseCase> readItLaterUnreadCountUseCaseProvider,
      Provider<IHomeNavigationInteractor> homeNavigationProvider) {
    return new RilBadgeVisibilityProcessor_Factory(readItLaterUnreadCountUseCaseProvider, homeNavigationProvider);
  }

  /**
   * Takes resolved dependencies in the same order as get() supplies them.
   */
  public static RilBadgeVisibilityProcessor newInstance(IReadItLaterUnreadCountUseCase readItLaterUnreadCountUseCase, IHomeNavigationInteractor homeNavigation) {
    return new RilBadgeVisibilityProcessor(readItLaterUnreadCountUseCase, homeNavigation);
  }
}
