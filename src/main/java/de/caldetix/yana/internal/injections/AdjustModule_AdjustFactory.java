/*
 * Exposes the IAdjust binding from AdjustModule: get() calls the module's adjust() method, and
 * checkNotNullFromProvides rejects a null result instead of letting it be injected.
 */
package de.caldetix.yana.internal.injections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.adjust.IAdjust;

public final class AdjustModule_AdjustFactory implements Factory<IAdjust> {
  private final AdjustModule module;

  public AdjustModule_AdjustFactory(AdjustModule module) {
    this.module = module;
  }

  @Override
  public IAdjust get() {
    return adjust(module);
  }

  public static AdjustModule_AdjustFactory create(AdjustModule module) {
    return new AdjustModule_AdjustFactory(module);
  }

  public static IAdjust adjust(AdjustModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.adjust());
  }
}
