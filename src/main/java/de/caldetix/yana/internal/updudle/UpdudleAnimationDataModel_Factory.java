/*
 * Creates UpdudleAnimationDataModel objects from six providers, one per constructor dependency.
 * get() resolves every provider on each call and passes the values to newInstance. newInstance
 * calls the constructor with the values in the same positional order. create simply wraps the six
 * providers in a new factory.
 */
package de.caldetix.yana.internal.updudle;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.ITimeProvider;
import de.caldetix.yana.internal.providers.interfaces.IContentLanguageProvider;
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;
import de.caldetix.yana.network.api.IJsonProvider;
import de.caldetix.yana.network.api.IYanaApiGateway;
import de.caldetix.yana.remoteconfig.IRemoteConfigService;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpdudleAnimationDataModel_Factory implements Factory<UpdudleAnimationDataModel> {
  private final Provider<IContentLanguageProvider> contentLanguageProvider;

  private final Provider<IRemoteConfigService> remoteConfigServiceProvider;

  private final Provider<IPreferenceProvider> preferenceProvider;

  private final Provider<ITimeProvider> timeProvider;

  private final Provider<IJsonProvider> jsonProvider;

  private final Provider<IYanaApiGateway> yanaApiProvider;

  // All six provider types differ, so passing arguments in the wrong order fails to compile rather
  // than silently swapping dependencies.
  public UpdudleAnimationDataModel_Factory(
      Provider<IContentLanguageProvider> contentLanguageProvider,
      Provider<IRemoteConfigService> remoteConfigServiceProvider,
      Provider<IPreferenceProvider> preferenceProvider, Provider<ITimeProvider> timeProvider,
      Provider<IJsonProvider> jsonProvider, Provider<IYanaApiGateway> yanaApiProvider) {
    this.contentLanguageProvider = contentLanguageProvider;
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
    this.preferenceProvider = preferenceProvider;
    this.timeProvider = timeProvider;
    this.jsonProvider = jsonProvider;
    this.yanaApiProvider = yanaApiProvider;
  }

  @Override
  public UpdudleAnimationDataModel get() {
    // Each call builds a new data model. Whether the dependencies themselves are shared between
    // models depends on how each provider is bound.
    return newInstance(contentLanguageProvider.get(), remoteConfigServiceProvider.get(), preferenceProvider.get(), timeProvider.get(), jsonProvider.get(), yanaApiProvider.get());
  }

  public static UpdudleAnimationDataModel_Factory create(
      Provider<IContentLanguageProvider> contentLanguageProvider,
      Provider<IRemoteConfigService> remoteConfigServiceProvider,
      Provider<IPreferenceProvider> preferenceProvider, Provider<ITimeProvider> timeProvider,
      Provider<IJsonProvider> jsonProvider, Provider<IYanaApiGateway> yanaApiProvider) {
    return new UpdudleAnimationDataModel_Factory(contentLanguageProvider, remoteConfigServiceProvider, preferenceProvider, timeProvider, jsonProvider, yanaApiProvider);
  }

  // Values are passed through unchanged; the constructor runs Preconditions.get on each one before
  // storing it.
  public static UpdudleAnimationDataModel newInstance(
      IContentLanguageProvider contentLanguageProvider, IRemoteConfigService remoteConfigService,
      IPreferenceProvider preferenceProvider, ITimeProvider timeProvider,
      IJsonProvider jsonProvider, IYanaApiGateway yanaApi) {
    return new UpdudleAnimationDataModel(contentLanguageProvider, remoteConfigService, preferenceProvider, timeProvider, jsonProvider, yanaApi);
  }
}
