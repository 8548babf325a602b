package de.caldetix.yana.internal.injections

import dagger.Module
import dagger.Provides
import de.caldetix.yana.R
import de.caldetix.yana.featurediscovery.FeatureDiscoveryConfig
import de.caldetix.yana.featurediscovery.FeatureDiscoveryPosition
import javax.inject.Singleton

@Module
interface FeatureDiscoveryModule {

    @Module
    companion object {
        /**
         * Each map key must equal the config's featureName. mapOf keeps the last entry for a repeated key,
         * so duplicates would silently drop configs. Any parameter left out takes
         * FeatureDiscoveryConfig's default value.
         */
        private val featureDiscoveries = mapOf(
                "UPVOTE" to FeatureDiscoveryConfig(
                        featureName = "UPVOTE",
                        titleResId = R.string.upvote_feature_discovery_title,
                        contentResId = R.string.upvote_feature_discovery_body,
                        ctaResId = R.string.dialog_ok),
                "LOCAL_NEWS_CONFIG" to FeatureDiscoveryConfig(
                        featureName = "LOCAL_NEWS_CONFIG",
                        titleResId = R.string.local_news_config_feature_discovery_title,
                        contentResId = R.string.local_news_config_feature_discovery_body,
                        position = FeatureDiscoveryPosition.StaticPosition))

        /**
         * Returns the same map instance every time. The map is built once, when the companion is
         * initialised.
         */
        @Provides
        @Singleton
        fun providesFeatureDiscoveryConfigs() = featureDiscoveries
    }
}
