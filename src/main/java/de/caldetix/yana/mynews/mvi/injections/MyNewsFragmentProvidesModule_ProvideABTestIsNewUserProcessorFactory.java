/*
 * Lets Dagger obtain the processor that MyNewsFragmentProvidesModule builds from preferences,
 * remote configuration and the authentication service. Unlike the companion factories, it holds a
 * module instance passed in at construction. Each get call resolves the three services, invokes
 * the provides method on that instance, and rejects a null result.
 */
package de.caldetix.yana.mynews.mvi.injections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;
import de.caldetix.yana.internal.services.IAuthenticationService;
import de.caldetix.yana.mvi.IProcessor;
import de.caldetix.yana.mynews.mvi.MyNewsResult;
import de.caldetix.yana.remoteconfig.IRemoteConfigService;

import javax.inject.Provider;

public final class MyNewsFragmentProvidesModule_ProvideABTestIsNewUserProcessorFactory implements Factory<IProcessor<MyNewsResult>> {
  /**
   * Module instance supplied at construction. It is called directly rather than through a
   * Provider, so the same object serves every get call.
   */
  private final MyNewsFragmentProvidesModule module;

  private final Provider<IPreferenceProvider> prefsProvider;

  private final Provider<IRemoteConfigService> configProvider;

  private final Provider<IAuthenticationService> loginProvider;

  public MyNewsFragmentProvidesModule_ProvideABTestIsNewUserProcessorFactory(
      MyNewsFragmentProvidesModule module, Provider<IPreferenceProvider> prefsProvider,
      Provider<IRemoteConfigService> configProvider,
      Provider<IAuthenticationService> loginProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
    this.configProvider = configProvider;
    this.loginProvider = loginProvider;
  }

  @Override
  public IProcessor<MyNewsResult> get() {
    return provideABTestIsNewUserProcessor(module, prefsProvider.get(), configProvider.get(), loginProvider.get());
  }

  public static MyNewsFragmentProvidesModule_ProvideABTestIsNewUserProcessorFactory create(
      MyNewsFragmentProvidesModule module, Provider<IPreferenceProvider> prefsProvider,
      Provider<IRemoteConfigService> configProvider,
      Provider<IAuthenticationService> loginProvider) {
    return new MyNewsFragmentProvidesModule_ProvideABTestIsNewUserProcessorFactory(module, prefsProvider, configProvider, loginProvider);
  }

  /**
   * Static form for a caller that already has the module and the three services; the argument
   * order follows the module method's parameters.
   */
  public static IProcessor<MyNewsResult> provideABTestIsNewUserProcessor(
      MyNewsFragmentProvidesModule instance, IPreferenceProvider provider,
      IRemoteConfigService remoteConfigService, IAuthenticationService authenticationService) {
    // A null processor from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideABTestIsNewUserProcessor(provider, remoteConfigService, authenticationService));
  }
}
