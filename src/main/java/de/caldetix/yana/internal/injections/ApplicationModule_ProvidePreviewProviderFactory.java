/*
 * Supplies an IPreviewProvider straight from ApplicationModule.providePreviewProvider and needs no
 * other dependencies. get() only forwards the stored module to the static method.
 */
package de.caldetix.yana.internal.injections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.uikit.util.IPreviewProvider;

/**
 * Dagger factory for ApplicationModule.providePreviewProvider.
 */
public final class ApplicationModule_ProvidePreviewProviderFactory implements Factory<IPreviewProvider> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidePreviewProviderFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public IPreviewProvider get() {
    // Each call runs the module method again; this factory keeps no instance.
    return providePreviewProvider(module);
  }

  public static ApplicationModule_ProvidePreviewProviderFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvidePreviewProviderFactory(module);
  }

  public static IPreviewProvider providePreviewProvider(ApplicationModule instance) {
    // A NullPointerException results if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePreviewProvider());
  }
}
