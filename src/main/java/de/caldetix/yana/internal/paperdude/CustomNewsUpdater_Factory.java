/*
 * Dagger Factory for CustomNewsUpdater that keeps one Provider per dependency. On each get it
 * resolves all three and builds a new updater through newInstance.
 */
package de.caldetix.yana.internal.paperdude;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;
import de.caldetix.yana.internal.services.article.IArticleUpdater;

import javax.inject.Provider;

public final class CustomNewsUpdater_Factory implements Factory<CustomNewsUpdater> {
  private final Provider<IWidgetConfigurationDataModel> widgetConfigurationDataModelProvider;

  private final Provider<IArticleUpdater> articleUpdaterProvider;

  private final Provider<IPreferenceProvider> preferenceProvider;

  public CustomNewsUpdater_Factory(
      Provider<IWidgetConfigurationDataModel> widgetConfigurationDataModelProvider,
      Provider<IArticleUpdater> articleUpdaterProvider,
      Provider<IPreferenceProvider> preferenceProvider) {
    this.widgetConfigurationDataModelProvider = widgetConfigurationDataModelProvider;
    this.articleUpdaterProvider = articleUpdaterProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public CustomNewsUpdater get() {
    // Resolution follows the constructor parameter order: widget configuration data model, article
    // updater, preferences.
    return newInstance(widgetConfigurationDataModelProvider.get(), articleUpdaterProvider.get(), preferenceProvider.get());
  }

  public static CustomNewsUpdater_Factory create(
      Provider<IWidgetConfigurationDataModel> widgetConfigurationDataModelProvider,
      Provider<IArticleUpdater> articleUpdaterProvider,
      Provider<IPreferenceProvider> preferenceProvider) {
    return new CustomNewsUpdater_Factory(widgetConfigurationDataModelProvider, articleUpdaterProvider, preferenceProvider);
  }

  /**
   * The data model parameter is typed Object and cast back to IWidgetConfigurationDataModel. This
   * lets a public method exist even though that interface is package-private. Passing any other
   * type fails with a ClassCastException.
   */
  public static CustomNewsUpdater newInstance(Object widgetConfigurationDataModel,
      IArticleUpdater articleUpdater, IPreferenceProvider preferenceProvider) {
    return new CustomNewsUpdater((IWidgetConfigurationDataModel) widgetConfigurationDataModel, articleUpdater, preferenceProvider);
  }
}
