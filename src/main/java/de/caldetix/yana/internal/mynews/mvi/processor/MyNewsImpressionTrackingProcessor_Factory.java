/*
 * Factory that builds a MyNewsImpressionTrackingProcessor from two injected providers, one for the
 * news events stream interactor and one for home navigation.
 */
package de.caldetix.yana.internal.mynews.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.common.analytics.news.INewsEventsStreamsInteractor;
import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor;

import javax.inject.Provider;

public final class MyNewsImpressionTrackingProcessor_Factory implements Factory<MyNewsImpressionTrackingProcessor> {
  private final Provider<INewsEventsStreamsInteractor> newsEventsStreamsInteractorProvider;

  private final Provider<IHomeNavigationInteractor> homeNavigationProvider;

  public MyNewsImpressionTrackingProcessor_Factory(
      Provider<INewsEventsStreamsInteractor> newsEventsStreamsInteractorProvider, Provider<IHomeNavigationInteractor> homeNavigationProvider) {  
    this.newsEventsStreamsInteractorProvider = newsEventsStreamsInteractorProvider;
    this.homeNavigationProvider = homeNavigationProvider;
  }

  @Override
  public MyNewsImpressionTrackingProcessor get() {  
    // Each call asks both providers again and constructs a new processor, so whether the
    // dependencies are shared depends on the providers' own scoping, not on this factory.
    return new MyNewsImpressionTrackingProcessor(newsEventsStreamsInteractorProvider.get(), homeNavigationProvider.get());
  }

  /**
   * Static equivalent of the constructor; it only keeps the providers and defers every get() until
   * a processor is requested.
   */
  public static MyNewsImpressionTrackingProcessor_Factory create(
      Provider<INewsEventsStreamsInteractor> newsEventsStreamsInteractorProvider, Provider<IHomeNavigationInteractor> homeNavigationProvider) {  
    return new MyNewsImpressionTrackingProcessor_Factory(newsEventsStreamsInteractorProvider, homeNavigationProvider);
  }
}
