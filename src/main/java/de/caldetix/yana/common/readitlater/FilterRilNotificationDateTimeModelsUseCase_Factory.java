/*
 * Builds FilterRilNotificationDateTimeModelsUseCase, which takes no dependencies, so create()
 * hands out one shared factory.
 */
package de.caldetix.yana.common.readitlater;

import dagger.internal.Factory;

public final class FilterRilNotificationDateTimeModelsUseCase_Factory implements Factory<FilterRilNotificationDateTimeModelsUseCase> {
  @Override
  public FilterRilNotificationDateTimeModelsUseCase get() {
    return newInstance();
  }

  public static FilterRilNotificationDateTimeModelsUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FilterRilNotificationDateTimeModelsUseCase newInstance() {
    return new FilterRilNotificationDateTimeModelsUseCase();
  }

  /**
   * The holder class delays building the shared factory until create() first touches it, and class
   * initialization makes that happen once.
   */
  private static final class InstanceHolder {
    private static final FilterRilNotificationDateTimeModelsUseCase_Factory INSTANCE = new FilterRilNotificationDateTimeModelsUseCase_Factory();
  }
}
