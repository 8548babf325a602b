/*
 * Assembles ArticleDataModel for Dagger from nine Providers: the article store, the API gateway,
 * the blacklisted sources model, image info, two article age filters, content language, schedulers
 * and the new-user A/B test provider. Each get() resolves all nine and passes them by position to
 * newInstance, which calls the constructor in the same order. The factory holds no state beyond
 * the Providers and caches nothing, so every get() yields a distinct ArticleDataModel.
 */
package de.caldetix.yana.common.models;

import dagger.internal.Factory;

import de.caldetix.yana.abtest.IABTestIsNewUserProvider;
import de.caldetix.yana.common.interactors.interfaces.IImageInfoInteractor;
import de.caldetix.yana.internal.beans.Article;
import de.caldetix.yana.internal.models.IBlacklistedSourcesDataModel;
import de.caldetix.yana.internal.models.stores.interfaces.IStore;
import de.caldetix.yana.internal.providers.interfaces.IContentLanguageProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.network.api.IYanaApiGateway;

import javax.inject.Provider;

public final class ArticleDataModel_Factory implements Factory<ArticleDataModel> {
  private final Provider<IStore<Article>> articleStoreProvider;

  private final Provider<IYanaApiGateway> apiGatewayProvider;

  private final Provider<IBlacklistedSourcesDataModel> blacklistedSourcesDataModelProvider;

  private final Provider<IImageInfoInteractor> imageInfoProvider;

  /**
   * Both age filter Providers have the type ArticleAgeFilter, so only argument position separates
   * the my-news filter from the top-news filter; swapping them still compiles and silently
   * exchanges the windows. An ArticleAgeFilter passes an article when its timestamp is at or after
   * now minus the window, e.g. window 3,600,000 ms and now 10,000,000 give a cutoff of 6,400,000,
   * so 7,000,000 passes and 6,000,000 fails; a missing timestamp yields false.
   */
  private final Provider<ArticleAgeFilter> myNewsArticleAgeFilterProvider;

  private final Provider<ArticleAgeFilter> topNewsArticleAgeFilterProvider;

  private final Provider<IContentLanguageProvider> contentLanguageProvider;

  private final Provider<ISchedulers> schedulerProviderV2Provider;

  private final Provider<IABTestIsNewUserProvider> abTestProvider;

  public ArticleDataModel_Factory(
      Provider<IStore<Article>> articleStoreProvider,
      Provider<IYanaApiGateway> apiGatewayProvider,
      Provider<IBlacklistedSourcesDataModel> blacklistedSourcesDataModelProvider,
      Provider<IImageInfoInteractor> imageInfoProvider,
      Provider<ArticleAgeFilter> myNewsArticleAgeFilterProvider,
      Provider<ArticleAgeFilter> topNewsArticleAgeFilterProvider,
      Provider<IContentLanguageProvider> contentLanguageProvider,
      Provider<ISchedulers> schedulerProviderV2Provider,
      Provider<IABTestIsNewUserProvider> abTestProvider) {
    this.articleStoreProvider = articleStoreProvider;
    this.apiGatewayProvider = apiGatewayProvider;
    this.blacklistedSourcesDataModelProvider = blacklistedSourcesDataModelProvider;
    this.imageInfoProvider = imageInfoProvider;
    this.myNewsArticleAgeFilterProvider = myNewsArticleAgeFilterProvider;
    this.topNewsArticleAgeFilterProvider = topNewsArticleAgeFilterProvider;
    this.contentLanguageProvider = contentLanguageProvider;
    this.schedulerProviderV2Provider = schedulerProviderV2Provider;
    this.abTestProvider = abTestProvider;
  }

  @Override
  public ArticleDataModel get() {
    // Every Provider is resolved on each call; the Provider, not this factory, decides whether a
    // shared instance comes back.
    return newInstance(
        articleStoreProvider.get(),
        apiGatewayProvider.get(),
        blacklistedSourcesDataModelProvider.get(),
        imageInfoProvider.get(),
        myNewsArticleAgeFilterProvider.get(),
        topNewsArticleAgeFilterProvider.get(),
        contentLanguageProvider.get(),
        schedulerProviderV2Provider.get(),
        abTestProvider.get());
  }

  /**
   * Only stores the Providers; nothing is resolved until get(), so a failing Provider shows up
   * then rather than here.
   */
  public static ArticleDataModel_Factory create(
      Provider<IStore<Article>> articleStoreProvider,
      Provider<IYanaApiGateway> apiGatewayProvider,
      Provider<IBlacklistedSourcesDataModel> blacklistedSourcesDataModelProvider,
      Provider<IImageInfoInteractor> imageInfoProvider,
      Provider<ArticleAgeFilter> myNewsArticleAgeFilterProvider,
      Provider<ArticleAgeFilter> topNewsArticleAgeFilterProvider,
      Provider<IContentLanguageProvider> contentLanguageProvider,
      Provider<ISchedulers> schedulerProviderV2Provider,
      Provider<IABTestIsNewUserProvider> abTestProvider) {
    return new ArticleDataModel_Factory(
        articleStoreProvider,
        apiGatewayProvider,
        blacklistedSourcesDataModelProvider,
        imageInfoProvider,
        myNewsArticleAgeFilterProvider,
        topNewsArticleAgeFilterProvider,
        contentLanguageProvider,
        schedulerProviderV2Provider,
        abTestProvider);
  }

  /**
   * Parameter order mirrors the ArticleDataModel constructor exactly; the two ArticleAgeFilter
   * arguments must stay my-news first, then top-news.
   */
  public static ArticleDataModel newInstance(
      IStore<Article> articleStore,
      IYanaApiGateway apiGateway,
      IBlacklistedSourcesDataModel blacklistedSourcesDataModel,
      IImageInfoInteractor imageInfoProvider,
      ArticleAgeFilter myNewsArticleAgeFilter,
      ArticleAgeFilter topNewsArticleAgeFilter,
      IContentLanguageProvider contentLanguageProvider,
      ISchedulers schedulerProviderV2,
      IABTestIsNewUserProvider abTestProvider) {
    return new ArticleDataModel(
        articleStore,
        apiGateway,
        blacklistedSourcesDataModel,
        imageInfoProvider,
        myNewsArticleAgeFilter,
        topNewsArticleAgeFilter,
        contentLanguageProvider,
        schedulerProviderV2,
        abTestProvider);
  }
}
