/*
 * Lets a Dagger graph build CmsCloudMessageFactory from a JSON model provider and two article
 * providers. The JSON model provider is resolved at once on each get(), while the article
 * providers are passed as Lazy wrappers around their Providers. newInstance does the construction,
 * both for get() and for callers that already hold the dependencies.
 */
package de.caldetix.yana.internal.providers;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import de.caldetix.yana.common.providers.IGcmArticleProvider;
import de.caldetix.yana.feature.samsung.breakingnews.ISamsungGcmArticleProvider;

import javax.inject.Provider;

/**
 * Each get() produces a new CmsCloudMessageFactory. The two article providers are handed over as
 * Lazy, so they are built only when a message of their kind arrives.
 */
public final class CmsCloudMessageFactory_Factory implements Factory<CmsCloudMessageFactory> {
  private final Provider<IJsonModelProvider> jsonModelProvider;

  private final Provider<IGcmArticleProvider> articleProvider;

  private final Provider<ISamsungGcmArticleProvider> samsungArticleProvider;

  public CmsCloudMessageFactory_Factory(Provider<IJsonModelProvider> jsonModelProvider,
      Provider<IGcmArticleProvider> articleProvider,
      Provider<ISamsungGcmArticleProvider> samsungArticleProvider) {
    this.jsonModelProvider = jsonModelProvider;
    this.articleProvider = articleProvider;
    this.samsungArticleProvider = samsungArticleProvider;
  }

  @Override
  public CmsCloudMessageFactory get() {
    // DoubleCheck.lazy yields a Lazy that calls its Provider at most once, on its first get(), and
    // then keeps returning the same object.
    return newInstance(jsonModelProvider.get(), DoubleCheck.lazy(articleProvider),
        DoubleCheck.lazy(samsungArticleProvider));
  }

  public static CmsCloudMessageFactory_Factory create(Provider<IJsonModelProvider> jsonModelProvider,
      Provider<IGcmArticleProvider> articleProvider,
      Provider<ISamsungGcmArticleProvider> samsungArticleProvider) {
    return new CmsCloudMessageFactory_Factory(jsonModelProvider, articleProvider, samsungArticleProvider);
  }

  /**
   * The article providers arrive as Lazy, so this signature leaves the moment of their creation to
   * CmsCloudMessageFactory.
   */
  public static CmsCloudMessageFactory newInstance(IJsonModelProvider jsonModelProvider,
      Lazy<IGcmArticleProvider> articleProvider, Lazy<ISamsungGcmArticleProvider> samsungArticleProvider) {
    return new CmsCloudMessageFactory(jsonModelProvider, articleProvider, samsungArticleProvider);
  }
}
