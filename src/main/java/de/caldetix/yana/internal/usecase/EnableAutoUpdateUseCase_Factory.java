/*
 * Builds EnableAutoUpdateUseCase objects from four injected providers. The constructor only stores
 * them. Each get() call pulls one value from every provider and hands them to newInstance, which
 * calls the use case constructor. create() is a static shortcut for the constructor, and
 * newInstance can be called directly when the four dependencies are already in hand.
 */
package de.caldetix.yana.internal.usecase;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.IResourceProvider;
import de.caldetix.yana.internal.providers.IToastProvider;
import de.caldetix.yana.internal.providers.interfaces.IFeatureFlagsProvider;
import de.caldetix.yana.samsungstub.interfaces.IAppUpdateCheckInfoDataModel;

import javax.inject.Provider;

public final class EnableAutoUpdateUseCase_Factory implements Factory<EnableAutoUpdateUseCase> {
  /**
   * The four provider fields are fixed at construction and read on every get(); a null provider is
   * stored without complaint and only fails with a NullPointerException once get() runs.
   */
  private final Provider<IFeatureFlagsProvider> featureFlagsProvider;

  private final Provider<IAppUpdateCheckInfoDataModel> appUpdateCheckInfoProvider;

  private final Provider<IResourceProvider> resourceProvider;

  private final Provider<IToastProvider> toastProvider;

  public EnableAutoUpdateUseCase_Factory(Provider<IFeatureFlagsProvider> featureFlagsProvider,
      Provider<IAppUpdateCheckInfoDataModel> appUpdateCheckInfoProvider,
      Provider<IResourceProvider> resourceProvider, Provider<IToastProvider> toastProvider) {
    this.featureFlagsProvider = featureFlagsProvider;
    this.appUpdateCheckInfoProvider = appUpdateCheckInfoProvider;
    this.resourceProvider = resourceProvider;
    this.toastProvider = toastProvider;
  }

  @Override
  public EnableAutoUpdateUseCase get() {
    // Providers are queried left to right in constructor order, and a new use case is made per
    // call; whether its dependencies are shared depends on what each provider returns.
    return newInstance(
        featureFlagsProvider.get(),
        appUpdateCheckInfoProvider.get(),
        resourceProvider.get(),
        toastProvider.get());
  }

  public static EnableAutoUpdateUseCase_Factory create(
      Provider<IFeatureFlagsProvider> featureFlagsProvider,
      Provider<IAppUpdateCheckInfoDataModel> appUpdateCheckInfoProvider,
      Provider<IResourceProvider> resourceProvider, Provider<IToastProvider> toastProvider) {
    return new EnableAutoUpdateUseCase_Factory(
        featureFlagsProvider, appUpdateCheckInfoProvider, resourceProvider, toastProvider);
  }

  public static EnableAutoUpdateUseCase newInstance(IFeatureFlagsProvider featureFlagsProvider,
      IAppUpdateCheckInfoDataModel appUpdateCheckInfo, IResourceProvider resourceProvider,
      IToastProvider toastProvider) {
    return new EnableAutoUpdateUseCase(
        featureFlagsProvider, appUpdateCheckInfo, resourceProvider, toastProvider);
  }
}
