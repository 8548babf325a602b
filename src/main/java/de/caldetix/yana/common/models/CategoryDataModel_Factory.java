/*
 * Supplies CategoryDataModel instances to Dagger from six Providers: the category store, the API
 * gateway, schedulers, network status, the upload-status setter and preferences. The providers are
 * kept unchanged in final fields. get() pulls one value from each and passes them by position to
 * newInstance, the only place here that calls the CategoryDataModel constructor. create() mirrors
 * the constructor so the factory can be built statically, and newInstance can be called directly
 * when all six dependencies are already at hand.
 */
package de.caldetix.yana.common.models;

import dagger.internal.Factory;

import de.caldetix.yana.common.services.category.ICategoryUploadStatusSetter;
import de.caldetix.yana.internal.beans.Category;
import de.caldetix.yana.internal.models.stores.interfaces.IStore;
import de.caldetix.yana.internal.providers.INetworkStatusProvider;
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.network.api.IYanaApiGateway;

import javax.inject.Provider;

public final class CategoryDataModel_Factory implements Factory<CategoryDataModel> {
  private final Provider<IStore<Category>> categoryStoreProvider;

  private final Provider<IYanaApiGateway> yanaApiGatewayProvider;

  /**
   * Despite the field name, this yields an ISchedulers object, which newInstance passes on under
   * the parameter name schedulerProvider.
   */
  private final Provider<ISchedulers> schedulerProvider;

  private final Provider<INetworkStatusProvider> networkStatusProvider;

  private final Provider<ICategoryUploadStatusSetter> categoryUploadStatusSetterProvider;

  private final Provider<IPreferenceProvider> preferenceProvider;

  public CategoryDataModel_Factory(
      Provider<IStore<Category>> categoryStoreProvider,
      Provider<IYanaApiGateway> yanaApiGatewayProvider,
      Provider<ISchedulers> schedulerProvider,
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

  /**
   * Resolves all six providers on every call, in declaration order, so a provider that builds a
   * fresh object per get() gives each CategoryDataModel its own instance.
   */
  @Override
  public CategoryDataModel get() {
    return newInstance(
        categoryStoreProvider.get(),
        yanaApiGatewayProvider.get(),
        schedulerProvider.get(),
        networkStatusProvider.get(),
        categoryUploadStatusSetterProvider.get(),
        preferenceProvider.get());
  }

  public static CategoryDataModel_Factory create(
      Provider<IStore<Category>> categoryStoreProvider,
      Provider<IYanaApiGateway> yanaApiGatewayProvider,
      Provider<ISchedulers> schedulerProvider,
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

  /**
   * Argument order must match the CategoryDataModel constructor exactly. The two provider-named
   * interfaces, network status and preferences, arrive here as plain instances rather than wrapped
   * in Provider.
   */
  public static CategoryDataModel newInstance(
      IStore<Category> categoryStore,
      IYanaApiGateway yanaApiGateway,
      ISchedulers schedulerProvider,
      INetworkStatusProvider networkStatusProvider,
      ICategoryUploadStatusSetter categoryUploadStatusSetter,
      IPreferenceProvider preferenceProvider) {
    return new CategoryDataModel(categoryStore, yanaApiGateway, schedulerProvider, networkStatusProvider,
        categoryUploadStatusSetter, preferenceProvider);
  }
}
