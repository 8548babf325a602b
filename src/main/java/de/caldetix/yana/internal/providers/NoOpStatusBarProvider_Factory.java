/*
 * Dependency-free Dagger factory: create() returns one shared factory held in a static holder that
 * is initialized on first access, while get() still builds a new NoOpStatusBarProvider on every
 * call.
 */
package de.caldetix.yana.internal.providers;

import dagger.internal.Factory;

public final class NoOpStatusBarProvider_Factory implements Factory<NoOpStatusBarProvider> {
  @Override
  public NoOpStatusBarProvider get() {
    return newInstance();
  }

  public static NoOpStatusBarProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NoOpStatusBarProvider newInstance() {
    return new NoOpStatusBarProvider();
  }

  private static final class InstanceHolder {
    private static final NoOpStatusBarProvider_Factory INSTANCE = new NoOpStatusBarProvider_Factory();
  }
}
