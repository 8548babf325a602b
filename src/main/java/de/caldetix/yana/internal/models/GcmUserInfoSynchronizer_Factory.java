/*
 * Creates a new GcmUserInfoSynchronizer on every get call, resolving all six providers at that
 * moment and passing them in constructor order. It keeps no instance itself, so any scoping comes
 * from the component that uses it. The static create method only stores the providers and resolves
 * nothing.
 */
package de.caldetix.yana.internal.models;

import dagger.internal.Factory;

import de.caldetix.yana.commondatamodel.IDataModel;
import de.caldetix.yana.internal.providers.ITimeProvider;
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;
import de.caldetix.yana.internal.providers.interfaces.IRandomProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider;
import de.caldetix.yana.network.api.IYanaApiGateway;

import javax.inject.Provider;

public final class GcmUserInfoSynchronizer_Factory implements Factory<GcmUserInfoSynchronizer> {
  private final Provider<IDataModel> dataModelProvider;

  private final Provider<IPreferenceProvider> preferencesProvider;

  private final Provider<IYanaApiGateway> yanaApiProvider;

  private final Provider<ISchedulerProvider> schedulersProvider;

  private final Provider<IRandomProvider> randomProvider;

  private final Provider<ITimeProvider> timeProvider;

  public GcmUserInfoSynchronizer_Factory(
      Provider<IDataModel> dataModelProvider,
      Provider<IPreferenceProvider> preferencesProvider,
      Provider<IYanaApiGateway> yanaApiProvider,
      Provider<ISchedulerProvider> schedulersProvider,
      Provider<IRandomProvider> randomProvider,
      Provider<ITimeProvider> timeProvider) {
    this.dataModelProvider = dataModelProvider;
    this.preferencesProvider = preferencesProvider;
    this.yanaApiProvider = yanaApiProvider;
    this.schedulersProvider = schedulersProvider;
    this.randomProvider = randomProvider;
    this.timeProvider = timeProvider;
  }

  @Override
  public GcmUserInfoSynchronizer get() {
    // Each provider is asked for its value on every call, so any provider that is not scoped hands
    // each synchronizer its own dependency. The argument order must follow the constructor: data
    // model, preferences, API, schedulers, random, time.
    return new GcmUserInfoSynchronizer(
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
      Provider<ISchedulerProvider> schedulersProvider,
      Provider<IRandomProvider> randomProvider,
      Provider<ITimeProvider> timeProvider) {
    // Only wraps the providers; nothing is built until get is called.
    return new GcmUserInfoSynchronizer_Factory(
        dataModelProvider,
        preferencesProvider,
        yanaApiProvider,
        schedulersProvider,
        randomProvider,
        timeProvider);
  }
}
