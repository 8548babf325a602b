/*
 * Builds OutbrainRequesterProvider objects for Dagger from four providers: Outbrain configuration,
 * schedulers, language mapper and data model. The constructor and create only store the providers.
 * Each get resolves all four in that order and passes them to newInstance, which calls the
 * OutbrainRequesterProvider constructor directly. Whether those dependencies are shared or fresh
 * on each call depends on how the supplied providers are scoped.
 */
package de.caldetix.yana.ads.outbrain;

import dagger.internal.Factory;

import de.caldetix.yana.commondatamodel.IDataModel;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OutbrainRequesterProvider_Factory implements Factory<OutbrainRequesterProvider> {
  // Providers are kept rather than values, so nothing is resolved until get runs.
  private final Provider<IOutbrainConfig> outbrainConfigProvider;

  private final Provider<ISchedulers> schedulersProvider;

  private final Provider<IOutbrainLanguageMapper> languageMapperProvider;

  private final Provider<IDataModel> dataModelProvider;

  public OutbrainRequesterProvider_Factory(Provider<IOutbrainConfig> outbrainConfigProvider,
      Provider<ISchedulers> schedulersProvider,
      Provider<IOutbrainLanguageMapper> languageMapperProvider,
      Provider<IDataModel> dataModelProvider) {
    this.outbrainConfigProvider = outbrainConfigProvider;
    this.schedulersProvider = schedulersProvider;
    this.languageMapperProvider = languageMapperProvider;
    this.dataModelProvider = dataModelProvider;
  }

  @Override
  public OutbrainRequesterProvider get() {
    // Every call builds a new OutbrainRequesterProvider, even when the four dependencies come from
    // scoped providers and are shared.
    return newInstance(outbrainConfigProvider.get(), schedulersProvider.get(), languageMapperProvider.get(), dataModelProvider.get());
  }

  // Returns a new factory on each call, with the same effect as the public constructor.
  public static OutbrainRequesterProvider_Factory create(
      Provider<IOutbrainConfig> outbrainConfigProvider, Provider<ISchedulers> schedulersProvider,
      Provider<IOutbrainLanguageMapper> languageMapperProvider,
      Provider<IDataModel> dataModelProvider) {
    return new OutbrainRequesterProvider_Factory(outbrainConfigProvider, schedulersProvider, languageMapperProvider, dataModelProvider);
  }

  public static OutbrainRequesterProvider newInstance(IOutbrainConfig outbrainConfig,
      ISchedulers schedulers, IOutbrainLanguageMapper languageMapper, IDataModel dataModel) {
    return new OutbrainRequesterProvider(outbrainConfig, schedulers, languageMapper, dataModel);
  }
}
