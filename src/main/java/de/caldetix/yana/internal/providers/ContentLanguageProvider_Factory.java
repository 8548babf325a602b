package de.caldetix.yana.internal.providers;

import dagger.internal.Factory;

import de.caldetix.yana.commondatamodel.IDataModel;

import javax.inject.Provider;

/**
 * A Dagger Factory creating a new ContentLanguageProvider on each get(). It passes the data model
 * and the language preference provider, in that order, resolved from their Providers at that
 * moment. The Providers are stored unresolved, and create() only wraps the constructor.
 */
public final class ContentLanguageProvider_Factory implements Factory<ContentLanguageProvider> {
  private final Provider<IDataModel> dataModelProvider;

  private final Provider<ILanguagePreferenceProvider> languagePreferenceProvider;

  public ContentLanguageProvider_Factory(Provider<IDataModel> dataModelProvider,
      Provider<ILanguagePreferenceProvider> languagePreferenceProvider) {
    this.dataModelProvider = dataModelProvider;
    this.languagePreferenceProvider = languagePreferenceProvider;
  }

  @Override
  public ContentLanguageProvider get() {
    return new ContentLanguageProvider(dataModelProvider.get(), languagePreferenceProvider.get());
  }

  public static ContentLanguageProvider_Factory create(Provider<IDataModel> dataModelProvider,
      Provider<ILanguagePreferenceProvider> languagePreferenceProvider) {
    return new ContentLanguageProvider_Factory(dataModelProvider, languagePreferenceProvider);
  }
}
