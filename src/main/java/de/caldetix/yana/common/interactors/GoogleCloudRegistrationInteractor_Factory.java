/*
 * Dagger factory for GoogleCloudRegistrationInteractor. It holds six providers, for the
 * instance-id source, subscription interactor, data model, push analytics, push-enabled check and
 * preferences, and get resolves each and forwards the results to newInstance. A new interactor is
 * built on every get, since this class stores nothing beyond the providers.
 */
package de.caldetix.yana.common.interactors;

import dagger.internal.Factory;

import de.caldetix.yana.analytics.IPushAnalytics;
import de.caldetix.yana.common.interactors.interfaces.IGoogleCloudSubscriptionInteractor;
import de.caldetix.yana.common.providers.interfaces.IGoogleInstanceIdProvider;
import de.caldetix.yana.common.usecase.IIsPushEnabledUseCase;
import de.caldetix.yana.commondatamodel.IDataModel;
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;

import javax.inject.Provider;

public final class GoogleCloudRegistrationInteractor_Factory implements Factory<GoogleCloudRegistrationInteractor> {
  /**
   * Provider fields are resolved only when get is called, never at construction.
   */
  private final Provider<IGoogleInstanceIdProvider> instanceIdProvider;

  /**
   * The field is a Provider of IGoogleCloudSubscriptionInteractor; in newInstance the parameter of
   * the same name holds the interactor itself.
   */
  private final Provider<IGoogleCloudSubscriptionInteractor> googleCloudSubscriptionProvider;

  private final Provider<IDataModel> dataModelProvider;

  private final Provider<IPushAnalytics> pushAnalyticsProvider;

  private final Provider<IIsPushEnabledUseCase> isPushEnabledUseCaseProvider;

  private final Provider<IPreferenceProvider> prefsProvider;

  /**
   * Assigns the six providers in parameter order without resolving any.
   */
  public GoogleCloudRegistrationInteractor_Factory(Provider<IGoogleInstanceIdProvider> instanceIdProvider, Provider<IGoogleCloudSubscriptionInteractor> googleCloudSubscriptionProvider, Provider<IDataModel> dataModelProvider, Provider<IPushAnalytics> pushAnalyticsProvider, Provider<IIsPushEnabledUseCase> isPushEnabledUseCaseProvider, Provider<IPreferenceProvider> prefsProvider) {
    this.instanceIdProvider = instanceIdProvider;
    this.googleCloudSubscriptionProvider = googleCloudSubscriptionProvider;
    this.dataModelProvider = dataModelProvider;
    this.pushAnalyticsProvider = pushAnalyticsProvider;
    this.isPushEnabledUseCaseProvider = isPushEnabledUseCaseProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public GoogleCloudRegistrationInteractor get() {
    // Looks up every dependency in field order and constructs a fresh interactor from them each
    // time.
    return newInstance(instanceIdProvider.get(), googleCloudSubscriptionProvider.get(), dataModelProvider.get(), pushAnalyticsProvider.get(), isPushEnabledUseCaseProvider.get(), prefsProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same six providers.
   */
  public static GoogleCloudRegistrationInteractor_Factory create(Provider<IGoogleInstanceIdProvider> instanceIdProvider, Provider<IGoogleCloudSubscriptionInteractor> googleCloudSubscriptionProvider, Provider<IDataModel> dataModelProvider, Provider<IPushAnalytics> pushAnalyticsProvider, Provider<IIsPushEnabledUseCase> isPushEnabledUseCaseProvider, Provider<IPreferenceProvider> prefsProvider) {
    return new GoogleCloudRegistrationInteractor_Factory(instanceIdProvider, googleCloudSubscriptionProvider, dataModelProvider, pushAnalyticsProvider, isPushEnabledUseCaseProvider, prefsProvider);
  }

  /**
   * Constructs the interactor from ready-made dependencies; instanceIdProvider here is the
   * resolved IGoogleInstanceIdProvider.
   */
  public static GoogleCloudRegistrationInteractor newInstance(IGoogleInstanceIdProvider instanceIdProvider, IGoogleCloudSubscriptionInteractor googleCloudSubscriptionProvider, IDataModel dataModel, IPushAnalytics pushAnalytics, IIsPushEnabledUseCase isPushEnabledUseCase, IPreferenceProvider prefs) {
    return new GoogleCloudRegistrationInteractor(instanceIdProvider, googleCloudSubscriptionProvider, dataModel, pushAnalytics, isPushEnabledUseCase, prefs);
  }
}
