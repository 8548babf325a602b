/*
 * Builds BackPressProcessor instances for Dagger. get() takes an IArticleActivityNavigation from
 * the held provider and passes it to the constructor through newInstance(). create() only wraps a
 * provider in a new factory.
 */
package de.caldetix.yana.article.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.article.provider.IArticleActivityNavigation;

import javax.inject.Provider;

public final class BackPressProcessor_Factory implements Factory<BackPressProcessor> {
  private final Provider<IArticleActivityNavigation> articleActivityNavigationProvider;

  public BackPressProcessor_Factory(
      Provider<IArticleActivityNavigation> articleActivityNavigationProvider) {
    this.articleActivityNavigationProvider = articleActivityNavigationProvider;
  }

  @Override
  public BackPressProcessor get() {
    // The navigation is requested anew on every call, so each processor gets whatever the provider
    // returns at that moment.
    return newInstance(articleActivityNavigationProvider.get());
  }

  public static BackPressProcessor_Factory create(
      Provider<IArticleActivityNavigation> articleActivityNavigationProvider) {
    return new BackPressProcessor_Factory(articleActivityNavigationProvider);
  }

  public static BackPressProcessor newInstance(IArticleActivityNavigation navigation) {
    return new BackPressProcessor(navigation);
  }
}
