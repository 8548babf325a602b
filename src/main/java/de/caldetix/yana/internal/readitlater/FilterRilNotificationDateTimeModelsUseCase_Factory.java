/*
 * Produces FilterRilNotificationDateTimeModelsUseCase objects, which take no constructor
 * arguments, through Dagger's Factory interface.
 */
package de.caldetix.yana.internal.readitlater;

import dagger.internal.Factory;

public final class FilterRilNotificationDateTimeModelsUseCase_Factory implements Factory<FilterRilNotificationDateTimeModelsUseCase> {
  /**
   * With no providers to hold, one shared factory serves every caller. create() hands out this
   * same instance, while get() still builds a new use case.
   */
  private static final FilterRilNotificationDateTimeModelsUseCase_Factory INSTANCE = new FilterRilNotificationDateTimeModelsUseCase_Factory();

  @Override
  public FilterRilNotificationDateTimeModelsUseCase get() {
    return new FilterRilNotificationDateTimeModelsUseCase();
  }

  public static FilterRilNotificationDateTimeModelsUseCase_Factory create() {
    return INSTANCE;
  }
}
