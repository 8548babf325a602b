/*
 * Dagger factory that builds a new ViewPagerSelectedPositionListener on every get(), with no
 * dependencies, while create() hands out one shared factory.
 */
package de.caldetix.yana.common.ui.viewpager;

import dagger.internal.Factory;

public final class ViewPagerSelectedPositionListener_Factory implements Factory<ViewPagerSelectedPositionListener> {
  @Override
  public ViewPagerSelectedPositionListener get() {
    return newInstance();
  }

  public static ViewPagerSelectedPositionListener_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ViewPagerSelectedPositionListener newInstance() {
    return new ViewPagerSelectedPositionListener();
  }

  /**
   * The holder class delays creating the shared factory until create() first runs.
   */
  private static final class InstanceHolder {
    private static final ViewPagerSelectedPositionListener_Factory INSTANCE = new ViewPagerSelectedPositionListener_Factory();
  }
}
