package de.caldetix.yana.abtest

import de.caldetix.yana.remoteconfig.IRemoteConfigService

/**
 * Provider that exposes abTest gamification to app
 */
class ABTestGamificationProvider(cfg: IRemoteConfigService)
    : IABTestGamificationProvider {
    /**
     * Read once on first access. Later remote config changes do not alter it for this instance.
     */
    override val show: Boolean by lazy {
        cfg.gamificationCountsEnabled.asConstant()
    }
}
