/*
 * Caches one card viewable percent provider and one gamification provider, each built on its first
 * request from the conf given then. Later calls return the cached instance and ignore their conf.
 */
package de.caldetix.yana.internal.providers

import de.caldetix.yana.abtest.ABTestGamificationProvider
import de.caldetix.yana.abtest.IABTestGamificationProvider
import de.caldetix.yana.common.providers.interfaces.ICardViewablePercentProvider
import de.caldetix.yana.remoteconfig.IRemoteConfigService

object ProviderFactory {
    private lateinit var viewablePercent: ICardViewablePercentProvider
    private lateinit var gamification: IABTestGamificationProvider

    fun cardViewablePercent(conf: IRemoteConfigService): ICardViewablePercentProvider {
        if (!::viewablePercent.isInitialized) {
            viewablePercent = LazyCardViewablePercentProvider(
                conf.myNewsTeaserViewablePercent.asConstant()::toInt)
        }
        return viewablePercent
    }

    fun abTestGamification(conf: IRemoteConfigService): IABTestGamificationProvider {
        if (!::gamification.isInitialized) {
            gamification = ABTestGamificationProvider(conf)
        }
        return gamification
    }
}
