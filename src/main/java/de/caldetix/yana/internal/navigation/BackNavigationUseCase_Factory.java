/*
 * Hands out BackNavigationUseCase objects, which need no dependencies; the factory itself is one
 * shared instance, while every get() or newInstance() call builds a new use case.
 */
package de.caldetix.yana.internal.navigation;

import dagger.internal.Factory;

public final class BackNavigationUseCase_Factory implements Factory<BackNavigationUseCase> {
  @Override
  public BackNavigationUseCase get() {
    return new BackNavigationUseCase();
  }

  public static BackNavigationUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BackNavigationUseCase newInstance() {
    return new BackNavigationUseCase();
  }

  /**
   * Initialized only when create() first reads INSTANCE, so the factory is built lazily and once,
   * with JVM class initialization covering concurrent first calls.
   */
  private static final class InstanceHolder {
    private static final BackNavigationUseCase_Factory INSTANCE =
        new BackNavigationUseCase_Factory();
  }
}
