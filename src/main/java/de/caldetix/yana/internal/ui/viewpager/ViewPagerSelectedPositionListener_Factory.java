/*
 * Dagger factory for ViewPagerSelectedPositionListener, which needs no dependencies. create()
 * returns one shared factory instance, while get() and newInstance() each build a new listener on
 * every call.
 */
package de.caldetix.yana.internal.ui.viewpager;

import dagger.internal.Factory;

public final class ViewPagerSelectedPositionListener_Factory implements Factory<ViewPagerSelectedPositionListener> {
  private static final ViewPagerSelectedPositionListener_Factory INSTANCE = new ViewPagerSelectedPositionListener_Factory();

  @Override
  public ViewPagerSelectedPositionListener get() {
    return new ViewPagerSelectedPositionListener();
  }

  public static ViewPagerSelectedPositionListener_Factory create() {
    return INSTANCE;
  }

  public static ViewPagerSelectedPositionListener newInstance() {
    return new ViewPagerSelectedPositionListener();
  }
}
