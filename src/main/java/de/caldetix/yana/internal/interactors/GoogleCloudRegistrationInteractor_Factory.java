/*
 * Dagger Factory for GoogleCloudRegistrationInteractor with providers for the instance id, the
 * cloud subscription interactor, the common data model, push analytics and the push-enabled use
 * case. Construction and create only store the providers. Each get call queries all five and
 * builds a new interactor.
 */
package de.caldetix.yana.internal.interactors;

import dagger.internal.Factory;

import de.caldetix.yana.analytics.IPushAnalytics;
import de.caldetix.yana.commondatamodel.IDataModel;
import de.caldetix.yana.internal.interactors.interfaces.IGoogleCloudSubscriptionInteractor;
import de.caldetix.yana.internal.providers.interfaces.IGoogleInstanceIdProvider;
import de.caldetix.yana.internal.usecase.IIsPushEnabledUseCase;

import javax.inject.Provider;

public final class GoogleCloudRegistrationInteractor_Factory implements Factory<GoogleCloudRegistrationInteractor> {
  /**
   * Each Provider is read only inside get, so every interactor receives whatever the binding
   * returns at that moment.
   */
  private final Provider<IGoogleInstanceIdProvider> instanceIdProvider;

  private final Provider<IGoogleCloudSubscriptionInteractor> googleCloudSubscriptionProvider;

  private final Provider<IDataModel> dataModelProvider;

  private final Provider<IPushAnalytics> pushAnalyticsProvider;

  private final Provider<IIsPushEnabledUseCase> isPushEnabledUseCaseProvider;

  public GoogleCloudRegistrationInteractor_Factory(
      Provider<IGoogleInstanceIdProvider> instanceIdProvider,
      Provider<IGoogleCloudSubscriptionInteractor> googleCloudSubscriptionProvider,
      Provider<IDataModel> dataModelProvider,
      Provider<IPushAnalytics> pushAnalyticsProvider,
      Provider<IIsPushEnabledUseCase> isPushEnabledUseCaseProvider) {  
    this.instanceIdProvider = instanceIdProvider;
    this.googleCloudSubscriptionProvider = googleCloudSubscriptionProvider;
    this.dataModelProvider = dataModelProvider;
    this.pushAnalyticsProvider = pushAnalyticsProvider;
    this.isPushEnabledUseCaseProvider = isPushEnabledUseCaseProvider;
  }

  @Override
  public GoogleCloudRegistrationInteractor get() {  
    // Argument order must follow the interactor constructor exactly; change both together.
    return new GoogleCloudRegistrationInteractor(instanceIdProvider.get(), googleCloudSubscriptionProvider.get(), dataModelProvider.get(), pushAnalyticsProvider.get(), isPushEnabledUseCaseProvider.get());
  }

  /**
   * Forwards to the constructor unchanged; no dependency is looked up here.
   */
  public static GoogleCloudRegistrationInteractor_Factory create(
      Provider<IGoogleInstanceIdProvider> instanceIdProvider,
      Provider<IGoogleCloudSubscriptionInteractor> googleCloudSubscriptionProvider,
      Provider<IDataModel> dataModelProvider,
      Provider<IPushAnalytics> pushAnalyticsProvider,
      Provider<IIsPushEnabledUseCase> isPushEnabledUseCaseProvider) {  
    return new GoogleCloudRegistrationInteractor_Factory(instanceIdProvider, googleCloudSubscriptionProvider, dataModelProvider, pushAnalyticsProvider, isPushEnabledUseCaseProvider);
  }
}
