/*
 * Dagger factory that assembles an ArticleDataModel from eight providers: the article store, the
 * YanaApiGateway, blacklisted sources, image info, two article age filters, content language and
 * schedulers. The providers are captured by create or the constructor and read only inside get,
 * which passes their values to the ArticleDataModel constructor in a fixed order.
 */
package de.caldetix.yana.internal.models;

import dagger.internal.Factory;

import de.caldetix.yana.internal.beans.Article;
import de.caldetix.yana.internal.interactors.interfaces.IImageInfoInteractor;
import de.caldetix.yana.internal.models.stores.interfaces.IStore;
import de.caldetix.yana.internal.providers.interfaces.IContentLanguageProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider;
import de.caldetix.yana.network.api.IYanaApiGateway;

import javax.inject.Provider;

public final class ArticleDataModel_Factory implements Factory<ArticleDataModel> {
  private final Provider<IStore<Article>> articleStoreProvider;

  private final Provider<IYanaApiGateway> apiGatewayProvider;

  private final Provider<IBlacklistedSourcesDataModel> blacklistedSourcesDataModelProvider;

  private final Provider<IImageInfoInteractor> imageInfoProvider;

  /**
   * Shares its type with the top news filter provider, so only parameter position tells the two
   * apart.
   */
  private final Provider<ArticleAgeFilter> myNewsArticleAgeFilterProvider;

  /**
   * Second ArticleAgeFilter provider. Swapping it with the my news provider would still compile,
   * but each filter would then be handed to the other one's role.
   */
  private final Provider<ArticleAgeFilter> topNewsArticleAgeFilterProvider;

  private final Provider<IContentLanguageProvider> contentLanguageProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  public ArticleDataModel_Factory(
      Provider<IStore<Article>> articleStoreProvider,
      Provider<IYanaApiGateway> apiGatewayProvider,
      Provider<IBlacklistedSourcesDataModel> blacklistedSourcesDataModelProvider,
      Provider<IImageInfoInteractor> imageInfoProvider,
      Provider<ArticleAgeFilter> myNewsArticleAgeFilterProvider,
      Provider<ArticleAgeFilter> topNewsArticleAgeFilterProvider,
      Provider<IContentLanguageProvider> contentLanguageProvider,
      Provider<ISchedulerProvider> schedulerProvider) {
    this.articleStoreProvider = articleStoreProvider;
    this.apiGatewayProvider = apiGatewayProvider;
    this.blacklistedSourcesDataModelProvider = blacklistedSourcesDataModelProvider;
    this.imageInfoProvider = imageInfoProvider;
    this.myNewsArticleAgeFilterProvider = myNewsArticleAgeFilterProvider;
    this.topNewsArticleAgeFilterProvider = topNewsArticleAgeFilterProvider;
    this.contentLanguageProvider = contentLanguageProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Every call reads all eight providers and builds a new ArticleDataModel. Argument order must
   * match the ArticleDataModel constructor, which matters most for the two same-typed age filters.
   */
  @Override
  public ArticleDataModel get() {
    return new ArticleDataModel(
        articleStoreProvider.get(),
        apiGatewayProvider.get(),
        blacklistedSourcesDataModelProvider.get(),
        imageInfoProvider.get(),
        myNewsArticleAgeFilterProvider.get(),
        topNewsArticleAgeFilterProvider.get(),
        contentLanguageProvider.get(),
        schedulerProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor. Parameter order here, in the constructor and
   * in get must stay aligned.
   */
  public static ArticleDataModel_Factory create(
      Provider<IStore<Article>> articleStoreProvider,
      Provider<IYanaApiGateway> apiGatewayProvider,
      Provider<IBlacklistedSourcesDataModel> blacklistedSourcesDataModelProvider,
      Provider<IImageInfoInteractor> imageInfoProvider,
      Provider<ArticleAgeFilter> myNewsArticleAgeFilterProvider,
      Provider<ArticleAgeFilter> topNewsArticleAgeFilterProvider,
      Provider<IContentLanguageProvider> contentLanguageProvider,
      Provider<ISchedulerProvider> schedulerProvider) {
    return new ArticleDataModel_Factory(
        articleStoreProvider,
        apiGatewayProvider,
        blacklistedSourcesDataModelProvider,
        imageInfoProvider,
        myNewsArticleAgeFilterProvider,
        topNewsArticleAgeFilterProvider,
        contentLanguageProvider,
        schedulerProvider);
  }
}
