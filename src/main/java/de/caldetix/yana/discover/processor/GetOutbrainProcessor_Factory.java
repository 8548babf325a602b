/*
 * Builds GetOutbrainProcessor instances from four providers: remote configuration, the data model,
 * the Outbrain configuration and a language mapper. create and the public constructor only store
 * the providers without checking them, so a null provider surfaces as a NullPointerException on
 * the first get rather than when the factory is made. get resolves the four providers and forwards
 * them, in the same order, to newInstance, which is the only place here that calls the processor's
 * constructor.
 */
package de.caldetix.yana.discover.processor;

import dagger.internal.Factory;

import de.caldetix.yana.ads.outbrain.IOutbrainConfig;
import de.caldetix.yana.ads.outbrain.IOutbrainLanguageMapper;
import de.caldetix.yana.commondatamodel.IDataModel;
import de.caldetix.yana.remoteconfig.IRemoteConfigService;

import javax.inject.Provider;

public final class GetOutbrainProcessor_Factory implements Factory<GetOutbrainProcessor> {
  private final Provider<IRemoteConfigService> remoteConfigServiceProvider;

  private final Provider<IDataModel> dataModelProvider;

  private final Provider<IOutbrainConfig> outbrainConfigProvider;

  private final Provider<IOutbrainLanguageMapper> languageMapperProvider;

  public GetOutbrainProcessor_Factory(
      Provider<IRemoteConfigService> remoteConfigServiceProvider,
      Provider<IDataModel> dataModelProvider,
      Provider<IOutbrainConfig> outbrainConfigProvider,
      Provider<IOutbrainLanguageMapper> languageMapperProvider) {
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
    this.dataModelProvider = dataModelProvider;
    this.outbrainConfigProvider = outbrainConfigProvider;
    this.languageMapperProvider = languageMapperProvider;
  }

  @Override
  public GetOutbrainProcessor get() {
    // Each call resolves the four providers afresh and returns a new processor, so any sharing of
    // the collaborators depends on how the providers themselves behave.
    return newInstance(remoteConfigServiceProvider.get(), dataModelProvider.get(), outbrainConfigProvider.get(), languageMapperProvider.get());
  }

  public static GetOutbrainProcessor_Factory create(
      Provider<IRemoteConfigService> remoteConfigServiceProvider,
      Provider<IDataModel> dataModelProvider,
      Provider<IOutbrainConfig> outbrainConfigProvider,
      Provider<IOutbrainLanguageMapper> languageMapperProvider) {
    return new GetOutbrainProcessor_Factory(remoteConfigServiceProvider, dataModelProvider, outbrainConfigProvider, languageMapperProvider);
  }

  public static GetOutbrainProcessor newInstance(
      IRemoteConfigService remoteConfigService, IDataModel dataModel,
      IOutbrainConfig outbrainConfig, IOutbrainLanguageMapper languageMapper) {
    return new GetOutbrainProcessor(remoteConfigService, dataModel, outbrainConfig, languageMapper);
  }
}
