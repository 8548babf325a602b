/*
 * Dagger factory that creates TopNewsFetch instances, handing each one the current value of the
 * article fetch status provider.
 */
package de.caldetix.yana.internal.interactors.streams;

import dagger.internal.Factory;

import de.caldetix.yana.internal.services.article.IArticleFetchStatusProvider;

import javax.inject.Provider;

public final class TopNewsFetch_Factory implements Factory<TopNewsFetch> {
  private final Provider<IArticleFetchStatusProvider> fetchStatusProvider;

  public TopNewsFetch_Factory(Provider<IArticleFetchStatusProvider> fetchStatusProvider) {
    this.fetchStatusProvider = fetchStatusProvider;
  }

  /**
   * Builds a new TopNewsFetch per call; the provider alone decides whether the status provider
   * instance is shared between them.
   */
  @Override
  public TopNewsFetch get() {
    return new TopNewsFetch(fetchStatusProvider.get());
  }

  public static TopNewsFetch_Factory create(
      Provider<IArticleFetchStatusProvider> fetchStatusProvider) {
    return new TopNewsFetch_Factory(fetchStatusProvider);
  }
}
