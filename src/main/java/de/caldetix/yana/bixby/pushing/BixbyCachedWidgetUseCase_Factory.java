/*
 * Builds BixbyCachedWidgetUseCase objects for dependency injection from four providers: a card
 * creator, an article data model, preferences and an article picker. The factory holds only the
 * providers, so create() does no lookups. Each get() call asks every provider for a value and
 * passes the results to newInstance, which calls the constructor.
 */
package de.caldetix.yana.bixby.pushing;

import dagger.internal.Factory;

import de.caldetix.yana.bixby.IBixbyArticlePicker;
import de.caldetix.yana.bixby.IBixbyCardCreator;
import de.caldetix.yana.internal.models.IArticleDataModel;
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;

import javax.inject.Provider;

public final class BixbyCachedWidgetUseCase_Factory implements Factory<BixbyCachedWidgetUseCase> {
  private final Provider<IBixbyCardCreator> bixbyCardCreatorProvider;

  private final Provider<IArticleDataModel> articleDataModelProvider;

  private final Provider<IPreferenceProvider> preferencesProvider;

  private final Provider<IBixbyArticlePicker> articlePickerProvider;

  public BixbyCachedWidgetUseCase_Factory(Provider<IBixbyCardCreator> bixbyCardCreatorProvider,
      Provider<IArticleDataModel> articleDataModelProvider,
      Provider<IPreferenceProvider> preferencesProvider,
      Provider<IBixbyArticlePicker> articlePickerProvider) {
    this.bixbyCardCreatorProvider = bixbyCardCreatorProvider;
    this.articleDataModelProvider = articleDataModelProvider;
    this.preferencesProvider = preferencesProvider;
    this.articlePickerProvider = articlePickerProvider;
  }

  @Override
  public BixbyCachedWidgetUseCase get() {
    // Providers are read left to right in constructor order; if one of them throws, the later ones
    // are not asked and no use case is built. Nothing is cached here, so every call constructs a
    // fresh object.
    return newInstance(bixbyCardCreatorProvider.get(),
        articleDataModelProvider.get(),
        preferencesProvider.get(),
        articlePickerProvider.get());
  }

  public static BixbyCachedWidgetUseCase_Factory create(
      Provider<IBixbyCardCreator> bixbyCardCreatorProvider,
      Provider<IArticleDataModel> articleDataModelProvider,
      Provider<IPreferenceProvider> preferencesProvider,
      Provider<IBixbyArticlePicker> articlePickerProvider) {
    return new BixbyCachedWidgetUseCase_Factory(bixbyCardCreatorProvider, articleDataModelProvider, preferencesProvider, articlePickerProvider);
  }

  /**
   * Lets callers that already hold the four dependencies build the use case without going through
   * providers.
   */
  public static BixbyCachedWidgetUseCase newInstance(IBixbyCardCreator bixbyCardCreator,
      IArticleDataModel articleDataModel, IPreferenceProvider preferences,
      IBixbyArticlePicker articlePicker) {
    return new BixbyCachedWidgetUseCase(bixbyCardCreator, articleDataModel, preferences, articlePicker);
  }
}
