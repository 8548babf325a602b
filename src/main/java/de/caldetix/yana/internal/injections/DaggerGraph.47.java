package de.caldetix.yana.internal.injections;
import android.content.ContentResolver;
import android.content.Context;
import dagger.internal.DoubleCheck;
import dagger.internal.MapFactory;
import dagger.internal.SingleCheck;
import de.caldetix.yana.DevPreferencesProvidesModule;
import de.caldetix.yana.bixby.BixbyConfiguration;
import de.caldetix.yana.bixby.BixbyConfiguration_Factory;
import de.caldetix.yana.bixby.IBixbyConfiguration;
import de.caldetix.yana.bixby.IWidgetConfiguration;
import de.caldetix.yana.bixby.basicnews.BasicNewsCardCreator;
import de.caldetix.yana.bixby.basicnews.BasicNewsCardCreator_Factory;
import de.caldetix.yana.bixby.basicnews.BixbyLabelFieldUseCase;
import de.caldetix.yana.bixby.basicnews.BixbyLabelFieldUseCase_Factory;
import de.caldetix.yana.bixby.basicnews.MixedNewsArticlesToBasicNewsConverter;
import de.caldetix.yana.bixby.basicnews.MixedNewsArticlesToBasicNewsConverter_Factory;
import de.caldetix.yana.bixby.basicnews.MixedNewsWidgetConfiguration;
import de.caldetix.yana.bixby.basicnews.MixedNewsWidgetConfiguration_Factory;
import de.caldetix.yana.bixby.basicnews.SlotParser_Factory;
import de.caldetix.yana.bixby.utils.IBixbyArticlesToBasicNewsConverter;
import de.caldetix.yana.braze.injection.BrazeModule;
import de.caldetix.yana.common.beans.Label;
import de.caldetix.yana.common.models.contentproviders.DatabaseHelper;
import de.caldetix.yana.common.models.contentproviders.DatabaseModule;
import de.caldetix.yana.common.models.contentproviders.RemoteBlacklistedSourcesProvider_Factory;
import de.caldetix.yana.common.models.contentproviders.StoreProviderModule;
import de.caldetix.yana.common.models.contentproviders.StoreProviderModule_ProvideArticleContentProviderFactory;
import de.caldetix.yana.common.models.contentproviders.StoreProviderModule_ProvideBlacklistedSourcesProviderFactory;
import de.caldetix.yana.common.providers.LabelProvider;
import de.caldetix.yana.common.providers.LabelProvider_Factory;
import de.caldetix.yana.internal.abtest.NewMyNewsUserModule;
import de.caldetix.yana.internal.analytics.AnalyticsModule;
import de.caldetix.yana.internal.api.YanaApiAppVersionIdentifierConfigModule;
import de.caldetix.yana.internal.authentication.SocialModule;
import de.caldetix.yana.internal.authentication.firebase.FirebaseModule;
import de.caldetix.yana.internal.authentication.google.GoogleModule;
import de.caldetix.yana.internal.beans.Article;
import de.caldetix.yana.internal.beans.Source;
import de.caldetix.yana.internal.bixby.BixbyResources;
import de.caldetix.yana.internal.injections.contentproviders.UpdayStoreProviderProvidesModule;
import de.caldetix.yana.internal.injections.contentproviders.UpdayStoreProviderProvidesModule_ProvideAuthorityFactory;
import de.caldetix.yana.internal.injections.datamodels.DataModelModule;
import de.caldetix.yana.internal.models.contentproviders.ArticleContentProvider;
import de.caldetix.yana.internal.models.contentproviders.ArticleContentProvider_Factory;
import de.caldetix.yana.internal.models.contentproviders.IContentItemProvider;
import de.caldetix.yana.internal.models.contentproviders.IItemProvider;
import de.caldetix.yana.internal.models.schematic.IItemUriBuilder;
import de.caldetix.yana.internal.models.schematic.UpdayContentProviderItemUriBuilder_Factory;
import de.caldetix.yana.internal.models.stores.ArticleContentStore;
import de.caldetix.yana.internal.models.stores.ArticleContentStore_Factory;
import de.caldetix.yana.internal.models.stores.BlacklistedSourcesStore_Factory;
import de.caldetix.yana.internal.models.stores.StoreModule_ProvideUriBuilderFactoryFactory;
import de.caldetix.yana.internal.models.stores.interfaces.IStore;
import de.caldetix.yana.internal.network.api.YanaApiConfigModule;
import de.caldetix.yana.internal.network.api.YanaApiEndpointModule;
import de.caldetix.yana.internal.network.api.YanaApiModule;
import de.caldetix.yana.internal.parsers.ICSVParser;
import de.caldetix.yana.internal.parsers.OpenCSVParser_Factory;
import de.caldetix.yana.internal.picasso.PicassoModule;
import de.caldetix.yana.internal.providers.interfaces.ICategoryTranslationProvider;
import de.caldetix.yana.internal.providers.interfaces.IContentLanguageProvider;
import de.caldetix.yana.internal.remoteconfig.RemoteConfigModule;
import de.caldetix.yana.internal.sharedarticle.SharedArticleModule;
import de.caldetix.yana.internal.utils.preferences.PreferencesModule;
import de.caldetix.yana.network.api.injection.NetworkConfigModule;
import de.caldetix.yana.network.api.injection.NetworkModule;
import java.util.Map;

import javax.inject.Provider;

/**
 * This holds the component implementation that wires every provider of the app graph together.
 */
public final class DaggerGraph {

  /**
   * All fields are Provider references that are assigned once during initialization and read
   * afterwards. A dependent factory keeps the reference it was given at creation time, so
   * reassigning a field later does not reach providers that were already built.
   */
  private static final class GraphImpl implements Graph {
    private Provider<ArticleContentProvider> articleContentProvider;

    private Provider<ArticleContentStore> articleContentStoreProvider;

    private Provider<BasicNewsCardCreator> basicNewsCardCreatorProvider;

    private Provider<ICSVParser> bindCSVParserProvider;

    private Provider<IBixbyConfiguration> bindsBixbyConfigurationProvider;

    private Provider<ICategoryTranslationProvider> bindsCategoryTranslationProvider;

    private Provider<IContentLanguageProvider> bindsContentLanguageProvider;

    private Provider<IItemUriBuilder> bindsItemUriBuilderProvider;

    private Provider<IBixbyArticlesToBasicNewsConverter> bindsMixedNewsConverter$bixby_productionReleaseProvider;

    private Provider<IWidgetConfiguration> bindsWidgetConfigurationProvider;

    private Provider<BixbyConfiguration> bixbyConfigurationProvider;

    private Provider<BixbyLabelFieldUseCase> bixbyLabelFieldUseCaseProvider;

    private Provider<BixbyResources> bixbyResourcesProvider;

    private Provider blacklistedSourcesStoreProvider;

    private Provider<LabelProvider> labelProvider;

    /**
     * This holds one Integer per language key, built from the YourFeedResourcesModule providers.
     */
    private Provider<Map<String, Integer>> mapOfStringAndIntegerProvider;

    /**
     * This holds one Label per language key, built from the ResourcesModule providers.
     */
    private Provider<Map<String, Label>> mapOfStringAndLabelProvider;

    private Provider<MixedNewsArticlesToBasicNewsConverter> mixedNewsArticlesToBasicNewsConverterProvider;

    private Provider<MixedNewsWidgetConfiguration> mixedNewsWidgetConfigurationProvider;

    private Provider<IContentItemProvider<Article>> provideArticleContentProvider;

    private Provider<IStore<Article>> provideArticleStoreProvider;

    private Provider<String> provideAuthorityProvider;

    private Provider<IItemProvider<Source>> provideBlacklistedSourcesProvider;

    private Provider<IStore<Source>> provideBlacklistedSourcesStoreProvider;

    private Provider<Context> providesApplicationContextProvider;

    /**
     * Each language has two providers: one supplies a Label for the Label map, and a matching one
     * supplies an Integer for the Integer map.
     */
    private Provider<Label> providesBgLabel$app_googleProductionReleaseProvider;

    private Provider<Integer> providesBgLabelProvider;

    private Provider<ContentResolver> providesContentResolverProvider;

    private Provider<Label> providesCsLabel$app_googleProductionReleaseProvider;

    private Provider<Integer> providesCsLabelProvider;

    private Provider<Label> providesDaDkLabel$app_googleProductionReleaseProvider;

    private Provider<Integer> providesDaDkLabelProvider;

    private Provider<DatabaseHelper> providesDatabaseHelperProvider;

    private Provider<Label> providesDeAtLabel$app_googleProductionReleaseProvider;

    private Provider<Integer> providesDeAtLabelProvider;

    private Provider<Label> providesDeChLabel$app_googleProductionReleaseProvider;

    private Provider<Integer> providesDeChLabelProvider;

    private Provider<Label> providesDeLabel$app_googleProductionReleaseProvider;

    private Provider<Integer> providesDeLabelProvider;

    private Provider<Label> providesElCyLabel$app_googleProductionReleaseProvider;

    private Provider<Integer> providesElCyLabelProvider;

    private Provider<Label> providesElGRLabel$app_googleProductionReleaseProvider;

    private Provider<Integer> providesElGRLabelProvider;

    private Provider<Label> providesEnIeLabel$app_googleProductionReleaseProvider;

    private Provider<Integer> providesEnIeLabelProvider;

    private Provider<Label> providesEnLabel$app_googleProductionReleaseProvider;

    private Provider<Integer> providesEnLabelProvider;

    private Provider<Label> providesEnMtLabel$app_googleProductionReleaseProvider;

    private Provider<Integer> providesEnMtLabelProvider;

    private Provider<Integer> providesEnUsLabelProvider;

    private Provider<Label> providesEnUsaLabel$app_googleProductionReleaseProvider;

    private Provider<Label> providesEsLabel$app_googleProductionReleaseProvider;

    private Provider<Integer> providesEsLabelProvider;

    private Provider<Label> providesEstLabel$app_googleProductionReleaseProvider;

    private Provider<Integer> providesEstLabelProvider;

    private Provider<Label> providesFiFiLabel$app_googleProductionReleaseProvider;

    private Provider<Integer> providesFiFiLabelProvider;

    private Provider<Label> providesFrBeLabel$app_googleProductionReleaseProvider;

    private Provider<Integer> providesFrBeLabelProvider;

    private Provider<Label> providesFrLabel$app_googleProductionReleaseProvider;

    private Provider<Integer> providesFrLabelProvider;

    private Provider<Label> providesFrLuLabel$app_googleProductionReleaseProvider;

    private Provider<Integer> providesFrLuLabelProvider;

    private Provider<Label> providesHbsBaLabel$app_googleProductionReleaseProvider;

    private Provider<Integer> providesHbsBaLabelProvider;

    private Provider<Label> providesHbsHrLabel$app_googleProductionReleaseProvider;

    // Wires the localized label providers, the label maps, the Bixby widget providers and the article and blacklist stores.
    private void initialize3(final ApplicationModule applicationModuleParam, final FeatureModule featureModuleParam, final RemoteConfigModule remoteConfigModuleParam, final NewMyNewsUserModule newMyNewsUserModuleParam, final AdjustModule adjustModuleParam, final YanaApiModule yanaApiModuleParam, final YanaApiConfigModule yanaApiConfigModuleParam, final YanaApiAppVersionIdentifierConfigModule yanaApiAppVersionIdentifierConfigModuleParam, final YanaApiEndpointModule yanaApiEndpointModuleParam, final PicassoModule picassoModuleParam, final NetworkModule networkModuleParam, final NetworkConfigModule networkConfigModuleParam, final NetworkBehaviorModule networkBehaviorModuleParam, final DatabaseModule databaseModuleParam, final AnalyticsModule analyticsModuleParam, final BrazeModule brazeModuleParam, final CloudMessagingProvidesModule cloudMessagingProvidesModuleParam, final DataModelModule dataModelModuleParam, final StoreProviderModule storeProviderModuleParam, final UpdayStoreProviderProvidesModule updayStoreProviderProvidesModuleParam, final PreferencesModule preferencesModuleParam, final DevPreferencesProvidesModule devPreferencesProvidesModuleParam, final AdvertisementModule advertisementModuleParam, final DebugModule debugModuleParam, final SocialModule socialModuleParam, final GoogleModule googleModuleParam, final FirebaseModule firebaseModuleParam, final SharedArticleModule sharedArticleModuleParam) {

      // Each DoubleCheck wrapper builds its Label once under a lock and returns that same instance
      // for the life of this graph. Every per-language provider is wrapped this way, so the maps
      // below hand out shared Label objects rather than new ones.
      this.providesEnLabel$app_googleProductionReleaseProvider = DoubleCheck.provider(ResourcesModule_ProvidesEnLabel$app_googleProductionReleaseFactory.create());
      this.providesDeLabel$app_googleProductionReleaseProvider = DoubleCheck.provider(ResourcesModule_ProvidesDeLabel$app_googleProductionReleaseFactory.create());
      this.providesPlLabel$app_googleProductionReleaseProvider = DoubleCheck.provider(ResourcesModule_ProvidesPlLabel$app_googleProductionReleaseFactory.create());
      this.providesFrLabel$app_googleProductionReleaseProvider = DoubleCheck.provider(ResourcesModule_ProvidesFrLabel$app_googleProductionReleaseFactory.create());
      this.providesItLabel$app_googleProductionReleaseProvider = DoubleCheck.provider(ResourcesModule_ProvidesItLabel$app_googleProductionReleaseFactory.create());
      this.providesEsLabel$app_googleProductionReleaseProvider = DoubleCheck.provider(ResourcesModule_ProvidesEsLabel$app_googleProductionReleaseFactory.create());
      this.providesNlNlLabel$app_googleProductionReleaseProvider = DoubleCheck.provider(ResourcesModule_ProvidesNlNlLabel$app_googleProductionReleaseFactory.create());
      this.providesSvSeLabel$app_googleProductionReleaseProvider = DoubleCheck.provider(ResourcesModule_ProvidesSvSeLabel$app_googleProductionReleaseFactory.create());
      this.providesDaDkLabel$app_googleProductionReleaseProvider = DoubleCheck.provider(ResourcesModule_ProvidesDaDkLabel$app_googleProductionReleaseFactory.create());
      this.providesNbNoLabel$app_googleProductionReleaseProvider = DoubleCheck.provider(ResourcesModule_ProvidesNbNoLabel$app_googleProductionReleaseFactory.create());
      this.providesEnIeLabel$app_googleProductionReleaseProvider = DoubleCheck.provider(ResourcesModule_ProvidesEnIeLabel$app_googleProductionReleaseFactory.create());
      this.providesDeAtLabel$app_googleProductionReleaseProvider = DoubleCheck.provider(ResourcesModule_ProvidesDeAtLabel$app_googleProductionReleaseFactory.create());
      this.providesDeChLabel$app_googleProductionReleaseProvider = DoubleCheck.provider(ResourcesModule_ProvidesDeChLabel$app_googleProductionReleaseFactory.create());
      this.providesFrBeLabel$app_googleProductionReleaseProvider = DoubleCheck.provider(ResourcesModule_ProvidesFrBeLabel$app_googleProductionReleaseFactory.create());
      this.providesNlBeLabel$app_googleProductionReleaseProvider = DoubleCheck.provider(ResourcesModule_ProvidesNlBeLabel$app_googleProductionReleaseFactory.create());
      this.providesPtPtLabel$app_googleProductionReleaseProvider = DoubleCheck.provider(ResourcesModule_ProvidesPtPtLabel$app_googleProductionReleaseFactory.create());
      this.providesFiFiLabel$app_googleProductionReleaseProvider = DoubleCheck.provider(ResourcesModule_ProvidesFiFiLabel$app_googleProductionReleaseFactory.create());
      this.providesRoRoLabel$app_googleProductionReleaseProvider = DoubleCheck.provider(ResourcesModule_ProvidesRoRoLabel$app_googleProductionReleaseFactory.create());
      this.providesRoMdLabel$app_googleProductionReleaseProvider = DoubleCheck.provider(ResourcesModule_ProvidesRoMdLabel$app_googleProductionReleaseFactory.create());
      this.providesCsLabel$app_googleProductionReleaseProvider = DoubleCheck.provider(ResourcesModule_ProvidesCsLabel$app_googleProductionReleaseFactory.create());
      this.providesSkLabel$app_googleProductionReleaseProvider = DoubleCheck.provider(ResourcesModule_ProvidesSkLabel$app_googleProductionReleaseFactory.create());
      this.providesHuLabel$app_googleProductionReleaseProvider = DoubleCheck.provider(ResourcesModule_ProvidesHuLabel$app_googleProductionReleaseFactory.create());
      this.providesElCyLabel$app_googleProductionReleaseProvider = DoubleCheck.provider(ResourcesModule_ProvidesElCyLabel$app_googleProductionReleaseFactory.create());
      this.providesElGRLabel$app_googleProductionReleaseProvider = DoubleCheck.provider(ResourcesModule_ProvidesElGRLabel$app_googleProductionReleaseFactory.create());
      this.providesHbsRsLabel$app_googleProductionReleaseProvider = DoubleCheck.provider(ResourcesModule_ProvidesHbsRsLabel$app_googleProductionReleaseFactory.create());
      this.providesHbsMeLabel$app_googleProductionReleaseProvider = DoubleCheck.provider(ResourcesModule_ProvidesHbsMeLabel$app_googleProductionReleaseFactory.create());
      this.providesHbsHrLabel$app_googleProductionReleaseProvider = DoubleCheck.provider(ResourcesModule_ProvidesHbsHrLabel$app_googleProductionReleaseFactory.create());
      this.providesHbsBaLabel$app_googleProductionReleaseProvider = DoubleCheck.provider(ResourcesModule_ProvidesHbsBaLabel$app_googleProductionReleaseFactory.create());
      this.providesSqXkLabel$app_googleProductionReleaseProvider = DoubleCheck.provider(ResourcesModule_ProvidesSqXkLabel$app_googleProductionReleaseFactory.create());
      this.providesSqAlLabel$app_googleProductionReleaseProvider = DoubleCheck.provider(ResourcesModule_ProvidesSqAlLabel$app_googleProductionReleaseFactory.create());
      this.providesMkdLabel$app_googleProductionReleaseProvider = DoubleCheck.provider(ResourcesModule_ProvidesMkdLabel$app_googleProductionReleaseFactory.create());
      this.providesBgLabel$app_googleProductionReleaseProvider = DoubleCheck.provider(ResourcesModule_ProvidesBgLabel$app_googleProductionReleaseFactory.create());
      this.providesSlvLabel$app_googleProductionReleaseProvider = DoubleCheck.provider(ResourcesModule_ProvidesSlvLabel$app_googleProductionReleaseFactory.create());
      this.providesFrLuLabel$app_googleProductionReleaseProvider = DoubleCheck.provider(ResourcesModule_ProvidesFrLuLabel$app_googleProductionReleaseFactory.create());
      this.providesEstLabel$app_googleProductionReleaseProvider = DoubleCheck.provider(ResourcesModule_ProvidesEstLabel$app_googleProductionReleaseFactory.create());
      this.providesEnMtLabel$app_googleProductionReleaseProvider = DoubleCheck.provider(ResourcesModule_ProvidesEnMtLabel$app_googleProductionReleaseFactory.create());
      this.providesEnUsaLabel$app_googleProductionReleaseProvider = DoubleCheck.provider(ResourcesModule_ProvidesEnUsaLabel$app_googleProductionReleaseFactory.create());
      // Both maps are keyed by exact strings, and these keys mix forms: a bare language ("en"), a
      // language plus region ("en-IE"), and three-letter languages ("hbs-RS", "mkd-MK", "est-EE").
      // A lookup for "en-GB" matches neither "en" nor "en-IE". There are 37 puts, which matches
      // the size passed to builder(37). That size is only a capacity hint, so a wrong count still
      // works but should be kept in step. The map provider itself is not cached: every get()
      // builds a new unmodifiable map in insertion order and fills it from each entry's provider.
      // The Label values are still the same instances each time, because every entry is
      // DoubleCheck-wrapped.
      this.mapOfStringAndLabelProvider = MapFactory.<String, Label>builder(37)
          .put("en", providesEnLabel$app_googleProductionReleaseProvider)
          .put("de", providesDeLabel$app_googleProductionReleaseProvider)
          .put("pl", providesPlLabel$app_googleProductionReleaseProvider)
          .put("fr", providesFrLabel$app_googleProductionReleaseProvider)
          .put("it", providesItLabel$app_googleProductionReleaseProvider)
          .put("es", providesEsLabel$app_googleProductionReleaseProvider)
          .put("nl-NL", providesNlNlLabel$app_googleProductionReleaseProvider)
          .put("sv-SE", providesSvSeLabel$app_googleProductionReleaseProvider)
          .put("da-DK", providesDaDkLabel$app_googleProductionReleaseProvider)
          .put("nb-NO", providesNbNoLabel$app_googleProductionReleaseProvider)
          .put("en-IE", providesEnIeLabel$app_googleProductionReleaseProvider)
          .put("de-AT", providesDeAtLabel$app_googleProductionReleaseProvider)
          .put("de-CH", providesDeChLabel$app_googleProductionReleaseProvider)
          .put("fr-BE", providesFrBeLabel$app_googleProductionReleaseProvider)
          .put("nl-BE", providesNlBeLabel$app_googleProductionReleaseProvider)
          .put("pt-PT", providesPtPtLabel$app_googleProductionReleaseProvider)
          .put("fi-FI", providesFiFiLabel$app_googleProductionReleaseProvider)
          .put("ro-RO", providesRoRoLabel$app_googleProductionReleaseProvider)
          .put("ro-MD", providesRoMdLabel$app_googleProductionReleaseProvider)
          .put("cs-CZ", providesCsLabel$app_googleProductionReleaseProvider)
          .put("sk-SK", providesSkLabel$app_googleProductionReleaseProvider)
          .put("hu-HU", providesHuLabel$app_googleProductionReleaseProvider)
          .put("el-CY", providesElCyLabel$app_googleProductionReleaseProvider)
          .put("el-GR", providesElGRLabel$app_googleProductionReleaseProvider)
          .put("hbs-RS", providesHbsRsLabel$app_googleProductionReleaseProvider)
          .put("hbs-ME", providesHbsMeLabel$app_googleProductionReleaseProvider)
          .put("hbs-HR", providesHbsHrLabel$app_googleProductionReleaseProvider)
          .put("hbs-BA", providesHbsBaLabel$app_googleProductionReleaseProvider)
          .put("sq-XK", providesSqXkLabel$app_googleProductionReleaseProvider)
          .put("sq-AL", providesSqAlLabel$app_googleProductionReleaseProvider)
          .put("mkd-MK", providesMkdLabel$app_googleProductionReleaseProvider)
          .put("bg-BG", providesBgLabel$app_googleProductionReleaseProvider)
          .put("slv-SI", providesSlvLabel$app_googleProductionReleaseProvider)
          .put("fr-LU", providesFrLuLabel$app_googleProductionReleaseProvider)
          .put("est-EE", providesEstLabel$app_googleProductionReleaseProvider)
          .put("en-MT", providesEnMtLabel$app_googleProductionReleaseProvider)
          .put("en-US", providesEnUsaLabel$app_googleProductionReleaseProvider)
          .build();
      // These are the Integer counterparts of the Label providers above. They are also
      // DoubleCheck-cached and follow the same language order.
      this.providesEnLabelProvider = DoubleCheck.provider(YourFeedResourcesModule_ProvidesEnLabelFactory.create());
      this.providesDeLabelProvider = DoubleCheck.provider(YourFeedResourcesModule_ProvidesDeLabelFactory.create());
      this.providesPlLabelProvider = DoubleCheck.provider(YourFeedResourcesModule_ProvidesPlLabelFactory.create());
      this.providesFrLabelProvider = DoubleCheck.provider(YourFeedResourcesModule_ProvidesFrLabelFactory.create());
      this.providesItLabelProvider = DoubleCheck.provider(YourFeedResourcesModule_ProvidesItLabelFactory.create());
      this.providesEsLabelProvider = DoubleCheck.provider(YourFeedResourcesModule_ProvidesEsLabelFactory.create());
      this.providesNlNlLabelProvider = DoubleCheck.provider(YourFeedResourcesModule_ProvidesNlNlLabelFactory.create());
      this.providesSvSeLabelProvider = DoubleCheck.provider(YourFeedResourcesModule_ProvidesSvSeLabelFactory.create());
      this.providesDaDkLabelProvider = DoubleCheck.provider(YourFeedResourcesModule_ProvidesDaDkLabelFactory.create());
      this.providesNbNoLabelProvider = DoubleCheck.provider(YourFeedResourcesModule_ProvidesNbNoLabelFactory.create());
      this.providesEnIeLabelProvider = DoubleCheck.provider(YourFeedResourcesModule_ProvidesEnIeLabelFactory.create());
      this.providesDeAtLabelProvider = DoubleCheck.provider(YourFeedResourcesModule_ProvidesDeAtLabelFactory.create());
      this.providesDeChLabelProvider = DoubleCheck.provider(YourFeedResourcesModule_ProvidesDeChLabelFactory.create());
      this.providesFrBeLabelProvider = DoubleCheck.provider(YourFeedResourcesModule_ProvidesFrBeLabelFactory.create());
      this.providesNlBeLabelProvider = DoubleCheck.provider(YourFeedResourcesModule_ProvidesNlBeLabelFactory.create());
      this.providesPtPtLabelProvider = DoubleCheck.provider(YourFeedResourcesModule_ProvidesPtPtLabelFactory.create());
      this.providesFiFiLabelProvider = DoubleCheck.provider(YourFeedResourcesModule_ProvidesFiFiLabelFactory.create());
      this.providesRoRoLabelProvider = DoubleCheck.provider(YourFeedResourcesModule_ProvidesRoRoLabelFactory.create());
      this.providesRoMdLabelProvider = DoubleCheck.provider(YourFeedResourcesModule_ProvidesRoMdLabelFactory.create());
      this.providesCsLabelProvider = DoubleCheck.provider(YourFeedResourcesModule_ProvidesCsLabelFactory.create());
      this.providesSkLabelProvider = DoubleCheck.provider(YourFeedResourcesModule_ProvidesSkLabelFactory.create());
      this.providesHuLabelProvider = DoubleCheck.provider(YourFeedResourcesModule_ProvidesHuLabelFactory.create());
      this.providesElCyLabelProvider = DoubleCheck.provider(YourFeedResourcesModule_ProvidesElCyLabelFactory.create());
      this.providesElGRLabelProvider = DoubleCheck.provider(YourFeedResourcesModule_ProvidesElGRLabelFactory.create());
      this.providesHbsRsLabelProvider = DoubleCheck.provider(YourFeedResourcesModule_ProvidesHbsRsLabelFactory.create());
      this.providesHbsMeLabelProvider = DoubleCheck.provider(YourFeedResourcesModule_ProvidesHbsMeLabelFactory.create());
      this.providesHbsHrLabelProvider = DoubleCheck.provider(YourFeedResourcesModule_ProvidesHbsHrLabelFactory.create());
      this.providesHbsBaLabelProvider = DoubleCheck.provider(YourFeedResourcesModule_ProvidesHbsBaLabelFactory.create());
      this.providesSqXkLabelProvider = DoubleCheck.provider(YourFeedResourcesModule_ProvidesSqXkLabelFactory.create());
      this.providesSqAlLabelProvider = DoubleCheck.provider(YourFeedResourcesModule_ProvidesSqAlLabelFactory.create());
      this.providesMkdLabelProvider = DoubleCheck.provider(YourFeedResourcesModule_ProvidesMkdLabelFactory.create());
      this.providesBgLabelProvider = DoubleCheck.provider(YourFeedResourcesModule_ProvidesBgLabelFactory.create());
      this.providesSlvLabelProvider = DoubleCheck.provider(YourFeedResourcesModule_ProvidesSlvLabelFactory.create());
      this.providesFrLuLabelProvider = DoubleCheck.provider(YourFeedResourcesModule_ProvidesFrLuLabelFactory.create());
      this.providesEstLabelProvider = DoubleCheck.provider(YourFeedResourcesModule_ProvidesEstLabelFactory.create());
      this.providesEnMtLabelProvider = DoubleCheck.provider(YourFeedResourcesModule_ProvidesEnMtLabelFactory.create());
      this.providesEnUsLabelProvider = DoubleCheck.provider(YourFeedResourcesModule_ProvidesEnUsLabelFactory.create());
      // This holds the same 37 keys in the same order as the Label map above, and LabelProvider
      // receives both maps together. When a language is added or removed, change it in both maps
      // and in both builder sizes. Otherwise a key resolves to a Label in one map and to nothing
      // in the other. The en-US entry comes from a provider named EnUs here and EnUsa in the Label
      // map, but both are registered under "en-US".
      this.mapOfStringAndIntegerProvider = MapFactory.<String, Integer>builder(37)
          .put("en", providesEnLabelProvider)
          .put("de", providesDeLabelProvider)
          .put("pl", providesPlLabelProvider)
          .put("fr", providesFrLabelProvider)
          .put("it", providesItLabelProvider)
          .put("es", providesEsLabelProvider)
          .put("nl-NL", providesNlNlLabelProvider)
          .put("sv-SE", providesSvSeLabelProvider)
          .put("da-DK", providesDaDkLabelProvider)
          .put("nb-NO", providesNbNoLabelProvider)
          .put("en-IE", providesEnIeLabelProvider)
          .put("de-AT", providesDeAtLabelProvider)
          .put("de-CH", providesDeChLabelProvider)
          .put("fr-BE", providesFrBeLabelProvider)
          .put("nl-BE", providesNlBeLabelProvider)
          .put("pt-PT", providesPtPtLabelProvider)
          .put("fi-FI", providesFiFiLabelProvider)
          .put("ro-RO", providesRoRoLabelProvider)
          .put("ro-MD", providesRoMdLabelProvider)
          .put("cs-CZ", providesCsLabelProvider)
          .put("sk-SK", providesSkLabelProvider)
          .put("hu-HU", providesHuLabelProvider)
          .put("el-CY", providesElCyLabelProvider)
          .put("el-GR", providesElGRLabelProvider)
          .put("hbs-RS", providesHbsRsLabelProvider)
          .put("hbs-ME", providesHbsMeLabelProvider)
          .put("hbs-HR", providesHbsHrLabelProvider)
          .put("hbs-BA", providesHbsBaLabelProvider)
          .put("sq-XK", providesSqXkLabelProvider)
          .put("sq-AL", providesSqAlLabelProvider)
          .put("mkd-MK", providesMkdLabelProvider)
          .put("bg-BG", providesBgLabelProvider)
          .put("slv-SI", providesSlvLabelProvider)
          .put("fr-LU", providesFrLuLabelProvider)
          .put("est-EE", providesEstLabelProvider)
          .put("en-MT", providesEnMtLabelProvider)
          .put("en-US", providesEnUsLabelProvider)
          .build();
      // bindsContentLanguageProvider, providesResourceProvider, bindsCategoryTranslationProvider,
      // bixbyResourcesProvider, providesTimeProvider, providesUriParserProvider,
      // providesRxJava2SchedulersProvider, providesDatabaseHelperProvider and
      // providesApplicationContextProvider are all read in this method but never assigned here.
      // Each factory captures the field's value when create() is called, so those fields must hold
      // their providers before this method runs. A field that is still null at this point stays
      // null inside the dependent factory.
      this.labelProvider = LabelProvider_Factory.create(bindsContentLanguageProvider, providesResourceProvider, mapOfStringAndLabelProvider, mapOfStringAndIntegerProvider);
      // LabelProvider_Factory returns a new LabelProvider on every get(). Wrapping that factory in
      // DoubleCheck here means everything that reads
      // providesLabelProvider$app_googleProductionReleaseProvider shares one instance.
      this.providesLabelProvider$app_googleProductionReleaseProvider = DoubleCheck.provider(ResourcesModule_ProvidesLabelProvider$app_googleProductionReleaseFactory.create(labelProvider));
      // The raw Provider cast is needed because Java generics are invariant. A provider declared
      // for BixbyResources is not assignable to a provider of a different parameter type, even
      // when the types are related. The same reason applies to the other raw casts in this method.
      this.bixbyLabelFieldUseCaseProvider = BixbyLabelFieldUseCase_Factory.create(bindsCategoryTranslationProvider, (Provider) bixbyResourcesProvider, providesLabelProvider$app_googleProductionReleaseProvider);
      // The converter gets a fresh BixbyLabelFieldUseCase each time it is built, because
      // bixbyLabelFieldUseCaseProvider is not cached.
      this.mixedNewsArticlesToBasicNewsConverterProvider = MixedNewsArticlesToBasicNewsConverter_Factory.create((Provider) bixbyResourcesProvider, providesTimeProvider, bixbyLabelFieldUseCaseProvider);
      // SingleCheck caches the first instance but does not lock. If two threads call get() at the
      // same moment for the first time, each may build its own converter, and only one is kept
      // afterwards. The converter must therefore tolerate being built twice. Code that needs
      // exactly one instance per graph must use DoubleCheck instead.
      this.bindsMixedNewsConverter$bixby_productionReleaseProvider = SingleCheck.provider((Provider) mixedNewsArticlesToBasicNewsConverterProvider);
      this.bindCSVParserProvider = DoubleCheck.provider(OpenCSVParser_Factory.create());
      // SlotParser is not cached, so every get() creates a new one. All parsers created this way
      // share the single CSV parser from the line above.
      this.slotParserProvider = SlotParser_Factory.create(bindCSVParserProvider);
      // The widget configuration is built from the slot parser and is then cached through
      // bindsWidgetConfigurationProvider. In practice, a slot parser is created only when that
      // cached configuration is first built.
      this.mixedNewsWidgetConfigurationProvider = MixedNewsWidgetConfiguration_Factory.create(slotParserProvider);
      this.bindsWidgetConfigurationProvider = SingleCheck.provider((Provider) mixedNewsWidgetConfigurationProvider);
      // BixbyConfiguration depends on the interface-typed, SingleCheck-cached widget
      // configuration, not on the concrete factory. Because of that, the configuration reuses the
      // cached widget configuration instead of building its own.
      this.bixbyConfigurationProvider = BixbyConfiguration_Factory.create(bindsWidgetConfigurationProvider);
      this.bindsBixbyConfigurationProvider = SingleCheck.provider((Provider) bixbyConfigurationProvider);
      // The card creator takes the cached converter and the cached Bixby configuration. Only its
      // own instance is cached, one line below, and that cache is also SingleCheck. A rare
      // concurrent first call can therefore produce two creators.
      this.basicNewsCardCreatorProvider = BasicNewsCardCreator_Factory.create(bindsMixedNewsConverter$bixby_productionReleaseProvider, (Provider) bixbyResourcesProvider, bindsBixbyConfigurationProvider);
      this.providesMixedWidgetBixbyCardCreateProvider = SingleCheck.provider((Provider) basicNewsCardCreatorProvider);
      // There is one ContentResolver per graph, taken from the application context provider. Both
      // of those must be assigned before this line.
      this.providesContentResolverProvider = DoubleCheck.provider(ApplicationModule_ProvidesContentResolverFactory.create(applicationModuleParam, providesApplicationContextProvider));
      // The item URI builder has no state passed in. It is cached once, and the raw cast exposes
      // it under its interface type.
      this.bindsItemUriBuilderProvider = DoubleCheck.provider((Provider) UpdayContentProviderItemUriBuilder_Factory.create());
      this.provideAuthorityProvider = DoubleCheck.provider(UpdayStoreProviderProvidesModule_ProvideAuthorityFactory.create(updayStoreProviderProvidesModuleParam));
      // ArticleContentProvider_Factory makes a new provider on each get(). The only path into it
      // is the DoubleCheck wrapper on the next line, so the article content provider is
      // effectively one per graph.
      this.articleContentProvider = ArticleContentProvider_Factory.create(providesContentResolverProvider, providesUriParserProvider, bindsItemUriBuilderProvider, provideAuthorityProvider, providesRxJava2SchedulersProvider);
      this.provideArticleContentProvider = DoubleCheck.provider(StoreProviderModule_ProvideArticleContentProviderFactory.create(storeProviderModuleParam, articleContentProvider));
      // The URI builder factory is created inline and not kept in a field. Nothing else in this
      // method reuses it.
      this.articleContentStoreProvider = ArticleContentStore_Factory.create(provideArticleContentProvider, providesRxJava2SchedulersProvider, StoreModule_ProvideUriBuilderFactoryFactory.create());
      // ArticleContentStore_Factory creates a new store on each get(). This DoubleCheck makes the
      // article store a single instance shared by every consumer of IStore<Article>.
      this.provideArticleStoreProvider = DoubleCheck.provider((Provider) articleContentStoreProvider);
      // The blacklisted-sources provider shares the one DatabaseHelper, scheduler and URI parser
      // providers with the remote variant assigned at the end of this method.
      this.provideBlacklistedSourcesProvider = DoubleCheck.provider(StoreProviderModule_ProvideBlacklistedSourcesProviderFactory.create(storeProviderModuleParam, providesDatabaseHelperProvider, providesRxJava2SchedulersProvider, providesUriParserProvider));
      this.blacklistedSourcesStoreProvider = BlacklistedSourcesStore_Factory.create(provideBlacklistedSourcesProvider, providesRxJava2SchedulersProvider);
      // This DoubleCheck makes one blacklisted-sources store per graph. The unchecked cast is only
      // checked at compile time, because generic arguments are erased at runtime.
      this.provideBlacklistedSourcesStoreProvider = DoubleCheck.provider((Provider<IStore<Source>>) blacklistedSourcesStoreProvider);
      // Unlike the local blacklist provider above, this one is not wrapped in a cache. Every get()
      // returns a new instance over the same database helper.
      this.remoteBlacklistedSourcesProvider = RemoteBlacklistedSourcesProvider_Factory.create(providesDatabaseHelperProvider, providesRxJava2SchedulersProvider, providesUriParserProvider);
    }

  }
}
