/*
 * Builds an IIntentFlagsDecider for injection. get() takes an IBuildConfigProvider from the
 * provider given at construction and passes it, with the stored ApplicationModule, to the static
 * provideCCTIntentFlagsDecider. That method calls the module and rejects a null result. create()
 * and the constructor are interchangeable ways to wire the factory.
 */
package de.caldetix.yana.internal.injections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.browser.intent.IIntentFlagsDecider;
import de.caldetix.yana.internal.providers.IBuildConfigProvider;

import javax.inject.Provider;

/**
 * Dagger factory for ApplicationModule.provideCCTIntentFlagsDecider.
 */
public final class ApplicationModule_ProvideCCTIntentFlagsDeciderFactory implements Factory<IIntentFlagsDecider> {
  private final ApplicationModule module;

  private final Provider<IBuildConfigProvider> providerProvider;

  public ApplicationModule_ProvideCCTIntentFlagsDeciderFactory(ApplicationModule module, Provider<IBuildConfigProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public IIntentFlagsDecider get() {
    // The provider is asked again on every call and the decider is not kept here, so each get()
    // runs the module method anew.
    return provideCCTIntentFlagsDecider(module, providerProvider.get());
  }

  public static ApplicationModule_ProvideCCTIntentFlagsDeciderFactory create(ApplicationModule module, Provider<IBuildConfigProvider> providerProvider) {
    return new ApplicationModule_ProvideCCTIntentFlagsDeciderFactory(module, providerProvider);
  }

  public static IIntentFlagsDecider provideCCTIntentFlagsDecider(ApplicationModule instance, IBuildConfigProvider provider) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // a null decider never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideCCTIntentFlagsDecider(provider));
  }
}
