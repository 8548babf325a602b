/*
 * Builds FirstActivityStartObserver instances from four providers. get() passes the scheduler as
 * an already resolved instance. The category data model, preference provider and status setter are
 * instead wrapped in DoubleCheck.lazy to match the Lazy parameters of the observer's constructor.
 * Those three are therefore requested from their providers only when the observer first calls
 * get() on them.
 */
package de.caldetix.yana.common.services;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import de.caldetix.yana.common.providers.interfaces.IFirstActivityStartStatusSetter;
import de.caldetix.yana.internal.models.ICategoryDataModel;
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class FirstActivityStartObserver_Factory implements Factory<FirstActivityStartObserver> {
  // Providers are stored unresolved; nothing is requested from them until get().
  private final Provider<ICategoryDataModel> categoryDataModelProvider;

  private final Provider<ISchedulers> schedulerProvider;

  private final Provider<IPreferenceProvider> preferenceProvider;

  private final Provider<IFirstActivityStartStatusSetter> firstActivityStartStatusSetterProvider;

  public FirstActivityStartObserver_Factory(
      Provider<ICategoryDataModel> categoryDataModelProvider,
      Provider<ISchedulers> schedulerProvider, Provider<IPreferenceProvider> preferenceProvider,
      Provider<IFirstActivityStartStatusSetter> firstActivityStartStatusSetterProvider) {
    this.categoryDataModelProvider = categoryDataModelProvider;
    this.schedulerProvider = schedulerProvider;
    this.preferenceProvider = preferenceProvider;
    this.firstActivityStartStatusSetterProvider = firstActivityStartStatusSetterProvider;
  }

  @Override
  public FirstActivityStartObserver get() {
    // Each call builds a new observer with fresh Lazy wrappers. A Lazy caches its value after the
    // first get(), so within one observer each wrapped dependency is requested from its provider
    // at most once.
    return newInstance(DoubleCheck.lazy(categoryDataModelProvider), schedulerProvider.get(), DoubleCheck.lazy(preferenceProvider), DoubleCheck.lazy(firstActivityStartStatusSetterProvider));
  }

  public static FirstActivityStartObserver_Factory create(
      Provider<ICategoryDataModel> categoryDataModelProvider,
      Provider<ISchedulers> schedulerProvider, Provider<IPreferenceProvider> preferenceProvider,
      Provider<IFirstActivityStartStatusSetter> firstActivityStartStatusSetterProvider) {
    return new FirstActivityStartObserver_Factory(categoryDataModelProvider, schedulerProvider, preferenceProvider, firstActivityStartStatusSetterProvider);
  }

  // Takes dependencies already in hand, for callers that do not go through providers.
  public static FirstActivityStartObserver newInstance(
      Lazy<ICategoryDataModel> categoryDataModel, ISchedulers schedulerProvider,
      Lazy<IPreferenceProvider> preferenceProvider,
      Lazy<IFirstActivityStartStatusSetter> firstActivityStartStatusSetter) {
    return new FirstActivityStartObserver(categoryDataModel, schedulerProvider, preferenceProvider, firstActivityStartStatusSetter);
  }
}
