/*
 * Supplies IIntentFlagsDecider by passing an IBuildConfigProvider to
 * ApplicationModule.provideBrowserInteractorIntentFlagsDecider. get() resolves the build config
 * and delegates to the static method of the same name.
 */
package de.caldetix.yana.internal.injections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.browser.intent.IIntentFlagsDecider;
import de.caldetix.yana.internal.providers.IBuildConfigProvider;

import javax.inject.Provider;

/**
 * Dagger factory for ApplicationModule.provideBrowserInteractorIntentFlagsDecider.
 */
public final class ApplicationModule_ProvideBrowserInteractorIntentFlagsDeciderFactory implements Factory<IIntentFlagsDecider> {
  private final ApplicationModule module;

  /**
   * A Provider of IBuildConfigProvider; the doubled name comes from the module parameter called
   * provider.
   */
  private final Provider<IBuildConfigProvider> providerProvider;

  public ApplicationModule_ProvideBrowserInteractorIntentFlagsDeciderFactory(ApplicationModule module, Provider<IBuildConfigProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public IIntentFlagsDecider get() {
    // Each call resolves the build config anew and invokes the module; this class keeps no decider
    // between calls.
    return provideBrowserInteractorIntentFlagsDecider(module, providerProvider.get());
  }

  public static ApplicationModule_ProvideBrowserInteractorIntentFlagsDeciderFactory create(ApplicationModule module, Provider<IBuildConfigProvider> providerProvider) {
    return new ApplicationModule_ProvideBrowserInteractorIntentFlagsDeciderFactory(module, providerProvider);
  }

  public static IIntentFlagsDecider provideBrowserInteractorIntentFlagsDecider(ApplicationModule instance, IBuildConfigProvider provider) {
    // Rejects a null decider with a NullPointerException, so injection never receives one.
    return Preconditions.checkNotNullFromProvides(instance.provideBrowserInteractorIntentFlagsDecider(provider));
  }
}
