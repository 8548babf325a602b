/*
 * Supplies IIgnoredExceptions by returning the concrete IgnoredExceptions obtained from
 * ignoredExceptionsProvider. The module's providesIgnoredExceptions is called with that object,
 * but its return value is ignored. The binding therefore always yields the very instance the
 * provider gave, or throws. A null from the provider raises a NullPointerException.
 */
package de.caldetix.yana.internal.instrumentations;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.common.instrumentation.IIgnoredExceptions;
import de.caldetix.yana.common.instrumentation.IgnoredExceptions;

import javax.inject.Provider;

public final class InstrumentationModule_ProvidesIgnoredExceptionsFactory implements Factory<IIgnoredExceptions> {
  private final InstrumentationModule module;

  private final Provider<IgnoredExceptions> ignoredExceptionsProvider;

  public InstrumentationModule_ProvidesIgnoredExceptionsFactory(InstrumentationModule module, Provider<IgnoredExceptions> ignoredExceptionsProvider) {
    this.module = module;
    this.ignoredExceptionsProvider = ignoredExceptionsProvider;
  }

  @Override
  public IIgnoredExceptions get() {
    // Each call asks the provider again; any sharing of the IgnoredExceptions instance comes from
    // that provider.
    return providesIgnoredExceptions(module, ignoredExceptionsProvider.get());
  }

  public static InstrumentationModule_ProvidesIgnoredExceptionsFactory create(InstrumentationModule module, Provider<IgnoredExceptions> ignoredExceptionsProvider) {
    return new InstrumentationModule_ProvidesIgnoredExceptionsFactory(module, ignoredExceptionsProvider);
  }

  public static IIgnoredExceptions providesIgnoredExceptions(InstrumentationModule instance, IgnoredExceptions ignoredExceptions) {
    // The result is discarded; only the call's effects, if any, matter.
    instance.providesIgnoredExceptions(ignoredExceptions);
    // This check runs after the module call, so a null argument has already reached the module
    // before the NullPointerException is thrown.
    return Preconditions.checkNotNull(ignoredExceptions, "Cannot return null from a non-@Nullable @Provides method");
  }
}
