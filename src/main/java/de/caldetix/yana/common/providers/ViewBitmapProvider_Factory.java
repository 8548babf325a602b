/*
 * Dagger factory for ViewBitmapProvider, which takes no dependencies, so one shared factory is
 * enough while each get() still returns a new ViewBitmapProvider.
 */
package de.caldetix.yana.common.providers;

import dagger.internal.Factory;
import de.caldetix.yana.internal.providers.ViewBitmapProvider;

public final class ViewBitmapProvider_Factory implements Factory<ViewBitmapProvider> {
  /**
   * INSTANCE is created once, on the first create() call, and JVM class initialization handles
   * concurrent first calls.
   */
  private static final class InstanceHolder {
    private static final ViewBitmapProvider_Factory INSTANCE = new ViewBitmapProvider_Factory();
  }

  @Override
  public ViewBitmapProvider get() {
    return newInstance();
  }

  public static ViewBitmapProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ViewBitmapProvider newInstance() {
    return new ViewBitmapProvider();
  }
}
