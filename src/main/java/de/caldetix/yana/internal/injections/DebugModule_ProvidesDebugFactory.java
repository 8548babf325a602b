/*
 * Turns DebugModule.providesDebug into a Factory of IDebug. Every get() calls the module, which
 * constructs a new EmptyDebug, and the static helper passes the result through a null check.
 */
package de.caldetix.yana.internal.injections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.internal.debug.IDebug;

public final class DebugModule_ProvidesDebugFactory implements Factory<IDebug> {
  private final DebugModule module;

  public DebugModule_ProvidesDebugFactory(DebugModule module) {
    this.module = module;
  }

  @Override
  public IDebug get() {
    return providesDebug(module);
  }

  public static DebugModule_ProvidesDebugFactory create(DebugModule module) {
    return new DebugModule_ProvidesDebugFactory(module);
  }

  public static IDebug providesDebug(DebugModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesDebug());
  }
}
