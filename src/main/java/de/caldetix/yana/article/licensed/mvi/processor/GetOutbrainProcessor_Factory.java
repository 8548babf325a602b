/*
 * Produces GetOutbrainProcessor objects: each get() call draws an IRemoteConfigService, an
 * IDataModel, an IOutbrainConfig and an IOutbrainLanguageMapper from four providers and forwards
 * them through newInstance to the constructor. create and the public constructor just store the
 * providers, so none of the four dependencies is looked up until get() runs.
 */
package de.caldetix.yana.article.licensed.mvi.processor;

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

  public GetOutbrainProcessor_Factory(Provider<IRemoteConfigService> remoteConfigServiceProvider,
      Provider<IDataModel> dataModelProvider, Provider<IOutbrainConfig> outbrainConfigProvider,
      Provider<IOutbrainLanguageMapper> languageMapperProvider) {
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
    this.dataModelProvider = dataModelProvider;
    this.outbrainConfigProvider = outbrainConfigProvider;
    this.languageMapperProvider = languageMapperProvider;
  }

  @Override
  public GetOutbrainProcessor get() {
    // Providers are queried left to right in constructor order. For example, if
    // outbrainConfigProvider throws, the first two have already been resolved but no processor is
    // built.
    return newInstance(remoteConfigServiceProvider.get(), dataModelProvider.get(), outbrainConfigProvider.get(), languageMapperProvider.get());
  }

  public static GetOutbrainProcessor_Factory create(
      Provider<IRemoteConfigService> remoteConfigServiceProvider,
      Provider<IDataModel> dataModelProvider, Provider<IOutbrainConfig> outbrainConfigProvider,
      Provider<IOutbrainLanguageMapper> languageMapperProvider) {
    return new GetOutbrainProcessor_Factory(remoteConfigServiceProvider, dataModelProvider, outbrainConfigProvider, languageMapperProvider);
  }

  /**
   * Takes resolved instances directly and calls the constructor with the same four-argument order
   * that get() uses, bypassing the providers.
   */
  public static GetOutbrainProcessor newInstance(
      IRemoteConfigService remoteConfigService, IDataModel dataModel,
      IOutbrainConfig outbrainConfig, IOutbrainLanguageMapper languageMapper) {
    return new GetOutbrainProcessor(remoteConfigService, dataModel, outbrainConfig, languageMapper);
  }
}
