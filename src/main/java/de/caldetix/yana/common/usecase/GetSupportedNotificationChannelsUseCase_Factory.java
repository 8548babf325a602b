/*
 * Supplies GetSupportedNotificationChannelsUseCase for Dagger; it has no dependencies, so one
 * shared factory hands out a fresh use case on each get().
 */
package de.caldetix.yana.common.usecase;

import dagger.internal.Factory;

public final class GetSupportedNotificationChannelsUseCase_Factory implements Factory<GetSupportedNotificationChannelsUseCase> {
  @Override
  public GetSupportedNotificationChannelsUseCase get() {
    return newInstance();
  }

  public static GetSupportedNotificationChannelsUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetSupportedNotificationChannelsUseCase newInstance() {
    return new GetSupportedNotificationChannelsUseCase();
  }

  /**
   * Lazy holder: the JVM creates INSTANCE only when create() first touches this class.
   */
  private static final class InstanceHolder {
    private static final GetSupportedNotificationChannelsUseCase_Factory INSTANCE = new GetSupportedNotificationChannelsUseCase_Factory();
  }
}
