/*
 * Dagger factory for ContentLanguageProvider, built from the data model and a language preference
 * provider. The get method resolves both providers and passes them in constructor order to
 * newInstance. The static create method is what generated components use to obtain this factory,
 * and newInstance allows direct construction with already built dependencies.
 */
package de.caldetix.yana.common.providers;

import dagger.internal.Factory;

import de.caldetix.yana.commondatamodel.IDataModel;
import de.caldetix.yana.internal.providers.ILanguagePreferenceProvider;

import javax.inject.Provider;

public final class ContentLanguageProvider_Factory implements Factory<ContentLanguageProvider> {
  private final Provider<IDataModel> dataModelProvider;

  private final Provider<ILanguagePreferenceProvider> languagePreferenceProvider;

  public ContentLanguageProvider_Factory(
      Provider<IDataModel> dataModelProvider,
      Provider<ILanguagePreferenceProvider> languagePreferenceProvider) {
    this.dataModelProvider = dataModelProvider;
    this.languagePreferenceProvider = languagePreferenceProvider;
  }

  @Override
  public ContentLanguageProvider get() {
    // Each call resolves both providers and creates a new ContentLanguageProvider; scoping, if
    // any, is applied outside this class.
    return newInstance(dataModelProvider.get(), languagePreferenceProvider.get());
  }

  public static ContentLanguageProvider_Factory create(
      Provider<IDataModel> dataModelProvider,
      Provider<ILanguagePreferenceProvider> languagePreferenceProvider) {
    return new ContentLanguageProvider_Factory(dataModelProvider, languagePreferenceProvider);
  }

  public static ContentLanguageProvider newInstance(
      IDataModel dataModel, ILanguagePreferenceProvider languagePreferenceProvider) {
    return new ContentLanguageProvider(dataModel, languagePreferenceProvider);
  }
}
