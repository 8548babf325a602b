/*
 * Builds a new ContentLanguagesDataModel on each get call, asking every provider for its
 * dependency at that moment. It keeps no instance itself, so any scoping comes from whatever wraps
 * it.
 */
package de.caldetix.yana.internal.models;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider;
import de.caldetix.yana.network.api.IYanaApiGateway;

import javax.inject.Provider;

public final class ContentLanguagesDataModel_Factory implements Factory<ContentLanguagesDataModel> {
  private final Provider<IPreferenceProvider> preferenceProvider;

  private final Provider<IYanaApiGateway> yanaApiGatewayProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  public ContentLanguagesDataModel_Factory(
      Provider<IPreferenceProvider> preferenceProvider,
      Provider<IYanaApiGateway> yanaApiGatewayProvider,
      Provider<ISchedulerProvider> schedulerProvider) {
    this.preferenceProvider = preferenceProvider;
    this.yanaApiGatewayProvider = yanaApiGatewayProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ContentLanguagesDataModel get() {
    // Providers are resolved in constructor order: preferences, gateway, scheduler. Whether each
    // dependency is new or shared depends on that provider's own binding.
    return new ContentLanguagesDataModel(
        preferenceProvider.get(), yanaApiGatewayProvider.get(), schedulerProvider.get());
  }

  public static ContentLanguagesDataModel_Factory create(
      Provider<IPreferenceProvider> preferenceProvider,
      Provider<IYanaApiGateway> yanaApiGatewayProvider,
      Provider<ISchedulerProvider> schedulerProvider) {
    // Only stores the providers; nothing is resolved until get is called.
    return new ContentLanguagesDataModel_Factory(
        preferenceProvider, yanaApiGatewayProvider, schedulerProvider);
  }
}
