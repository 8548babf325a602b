/*
 * Builds SnappableTopNewsEventsStreamsInteractor instances from four providers: news adapter,
 * view-pager selected-position listener, activity state provider and schedulers. Every get() asks
 * all four providers again and passes the values to a new interactor, so scoping and sharing are
 * decided by the providers, not here. create only wraps providers that are handed in, and
 * newInstance builds directly from resolved values. The four arguments have different types, so a
 * wrong order fails at compile time rather than at run time.
 */
package de.caldetix.yana.internal.analytics.news;

import dagger.internal.Factory;

import de.caldetix.yana.internal.interactors.streams.interfaces.INewsAdapter;
import de.caldetix.yana.internal.ui.viewpager.IViewPagerSelectedPositionListener;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.providers.IActivityStateProvider;

import javax.inject.Provider;

public final class SnappableTopNewsEventsStreamsInteractor_Factory
    implements Factory<SnappableTopNewsEventsStreamsInteractor> {
  private final Provider<INewsAdapter> newsAdapterProvider;

  /**
   * The value passed on as the interactor's listener argument.
   */
  private final Provider<IViewPagerSelectedPositionListener> selectedPositionListenerProvider;

  /**
   * Although it is named for the home activity, any IActivityStateProvider bound in the graph is
   * used.
   */
  private final Provider<IActivityStateProvider> homeActivityStateProvider;

  private final Provider<ISchedulers> schedulersProvider;

  public SnappableTopNewsEventsStreamsInteractor_Factory(
      Provider<INewsAdapter> newsAdapterProvider,
      Provider<IViewPagerSelectedPositionListener> selectedPositionListenerProvider,
      Provider<IActivityStateProvider> homeActivityStateProvider,
      Provider<ISchedulers> schedulersProvider) {
    this.newsAdapterProvider = newsAdapterProvider;
    this.selectedPositionListenerProvider = selectedPositionListenerProvider;
    this.homeActivityStateProvider = homeActivityStateProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public SnappableTopNewsEventsStreamsInteractor get() {
    // Providers are called in field order, so any side effects of resolving them happen in that
    // order too.
    return new SnappableTopNewsEventsStreamsInteractor(
        newsAdapterProvider.get(),
        selectedPositionListenerProvider.get(),
        homeActivityStateProvider.get(),
        schedulersProvider.get());
  }

  public static SnappableTopNewsEventsStreamsInteractor_Factory create(
      Provider<INewsAdapter> newsAdapterProvider,
      Provider<IViewPagerSelectedPositionListener> selectedPositionListenerProvider,
      Provider<IActivityStateProvider> homeActivityStateProvider,
      Provider<ISchedulers> schedulersProvider) {
    // Keeps the providers without resolving them; nothing is built until get() is called.
    return new SnappableTopNewsEventsStreamsInteractor_Factory(
        newsAdapterProvider,
        selectedPositionListenerProvider,
        homeActivityStateProvider,
        schedulersProvider);
  }

  /** Proxies {@link SnappableTopNewsEventsStreamsInteractor#SnappableTopNewsEventsStreamsInteractor(INewsAdapter, IViewPagerSelectedPositionListener, IActivityStateProvider, ISchedulers)}. */
  public static SnappableTopNewsEventsStreamsInteractor newInstance(
      INewsAdapter newsAdapter,
      IViewPagerSelectedPositionListener listener,
      IActivityStateProvider homeActivityStateProvider,
      ISchedulers schedulers) {
    // Same argument order as get(), but with plain values, for code that already holds the
    // dependencies.
    return new SnappableTopNewsEventsStreamsInteractor(
        newsAdapter, listener, homeActivityStateProvider, schedulers);
  }
}
