/*
 * ViewBitmapProvider has no dependencies, so one shared factory instance serves every create call,
 * while get still makes a new object each time.
 */
package de.caldetix.yana.internal.providers;

import dagger.internal.Factory;

public final class ViewBitmapProvider_Factory implements Factory<ViewBitmapProvider> {
  private static final ViewBitmapProvider_Factory INSTANCE = new ViewBitmapProvider_Factory();

  @Override
  public ViewBitmapProvider get() {
    return new ViewBitmapProvider();
  }

  public static ViewBitmapProvider_Factory create() {
    return INSTANCE;
  }
}
