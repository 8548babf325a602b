/*
 * Dagger factory for FetchMoreMyNewsWhenNetworkProcessor. It keeps four providers: article
 * service, preferences, network status and schedulers. get resolves them in that order and hands
 * them to newInstance, which forwards them unchanged to the processor constructor. The argument
 * order across the fields, create, newInstance and the constructor has to stay aligned, because a
 * mismatch between providers of the same type would not be caught.
 */
package de.caldetix.yana.internal.mynews.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.INetworkStatusProvider;
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.internal.services.article.IMyNewsArticleService;

import javax.inject.Provider;

public final class FetchMoreMyNewsWhenNetworkProcessor_Factory implements Factory<FetchMoreMyNewsWhenNetworkProcessor> {
  /**
   * First dependency, the My News article service.
   */
  private final Provider<IMyNewsArticleService> myNewsArticleServiceProvider;

  /**
   * Second dependency, the preference provider.
   */
  private final Provider<IPreferenceProvider> preferenceProvider;

  /**
   * Third dependency, the network status provider.
   */
  private final Provider<INetworkStatusProvider> networkStatusProvider;

  /**
   * Fourth dependency; although its newInstance parameter is named schedulersProvider, what is
   * passed on is the resolved ISchedulers value.
   */
  private final Provider<ISchedulers> schedulersProvider;

  public FetchMoreMyNewsWhenNetworkProcessor_Factory(
      Provider<IMyNewsArticleService> myNewsArticleServiceProvider,
      Provider<IPreferenceProvider> preferenceProvider,
      Provider<INetworkStatusProvider> networkStatusProvider,
      Provider<ISchedulers> schedulersProvider) {
    this.myNewsArticleServiceProvider = myNewsArticleServiceProvider;
    this.preferenceProvider = preferenceProvider;
    this.networkStatusProvider = networkStatusProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public FetchMoreMyNewsWhenNetworkProcessor get() {
    // Each provider is queried once per call, in field order, and a new processor is built every
    // time.
    return newInstance(
        myNewsArticleServiceProvider.get(),
        preferenceProvider.get(),
        networkStatusProvider.get(),
        schedulersProvider.get());
  }

  /**
   * Static wiring entry point, the same as calling the constructor with the same four providers.
   */
  public static FetchMoreMyNewsWhenNetworkProcessor_Factory create(
      Provider<IMyNewsArticleService> myNewsArticleServiceProvider,
      Provider<IPreferenceProvider> preferenceProvider,
      Provider<INetworkStatusProvider> networkStatusProvider,
      Provider<ISchedulers> schedulersProvider) {
    return new FetchMoreMyNewsWhenNetworkProcessor_Factory(
        myNewsArticleServiceProvider,
        preferenceProvider,
        networkStatusProvider,
        schedulersProvider);
  }

  /**
   * Builds the processor from resolved values without going through providers.
   */
  public static FetchMoreMyNewsWhenNetworkProcessor newInstance(
      IMyNewsArticleService myNewsArticleService,
      IPreferenceProvider preferenceProvider,
      INetworkStatusProvider networkStatusProvider,
      ISchedulers schedulersProvider) {
    return new FetchMoreMyNewsWhenNetworkProcessor(
        myNewsArticleService,
        preferenceProvider,
        networkStatusProvider,
        schedulersProvider);
  }
}
