/*
 * Supplies INewsEventsInteractor by resolving an ArticleFetchEventsInteractor and returning it,
 * unchanged, through PaperdudeModule.provideNewsEventsInteractor.
 */
package de.caldetix.yana.internal.paperdude;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaperdudeModule_ProvideNewsEventsInteractorFactory
    implements Factory<INewsEventsInteractor> {
  private final Provider<ArticleFetchEventsInteractor> newsEventsInteractorProvider;

  public PaperdudeModule_ProvideNewsEventsInteractorFactory(
      Provider<ArticleFetchEventsInteractor> newsEventsInteractorProvider) {
    this.newsEventsInteractorProvider = newsEventsInteractorProvider;
  }

  @Override
  public INewsEventsInteractor get() {
    // Asks the provider anew on each call, since this binding has no scope.
    return provideNewsEventsInteractor(newsEventsInteractorProvider.get());
  }

  public static PaperdudeModule_ProvideNewsEventsInteractorFactory create(
      Provider<ArticleFetchEventsInteractor> newsEventsInteractorProvider) {
    return new PaperdudeModule_ProvideNewsEventsInteractorFactory(newsEventsInteractorProvider);
  }

  /**
   * The argument is typed Object and cast to ArticleFetchEventsInteractor; a null result is
   * rejected with a NullPointerException and the given message.
   */
  public static INewsEventsInteractor provideNewsEventsInteractor(
      Object newsEventsInteractor) {
    return Preconditions.checkNotNull(
        PaperdudeModule.provideNewsEventsInteractor((ArticleFetchEventsInteractor) newsEventsInteractor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
