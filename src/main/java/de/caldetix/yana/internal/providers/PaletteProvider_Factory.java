/*
 * Dagger factory for PaletteProvider, which has no dependencies: create() returns one shared
 * factory, while get() builds a new PaletteProvider each time.
 */
package de.caldetix.yana.internal.providers;

import dagger.internal.Factory;

public final class PaletteProvider_Factory implements Factory<PaletteProvider> {
  private static final PaletteProvider_Factory INSTANCE = new PaletteProvider_Factory();

  @Override
  public PaletteProvider get() {
    return new PaletteProvider();
  }

  public static PaletteProvider_Factory create() {
    return INSTANCE;
  }
}
