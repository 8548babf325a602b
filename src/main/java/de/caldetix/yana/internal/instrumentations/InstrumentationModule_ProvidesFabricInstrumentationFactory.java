/*
 * Supplies the Instrumentation binding by calling
 * InstrumentationModule.providesFabricInstrumentation with a lazily resolved FabricInstrumentation
 * and an eagerly resolved feature-flags provider. On each call, get() builds these arguments from
 * the stored providers, and the static providesFabricInstrumentation turns a null result from the
 * module into an error.
 */
package de.caldetix.yana.internal.instrumentations;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.common.instrumentation.FabricInstrumentation;
import de.caldetix.yana.internal.providers.interfaces.IFeatureFlagsProvider;

import javax.inject.Provider;

public final class InstrumentationModule_ProvidesFabricInstrumentationFactory implements Factory<Instrumentation> {
  private final InstrumentationModule module;

  private final Provider<FabricInstrumentation> instrumentationProvider;

  private final Provider<IFeatureFlagsProvider> featureFlagsProvider;

  public InstrumentationModule_ProvidesFabricInstrumentationFactory(
      InstrumentationModule module,
      Provider<FabricInstrumentation> instrumentationProvider,
      Provider<IFeatureFlagsProvider> featureFlagsProvider) {
    this.module = module;
    this.instrumentationProvider = instrumentationProvider;
    this.featureFlagsProvider = featureFlagsProvider;
  }

  @Override
  public Instrumentation get() {
    // DoubleCheck.lazy postpones instrumentationProvider.get() until the module calls get() on the
    // Lazy, then keeps that instance for that Lazy; a new Lazy is made on each call, so nothing is
    // cached across calls, while the feature flags are fetched before the module runs.
    return providesFabricInstrumentation(module, DoubleCheck.lazy(instrumentationProvider), featureFlagsProvider.get());
  }

  public static InstrumentationModule_ProvidesFabricInstrumentationFactory create(InstrumentationModule module, Provider<FabricInstrumentation> instrumentationProvider, Provider<IFeatureFlagsProvider> featureFlagsProvider) {
    return new InstrumentationModule_ProvidesFabricInstrumentationFactory(module, instrumentationProvider, featureFlagsProvider);
  }

  public static Instrumentation providesFabricInstrumentation(InstrumentationModule instance, Lazy<FabricInstrumentation> instrumentation, IFeatureFlagsProvider featureFlagsProvider) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message
    // rather than handing null on.
    return Preconditions.checkNotNull(instance.providesFabricInstrumentation(instrumentation, featureFlagsProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
