/*
 * Builds LocalUserOffboard from six providers: preferences, categories, articles, the store of
 * seen My News articles, the blacklisted sources model and the clear-on-user-change use case. Each
 * get() resolves all six again and returns a new instance. newInstance does the same from objects
 * the caller already has.
 */
package de.caldetix.yana.internal.authentication;

import dagger.internal.Factory;

import de.caldetix.yana.internal.beans.SeenMyNewsArticle;
import de.caldetix.yana.internal.models.IArticleDataModel;
import de.caldetix.yana.internal.models.IBlacklistedSourcesDataModel;
import de.caldetix.yana.internal.models.ICategoryDataModel;
import de.caldetix.yana.internal.models.stores.interfaces.IStore;
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;
import de.caldetix.yana.preferences.IClearOnUserChangeUseCase;

import javax.inject.Provider;

public final class LocalUserOffboard_Factory implements Factory<LocalUserOffboard> {
  private final Provider<IPreferenceProvider> preferencesProvider;

  private final Provider<ICategoryDataModel> categoryDataModelProvider;

  private final Provider<IArticleDataModel> articleDataModelProvider;

  /**
   * The store is typed IStore<SeenMyNewsArticle>, so a binding for exactly that generic type must
   * exist for this provider to be satisfied.
   */
  private final Provider<IStore<SeenMyNewsArticle>> seenArticlesStoreProvider;

  private final Provider<IBlacklistedSourcesDataModel> sourcesDataModelProvider;

  private final Provider<IClearOnUserChangeUseCase> onUserChangeUseCaseProvider;

  /**
   * The constructor and create take the providers in the same order as LocalUserOffboard's
   * constructor takes its arguments. All six types differ, so swapping two of them is a compile
   * error.
   */
  public LocalUserOffboard_Factory(Provider<IPreferenceProvider> preferencesProvider,
      Provider<ICategoryDataModel> categoryDataModelProvider,
      Provider<IArticleDataModel> articleDataModelProvider,
      Provider<IStore<SeenMyNewsArticle>> seenArticlesStoreProvider,
      Provider<IBlacklistedSourcesDataModel> sourcesDataModelProvider,
      Provider<IClearOnUserChangeUseCase> onUserChangeUseCaseProvider) {
    this.preferencesProvider = preferencesProvider;
    this.categoryDataModelProvider = categoryDataModelProvider;
    this.articleDataModelProvider = articleDataModelProvider;
    this.seenArticlesStoreProvider = seenArticlesStoreProvider;
    this.sourcesDataModelProvider = sourcesDataModelProvider;
    this.onUserChangeUseCaseProvider = onUserChangeUseCaseProvider;
  }

  @Override
  public LocalUserOffboard get() {
    // Resolves the providers in constructor order. Any of them may hand back a shared or a new
    // object, but the offboard itself is new each time.
    return newInstance(preferencesProvider.get(), categoryDataModelProvider.get(), articleDataModelProvider.get(), seenArticlesStoreProvider.get(), sourcesDataModelProvider.get(), onUserChangeUseCaseProvider.get());
  }

  /**
   * Static alternative to the constructor, taking the same six providers.
   */
  public static LocalUserOffboard_Factory create(Provider<IPreferenceProvider> preferencesProvider,
      Provider<ICategoryDataModel> categoryDataModelProvider,
      Provider<IArticleDataModel> articleDataModelProvider,
      Provider<IStore<SeenMyNewsArticle>> seenArticlesStoreProvider,
      Provider<IBlacklistedSourcesDataModel> sourcesDataModelProvider,
      Provider<IClearOnUserChangeUseCase> onUserChangeUseCaseProvider) {
    return new LocalUserOffboard_Factory(preferencesProvider, categoryDataModelProvider, articleDataModelProvider, seenArticlesStoreProvider, sourcesDataModelProvider, onUserChangeUseCaseProvider);
  }

  /**
   * Builds the offboard directly from resolved objects, in the same order as its constructor.
   */
  public static LocalUserOffboard newInstance(IPreferenceProvider preferences,
      ICategoryDataModel categoryDataModel, IArticleDataModel articleDataModel,
      IStore<SeenMyNewsArticle> seenArticlesStore, IBlacklistedSourcesDataModel sourcesDataModel,
      IClearOnUserChangeUseCase onUserChangeUseCase) {
    return new LocalUserOffboard(preferences, categoryDataModel, articleDataModel, seenArticlesStore, sourcesDataModel, onUserChangeUseCase);
  }
}
