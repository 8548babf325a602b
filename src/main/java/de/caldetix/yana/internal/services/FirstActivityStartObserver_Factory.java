/*
 * Dagger factory that builds FirstActivityStartObserver from four providers kept as fields. Each
 * get() makes a new observer. The scheduler provider is resolved immediately, while the category
 * data model, preference provider and status setter are wrapped with DoubleCheck.lazy.
 */
package de.caldetix.yana.internal.services;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import de.caldetix.yana.internal.models.ICategoryDataModel;
import de.caldetix.yana.internal.providers.interfaces.IFirstActivityStartStatusSetter;
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider;

import javax.inject.Provider;

public final class FirstActivityStartObserver_Factory implements Factory<FirstActivityStartObserver> {
  private final Provider<ICategoryDataModel> categoryDataModelProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  private final Provider<IPreferenceProvider> preferenceProvider;

  private final Provider<IFirstActivityStartStatusSetter> firstActivityStartStatusSetterProvider;

  public FirstActivityStartObserver_Factory(
      Provider<ICategoryDataModel> categoryDataModelProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<IPreferenceProvider> preferenceProvider,
      Provider<IFirstActivityStartStatusSetter> firstActivityStartStatusSetterProvider) {
    this.categoryDataModelProvider = categoryDataModelProvider;
    this.schedulerProvider = schedulerProvider;
    this.preferenceProvider = preferenceProvider;
    this.firstActivityStartStatusSetterProvider = firstActivityStartStatusSetterProvider;
  }

  @Override
  public FirstActivityStartObserver get() {
    // DoubleCheck.lazy yields a Lazy that calls the underlying provider on its first get() and
    // returns that same instance afterwards. This lets the observer defer these dependencies until
    // its first activity callback.
    return new FirstActivityStartObserver(
        DoubleCheck.lazy(categoryDataModelProvider),
        schedulerProvider.get(),
        DoubleCheck.lazy(preferenceProvider),
        DoubleCheck.lazy(firstActivityStartStatusSetterProvider));
  }

  /**
   * Static entry point, equivalent to calling the constructor with the same providers.
   */
  public static FirstActivityStartObserver_Factory create(
      Provider<ICategoryDataModel> categoryDataModelProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<IPreferenceProvider> preferenceProvider,
      Provider<IFirstActivityStartStatusSetter> firstActivityStartStatusSetterProvider) {
    return new FirstActivityStartObserver_Factory(
        categoryDataModelProvider,
        schedulerProvider,
        preferenceProvider,
        firstActivityStartStatusSetterProvider);
  }
}
