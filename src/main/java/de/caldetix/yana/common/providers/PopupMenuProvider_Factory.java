/*
 * Dagger factory for PopupMenuProvider, which takes no dependencies. create returns one shared
 * factory from a lazy holder class, and get builds a new PopupMenuProvider each call.
 */
package de.caldetix.yana.common.providers;

import dagger.internal.Factory;

public final class PopupMenuProvider_Factory implements Factory<PopupMenuProvider> {
  @Override
  public PopupMenuProvider get() {
    return newInstance();
  }

  public static PopupMenuProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PopupMenuProvider newInstance() {
    return new PopupMenuProvider();
  }

  private static final class InstanceHolder {
    private static final PopupMenuProvider_Factory INSTANCE = new PopupMenuProvider_Factory();
  }
}
