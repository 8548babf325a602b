/*
 * Dagger factory for PopupMenuProvider, which needs no dependencies: create() hands out one shared
 * factory and get() builds a new provider each time.
 */
package de.caldetix.yana.internal.providers;

import dagger.internal.Factory;

public final class PopupMenuProvider_Factory implements Factory<PopupMenuProvider> {
  private static final PopupMenuProvider_Factory INSTANCE = new PopupMenuProvider_Factory();

  @Override
  public PopupMenuProvider get() {
    return new PopupMenuProvider();
  }

  public static PopupMenuProvider_Factory create() {
    return INSTANCE;
  }
}
