/*
 * Dagger factory for PermissionManager, whose constructor takes no dependencies. The create method
 * returns one shared factory, while get and newInstance build a new manager on each call.
 */
package de.caldetix.yana.common.permisssions;

import dagger.internal.Factory;

public final class PermissionManager_Factory implements Factory<PermissionManager> {
  @Override
  public PermissionManager get() {
    return newInstance();
  }

  public static PermissionManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PermissionManager newInstance() {
    return new PermissionManager();
  }

  /**
   * Holder idiom: the JVM initializes INSTANCE only when create first touches this nested class,
   * giving lazy, thread-safe creation without locking.
   */
  private static final class InstanceHolder {
    private static final PermissionManager_Factory INSTANCE = new PermissionManager_Factory();
  }
}
