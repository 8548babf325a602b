/*
 * Builds ArticleActivityNavigation instances for Dagger, each from a wrapped Activity taken from
 * the held provider.
 */
package de.caldetix.yana.article.ui;

import android.app.Activity;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.IWrapper;

import javax.inject.Provider;

public final class ArticleActivityNavigation_Factory
    implements Factory<ArticleActivityNavigation> {
  private final Provider<IWrapper<Activity>> activityProvider;

  public ArticleActivityNavigation_Factory(Provider<IWrapper<Activity>> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public ArticleActivityNavigation get() {
    // The wrapper is fetched on every get(), so each navigation object is built around whatever
    // IWrapper the provider returns at that moment.
    return newInstance(activityProvider.get());
  }

  public static ArticleActivityNavigation_Factory create(
      Provider<IWrapper<Activity>> activityProvider) {
    return new ArticleActivityNavigation_Factory(activityProvider);
  }

  public static ArticleActivityNavigation newInstance(IWrapper<Activity> wrapper) {
    return new ArticleActivityNavigation(wrapper);
  }
}
