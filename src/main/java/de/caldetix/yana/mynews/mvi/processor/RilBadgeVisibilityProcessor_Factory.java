/*
 * Dagger factory for RilBadgeVisibilityProcessor: it keeps one provider of
 * IReadItLaterUnreadCountUseCase, and get() resolves that provider on each call and passes the use
 * case through newInstance to the processor constructor, yielding a new processor each time.
 */
package de.caldetix.yana.mynews.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.common.readitlater.IReadItLaterUnreadCountUseCase;

import javax.inject.Provider;

public final class RilBadgeVisibilityProcessor_Factory implements Factory<RilBadgeVisibilityProcessor> {
  private final Provider<IReadItLaterUnreadCountUseCase> readItLaterUnreadCountUseCaseProvider;

  public RilBadgeVisibilityProcessor_Factory(
      Provider<IReadItLaterUnreadCountUseCase> readItLaterUnreadCountUseCaseProvider) {
    this.readItLaterUnreadCountUseCaseProvider = readItLaterUnreadCountUseCaseProvider;
  }

  @Override
  public RilBadgeVisibilityProcessor get() {
    // Neither create nor the constructor checks the provider, so a null one fails here with
    // NullPointerException rather than at construction.
    return newInstance(readItLaterUnreadCountUseCaseProvider.get());
  }

  public static RilBadgeVisibilityProcessor_Factory create(
      Provider<IReadItLaterUnreadCountUseCase> readItLaterUnreadCountUseCaseProvider) {
    return new RilBadgeVisibilityProcessor_Factory(readItLaterUnreadCountUseCaseProvider);
  }

  public static RilBadgeVisibilityProcessor newInstance(
      IReadItLaterUnreadCountUseCase readItLaterUnreadCountUseCase) {
    return new RilBadgeVisibilityProcessor(readItLaterUnreadCountUseCase);
  }
}
