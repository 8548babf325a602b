/*
 * Produces GcmUserInfoSynchronizer instances for Dagger from six Providers: the common data model,
 * preferences, the API gateway, schedulers, a random-value source and a time source. The
 * constructor and create() only store the providers. get() resolves every one of them and passes
 * the values in a fixed order to newInstance, which calls the synchronizer's constructor. Tests or
 * manual wiring can call newInstance directly with concrete dependencies.
 */
package de.caldetix.yana.common.models;

import dagger.internal.Factory;

import de.caldetix.yana.commondatamodel.IDataModel;
import de.caldetix.yana.internal.providers.ITimeProvider;
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;
import de.caldetix.yana.internal.providers.interfaces.IRandomProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.network.api.IYanaApiGateway;

import javax.inject.Provider;

public final class GcmUserInfoSynchronizer_Factory implements Factory<GcmUserInfoSynchronizer> {
  private final Provider<IDataModel> dataModelProvider;

  private final Provider<IPreferenceProvider> preferencesProvider;

  private final Provider<IYanaApiGateway> yanaApiProvider;

  private final Provider<ISchedulers> schedulersProvider;

  /**
   * randomProvider and timeProvider hold Providers of IRandomProvider and ITimeProvider, so each
   * get() yields the random or time source itself, not another provider layer.
   */
  private final Provider<IRandomProvider> randomProvider;

  private final Provider<ITimeProvider> timeProvider;

  public GcmUserInfoSynchronizer_Factory(
      Provider<IDataModel> dataModelProvider,
      Provider<IPreferenceProvider> preferencesProvider,
      Provider<IYanaApiGateway> yanaApiProvider,
      Provider<ISchedulers> schedulersProvider,
      Provider<IRandomProvider> randomProvider,
      Provider<ITimeProvider> timeProvider) {
    this.dataModelProvider = dataModelProvider;
    this.preferencesProvider = preferencesProvider;
    this.yanaApiProvider = yanaApiProvider;
    this.schedulersProvider = schedulersProvider;
    this.randomProvider = randomProvider;
    this.timeProvider = timeProvider;
  }

  /**
   * Every call invokes get() on all six providers and creates a new synchronizer.
   */
  @Override
  public GcmUserInfoSynchronizer get() {
    return newInstance(
        dataModelProvider.get(),
        preferencesProvider.get(),
        yanaApiProvider.get(),
        schedulersProvider.get(),
        randomProvider.get(),
        timeProvider.get());
  }

  public static GcmUserInfoSynchronizer_Factory create(
      Provider<IDataModel> dataModelProvider,
      Provider<IPreferenceProvider> preferencesProvider,
      Provider<IYanaApiGateway> yanaApiProvider,
      Provider<ISchedulers> schedulersProvider,
      Provider<IRandomProvider> randomProvider,
      Provider<ITimeProvider> timeProvider) {
    return new GcmUserInfoSynchronizer_Factory(
        dataModelProvider,
        preferencesProvider,
        yanaApiProvider,
        schedulersProvider,
        randomProvider,
        timeProvider);
  }

  /**
   * Parameter order here is the contract with the GcmUserInfoSynchronizer constructor. All six
   * types differ, so swapping two positions fails to compile rather than miswiring silently.
   */
  public static GcmUserInfoSynchronizer newInstance(
      IDataModel dataModel,
      IPreferenceProvider preferences,
      IYanaApiGateway yanaApi,
      ISchedulers schedulers,
      IRandomProvider randomProvider,
      ITimeProvider timeProvider) {
    return new GcmUserInfoSynchronizer(dataModel, preferences, yanaApi, schedulers, randomProvider, timeProvider);
  }
}
