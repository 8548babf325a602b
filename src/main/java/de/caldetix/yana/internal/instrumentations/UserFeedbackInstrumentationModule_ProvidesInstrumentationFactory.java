/*
 * Implements Dagger's Factory for Instrumentation by exposing an ApplauseInstrumentation under
 * that type. get takes an instance from the provider and passes it to the static
 * providesInstrumentation. That method calls the module method, checks the instance for null, and
 * returns the same object cast to Instrumentation. No state is held besides the module and the
 * provider.
 */
package de.caldetix.yana.internal.instrumentations;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserFeedbackInstrumentationModule_ProvidesInstrumentationFactory implements Factory<Instrumentation> {
  private final UserFeedbackInstrumentationModule module;

  private final Provider<ApplauseInstrumentation> instrumentationProvider;

  public UserFeedbackInstrumentationModule_ProvidesInstrumentationFactory(
      UserFeedbackInstrumentationModule module, Provider<ApplauseInstrumentation> instrumentationProvider) {
    this.module = module;
    this.instrumentationProvider = instrumentationProvider;
  }

  @Override
  public Instrumentation get() {
    // The provider is queried on each call, so instance sharing is decided by the
    // ApplauseInstrumentation binding.
    return providesInstrumentation(module, instrumentationProvider.get());
  }

  public static UserFeedbackInstrumentationModule_ProvidesInstrumentationFactory create(
      UserFeedbackInstrumentationModule module, Provider<ApplauseInstrumentation> instrumentationProvider) {
    return new UserFeedbackInstrumentationModule_ProvidesInstrumentationFactory(module, instrumentationProvider);
  }

  public static Instrumentation providesInstrumentation(
      UserFeedbackInstrumentationModule module, ApplauseInstrumentation instrumentation) {
    // The module binds the given instance, so the argument itself is returned.
    module.providesInstrumentation(instrumentation);
    // The check guards the provider's value itself; a null ApplauseInstrumentation throws
    // NullPointerException with this message.
    Preconditions.checkNotNull(
        instrumentation, "Cannot return null from a non-@Nullable @Provides method");
    return (Instrumentation) instrumentation;
  }
}
