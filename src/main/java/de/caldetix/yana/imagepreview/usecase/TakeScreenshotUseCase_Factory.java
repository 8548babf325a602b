/*
 * Dagger factory for the dependency-free TakeScreenshotUseCase. A single factory is reused by all
 * callers.
 */
package de.caldetix.yana.imagepreview.usecase;

import dagger.internal.Factory;

public final class TakeScreenshotUseCase_Factory implements Factory<TakeScreenshotUseCase> {
  @Override
  public TakeScreenshotUseCase get() {
    // No caching: every call returns a new use case.
    return newInstance();
  }

  public static TakeScreenshotUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TakeScreenshotUseCase newInstance() {
    return new TakeScreenshotUseCase();
  }

  /**
   * Created once, on the first create call, through lazy class initialization.
   */
  private static final class InstanceHolder {
    private static final TakeScreenshotUseCase_Factory INSTANCE = new TakeScreenshotUseCase_Factory();
  }
}
