/*
 * Builds TopNewsArticleReceiver instances for the Dagger graph from three javax.inject providers.
 * The static create method only wraps the providers in a new factory and resolves nothing. Each
 * get call asks every provider for a value and passes the results to the constructor, so each call
 * returns a new receiver. Whether the receivers share a data model depends on how each provider is
 * scoped.
 */
package de.caldetix.yana.internal.services.article;

import dagger.internal.Factory;

import de.caldetix.yana.internal.models.IArticleDataModel;
import de.caldetix.yana.internal.providers.IDigestProvider;
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;

import javax.inject.Provider;

public final class TopNewsArticleReceiver_Factory implements Factory<TopNewsArticleReceiver> {
  private final Provider<IArticleDataModel> articleDataModelProvider;

  private final Provider<IPreferenceProvider> preferencesProvider;

  private final Provider<IDigestProvider> digestProvider;

  public TopNewsArticleReceiver_Factory(
      Provider<IArticleDataModel> articleDataModelProvider,
      Provider<IPreferenceProvider> preferencesProvider,
      Provider<IDigestProvider> digestProvider) {
    this.articleDataModelProvider = articleDataModelProvider;
    this.preferencesProvider = preferencesProvider;
    this.digestProvider = digestProvider;
  }

  @Override
  public TopNewsArticleReceiver get() {
    // The arguments follow the constructor's order: data model, preferences, then digest provider.
    return new TopNewsArticleReceiver(
        articleDataModelProvider.get(), preferencesProvider.get(), digestProvider.get());
  }

  public static TopNewsArticleReceiver_Factory create(
      Provider<IArticleDataModel> articleDataModelProvider,
      Provider<IPreferenceProvider> preferencesProvider,
      Provider<IDigestProvider> digestProvider) {
    return new TopNewsArticleReceiver_Factory(
        articleDataModelProvider, preferencesProvider, digestProvider);
  }
}
