/*
 * Dagger factory for PaletteProvider, which has no dependencies. create shares one lazily held
 * factory, while get builds a new PaletteProvider every time.
 */
package de.caldetix.yana.common.providers;

import dagger.internal.Factory;

public final class PaletteProvider_Factory implements Factory<PaletteProvider> {
  @Override
  public PaletteProvider get() {
    return newInstance();
  }

  public static PaletteProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaletteProvider newInstance() {
    return new PaletteProvider();
  }

  private static final class InstanceHolder {
    private static final PaletteProvider_Factory INSTANCE = new PaletteProvider_Factory();
  }
}
