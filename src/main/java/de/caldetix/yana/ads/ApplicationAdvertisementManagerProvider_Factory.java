/*
 * Builds ApplicationAdvertisementManagerProvider objects from five injected providers. create
 * stores the providers, and each get call resolves all five and passes the results to the
 * constructor through newInstance. No instance is cached here, so every get returns a new object;
 * whether its dependencies are shared depends on the providers passed in.
 */
package de.caldetix.yana.ads;

import android.content.Context;

import dagger.internal.Factory;

import de.caldetix.yana.IDevPreferenceProvider;
import de.caldetix.yana.ads.outbrain.IOutbrainConfig;
import de.caldetix.yana.internal.providers.IWrapper;
import de.caldetix.yana.remoteconfig.IRemoteConfigService;
import de.caldetix.yana.userconsent.ConsentTriggerProvider;

import javax.inject.Provider;

public final class ApplicationAdvertisementManagerProvider_Factory implements Factory<ApplicationAdvertisementManagerProvider> {
  /**
   * Each provider is stored unresolved, and get calls all of them again on every call, so a
   * provider that returns fresh objects gives fresh dependencies to every built instance.
   */
  private final Provider<IWrapper<Context>> contextProvider;

  private final Provider<IDevPreferenceProvider> devPreferenceProvider;

  private final Provider<IRemoteConfigService> remoteConfigProvider;

  private final Provider<ConsentTriggerProvider> consentProvider;

  private final Provider<IOutbrainConfig> outbrainConfigProvider;

  public ApplicationAdvertisementManagerProvider_Factory(
      Provider<IWrapper<Context>> contextProvider,
      Provider<IDevPreferenceProvider> devPreferenceProvider,
      Provider<IRemoteConfigService> remoteConfigProvider,
      Provider<ConsentTriggerProvider> consentProvider,
      Provider<IOutbrainConfig> outbrainConfigProvider) {
    this.contextProvider = contextProvider;
    this.devPreferenceProvider = devPreferenceProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.consentProvider = consentProvider;
    this.outbrainConfigProvider = outbrainConfigProvider;
  }

  @Override
  public ApplicationAdvertisementManagerProvider get() {
    // Java evaluates these arguments left to right, so the context provider is resolved first and
    // the Outbrain config last; a provider that throws stops construction before the later ones
    // are called.
    return newInstance(contextProvider.get(), devPreferenceProvider.get(), remoteConfigProvider.get(), consentProvider.get(), outbrainConfigProvider.get());
  }

  public static ApplicationAdvertisementManagerProvider_Factory create(
      Provider<IWrapper<Context>> contextProvider,
      Provider<IDevPreferenceProvider> devPreferenceProvider,
      Provider<IRemoteConfigService> remoteConfigProvider,
      Provider<ConsentTriggerProvider> consentProvider,
      Provider<IOutbrainConfig> outbrainConfigProvider) {
    return new ApplicationAdvertisementManagerProvider_Factory(contextProvider, devPreferenceProvider, remoteConfigProvider, consentProvider, outbrainConfigProvider);
  }

  /**
   * Builds directly from already resolved values and skips the providers; despite their names,
   * these parameters are the dependencies themselves, not providers.
   */
  public static ApplicationAdvertisementManagerProvider newInstance(
      IWrapper<Context> contextProvider, IDevPreferenceProvider devPreferenceProvider,
      IRemoteConfigService remoteConfigProvider, ConsentTriggerProvider consentProvider,
      IOutbrainConfig outbrainConfigProvider) {
    return new ApplicationAdvertisementManagerProvider(contextProvider, devPreferenceProvider, remoteConfigProvider, consentProvider, outbrainConfigProvider);
  }
}
