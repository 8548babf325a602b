/*
 * Creates ContentLanguagesDataModel objects for Dagger from a preference provider and an API
 * gateway provider. get() resolves both Providers on each call and forwards the results to
 * newInstance, which invokes the model constructor. create() is a static wrapper around this
 * factory's constructor.
 */
package de.caldetix.yana.common.models;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;
import de.caldetix.yana.network.api.IYanaApiGateway;

import javax.inject.Provider;

public final class ContentLanguagesDataModel_Factory implements Factory<ContentLanguagesDataModel> {
  private final Provider<IPreferenceProvider> preferenceProvider;

  private final Provider<IYanaApiGateway> yanaApiGatewayProvider;

  public ContentLanguagesDataModel_Factory(
      Provider<IPreferenceProvider> preferenceProvider,
      Provider<IYanaApiGateway> yanaApiGatewayProvider) {
    this.preferenceProvider = preferenceProvider;
    this.yanaApiGatewayProvider = yanaApiGatewayProvider;
  }

  /**
   * Nothing is cached here, so repeated calls produce separate ContentLanguagesDataModel objects,
   * though the dependencies inside them may be shared.
   */
  @Override
  public ContentLanguagesDataModel get() {
    return newInstance(preferenceProvider.get(), yanaApiGatewayProvider.get());
  }

  public static ContentLanguagesDataModel_Factory create(
      Provider<IPreferenceProvider> preferenceProvider,
      Provider<IYanaApiGateway> yanaApiGatewayProvider) {
    return new ContentLanguagesDataModel_Factory(preferenceProvider, yanaApiGatewayProvider);
  }

  public static ContentLanguagesDataModel newInstance(
      IPreferenceProvider preferenceProvider, IYanaApiGateway yanaApiGateway) {
    return new ContentLanguagesDataModel(preferenceProvider, yanaApiGateway);
  }
}
