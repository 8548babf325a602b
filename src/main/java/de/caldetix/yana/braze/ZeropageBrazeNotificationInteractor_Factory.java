/*
 * Supplies ZeropageBrazeNotificationInteractor objects that take no constructor arguments;
 * create() returns one shared factory, and each get() builds a new interactor.
 */
package de.caldetix.yana.braze;

import dagger.internal.Factory;

public final class ZeropageBrazeNotificationInteractor_Factory implements Factory<ZeropageBrazeNotificationInteractor> {
  @Override
  public ZeropageBrazeNotificationInteractor get() {
    return newInstance();
  }

  public static ZeropageBrazeNotificationInteractor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ZeropageBrazeNotificationInteractor newInstance() {
    return new ZeropageBrazeNotificationInteractor();
  }

  /**
   * This factory has no fields, so one lazily created instance can serve every caller.
   */
  private static final class InstanceHolder {
    private static final ZeropageBrazeNotificationInteractor_Factory INSTANCE = new ZeropageBrazeNotificationInteractor_Factory();
  }
}
