/*
 * Supplies ScrollableTopNewsEventsStreamsInteractor instances to the dependency graph from two
 * providers, one for the news adapter and one for the list-position interactor. The factory keeps
 * the providers, not their values, and asks each one again on every get() call, so it caches
 * nothing itself. create wraps providers that are handed in, while newInstance skips providers and
 * takes values that are already resolved.
 */
package de.caldetix.yana.internal.analytics.news;

import dagger.internal.Factory;

import de.caldetix.yana.internal.interactors.interfaces.IScrollableListPositionInteractor;
import de.caldetix.yana.internal.interactors.streams.interfaces.INewsAdapter;

import javax.inject.Provider;

public final class ScrollableTopNewsEventsStreamsInteractor_Factory
    implements Factory<ScrollableTopNewsEventsStreamsInteractor> {
  /**
   * Asked once per get(); whether callers share one adapter depends on how this provider is
   * scoped.
   */
  private final Provider<INewsAdapter> newsAdapterProvider;

  private final Provider<IScrollableListPositionInteractor>
      scrollableListPositionInteractorProvider;

  public ScrollableTopNewsEventsStreamsInteractor_Factory(
      Provider<INewsAdapter> newsAdapterProvider,
      Provider<IScrollableListPositionInteractor> scrollableListPositionInteractorProvider) {
    this.newsAdapterProvider = newsAdapterProvider;
    this.scrollableListPositionInteractorProvider = scrollableListPositionInteractorProvider;
  }

  @Override
  public ScrollableTopNewsEventsStreamsInteractor get() {
    // Each call builds a new interactor, with the adapter first and the position interactor
    // second, as the constructor expects.
    return new ScrollableTopNewsEventsStreamsInteractor(
        newsAdapterProvider.get(), scrollableListPositionInteractorProvider.get());
  }

  /**
   * Static entry point that matches the constructor argument for argument.
   */
  public static ScrollableTopNewsEventsStreamsInteractor_Factory create(
      Provider<INewsAdapter> newsAdapterProvider,
      Provider<IScrollableListPositionInteractor> scrollableListPositionInteractorProvider) {
    return new ScrollableTopNewsEventsStreamsInteractor_Factory(
        newsAdapterProvider, scrollableListPositionInteractorProvider);
  }

  /** Proxies {@link ScrollableTopNewsEventsStreamsInteractor#ScrollableTopNewsEventsStreamsInteractor(INewsAdapter, IScrollableListPositionInteractor)}. */
  public static ScrollableTopNewsEventsStreamsInteractor newInstance(
      INewsAdapter newsAdapter,
      IScrollableListPositionInteractor scrollableListPositionInteractor) {
    // Callers must pass both dependencies themselves.
    return new ScrollableTopNewsEventsStreamsInteractor(
        newsAdapter, scrollableListPositionInteractor);
  }
}
