/*
 * Builds LicensedEventInteractor objects from three dependencies: an article-view event
 * interactor, an analytics sink and an article push repository. The constructor stores one
 * Provider for each; get() resolves all three and passes them to newInstance(), which calls the
 * interactor's constructor. create() offers the same construction as a static call.
 */
package de.caldetix.yana.article.licensed.interactor;

import dagger.internal.Factory;

import de.caldetix.yana.analytics.IEventsAnalytics;
import de.caldetix.yana.browser.IArticleViewEventInteractor;
import de.caldetix.yana.common.repositories.IArticlePushRepository;

import javax.inject.Provider;

public final class LicensedEventInteractor_Factory implements Factory<LicensedEventInteractor> {
  /**
   * Providers are kept rather than values, so each get() may receive fresh or shared objects
   * depending on how the bindings are scoped.
   */
  private final Provider<IArticleViewEventInteractor> articleViewEventProvider;

  private final Provider<IEventsAnalytics> eventsProvider;

  private final Provider<IArticlePushRepository> articlePushRepositoryProvider;

  public LicensedEventInteractor_Factory(
      Provider<IArticleViewEventInteractor> articleViewEventProvider,
      Provider<IEventsAnalytics> eventsProvider,
      Provider<IArticlePushRepository> articlePushRepositoryProvider) {
    this.articleViewEventProvider = articleViewEventProvider;
    this.eventsProvider = eventsProvider;
    this.articlePushRepositoryProvider = articlePushRepositoryProvider;
  }

  @Override
  public LicensedEventInteractor get() {
    // Providers are resolved in constructor order and a new interactor is returned every call;
    // nothing is cached in this factory.
    return newInstance(
        articleViewEventProvider.get(),
        eventsProvider.get(),
        articlePushRepositoryProvider.get());
  }

  public static LicensedEventInteractor_Factory create(
      Provider<IArticleViewEventInteractor> articleViewEventProvider,
      Provider<IEventsAnalytics> eventsProvider,
      Provider<IArticlePushRepository> articlePushRepositoryProvider) {
    return new LicensedEventInteractor_Factory(articleViewEventProvider, eventsProvider, articlePushRepositoryProvider);
  }

  /**
   * Usable directly when the three values are already at hand; they are passed through without a
   * null check.
   */
  public static LicensedEventInteractor newInstance(
      IArticleViewEventInteractor articleViewEvent,
      IEventsAnalytics events,
      IArticlePushRepository articlePushRepository) {
    return new LicensedEventInteractor(articleViewEvent, events, articlePushRepository);
  }
}
