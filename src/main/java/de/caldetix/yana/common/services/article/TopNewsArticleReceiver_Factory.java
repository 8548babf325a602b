/*
 * Creates TopNewsArticleReceiver objects, each holding the IArticleDataModel fetched from the
 * stored provider at the moment get() runs.
 */
package de.caldetix.yana.common.services.article;

import dagger.internal.Factory;

import de.caldetix.yana.internal.models.IArticleDataModel;

import javax.inject.Provider;

public final class TopNewsArticleReceiver_Factory
    implements Factory<TopNewsArticleReceiver> {
  private final Provider<IArticleDataModel> articleDataModelProvider;

  public TopNewsArticleReceiver_Factory(Provider<IArticleDataModel> articleDataModelProvider) {
    this.articleDataModelProvider = articleDataModelProvider;
  }

  @Override
  public TopNewsArticleReceiver get() {
    return newInstance(articleDataModelProvider.get());
  }

  public static TopNewsArticleReceiver_Factory create(
      Provider<IArticleDataModel> articleDataModelProvider) {
    return new TopNewsArticleReceiver_Factory(articleDataModelProvider);
  }

  /**
   * This static path skips the provider and lets a caller supply an IArticleDataModel directly.
   * get() delegates here, so both routes build the receiver the same way.
   */
  public static TopNewsArticleReceiver newInstance(IArticleDataModel articleDataModel) {
    return new TopNewsArticleReceiver(articleDataModel);
  }
}
