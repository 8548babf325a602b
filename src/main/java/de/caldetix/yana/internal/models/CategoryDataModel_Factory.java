/*
 * Supplies CategoryDataModel instances for Dagger from six providers: the Category store, the API
 * gateway, the scheduler provider, the network status provider, the category upload status setter
 * and the preference provider. Each get() call asks every provider for a value and hands them to
 * the public @Inject constructor, which adds its own default retry arguments, so the factory never
 * supplies those. Every call yields a new model, and whether the dependencies are shared is
 * decided by the providers.
 */
package de.caldetix.yana.internal.models;

import dagger.internal.Factory;

import de.caldetix.yana.internal.beans.Category;
import de.caldetix.yana.internal.models.stores.interfaces.IStore;
import de.caldetix.yana.internal.providers.INetworkStatusProvider;
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider;
import de.caldetix.yana.internal.services.category.ICategoryUploadStatusSetter;
import de.caldetix.yana.network.api.IYanaApiGateway;

import javax.inject.Provider;

public final class CategoryDataModel_Factory implements Factory<CategoryDataModel> {
  private final Provider<IStore<Category>> categoryStoreProvider;

  private final Provider<IYanaApiGateway> yanaApiGatewayProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  private final Provider<INetworkStatusProvider> networkStatusProvider;

  private final Provider<ICategoryUploadStatusSetter> categoryUploadStatusSetterProvider;

  private final Provider<IPreferenceProvider> preferenceProvider;

  public CategoryDataModel_Factory(
      Provider<IStore<Category>> categoryStoreProvider,
      Provider<IYanaApiGateway> yanaApiGatewayProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<INetworkStatusProvider> networkStatusProvider,
      Provider<ICategoryUploadStatusSetter> categoryUploadStatusSetterProvider,
      Provider<IPreferenceProvider> preferenceProvider) {
    this.categoryStoreProvider = categoryStoreProvider;
    this.yanaApiGatewayProvider = yanaApiGatewayProvider;
    this.schedulerProvider = schedulerProvider;
    this.networkStatusProvider = networkStatusProvider;
    this.categoryUploadStatusSetterProvider = categoryUploadStatusSetterProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public CategoryDataModel get() {
    // The argument order must match the constructor: store, gateway, schedulers, network status,
    // upload status setter, preferences.
    return new CategoryDataModel(
        categoryStoreProvider.get(),
        yanaApiGatewayProvider.get(),
        schedulerProvider.get(),
        networkStatusProvider.get(),
        categoryUploadStatusSetterProvider.get(),
        preferenceProvider.get());
  }

  /**
   * Only wraps the six providers; nothing is resolved until get() is called.
   */
  public static CategoryDataModel_Factory create(
      Provider<IStore<Category>> categoryStoreProvider,
      Provider<IYanaApiGateway> yanaApiGatewayProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<INetworkStatusProvider> networkStatusProvider,
      Provider<ICategoryUploadStatusSetter> categoryUploadStatusSetterProvider,
      Provider<IPreferenceProvider> preferenceProvider) {
    return new CategoryDataModel_Factory(
        categoryStoreProvider,
        yanaApiGatewayProvider,
        schedulerProvider,
        networkStatusProvider,
        categoryUploadStatusSetterProvider,
        preferenceProvider);
  }
}
