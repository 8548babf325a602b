/*
 * Builds the consent model by handing remote config, schedulers, shared preferences and feature
 * flags to Factory.model, so the injector can supply one IConsent.Model without callers knowing
 * those dependencies.
 */
package de.caldetix.yana.common.consent

import android.content.SharedPreferences

import de.caldetix.yana.internal.providers.interfaces.IFeatureFlagsProvider
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.remoteconfig.IRemoteConfigService
import de.caldetix.yana.userconsent.Factory
import de.caldetix.yana.userconsent.IConsent

import javax.inject.Singleton

abstract class UserConsentCommonModule {
    companion object {
        /**
         * Marked as a singleton, so an injector honouring javax.inject scopes reuses one model per
         * component instead of building it again on each request.
         */
        @Singleton
        @JvmStatic
        fun model(config: IRemoteConfigService,
                  schedulers: ISchedulers,
                  prefs: SharedPreferences,
                  flags: IFeatureFlagsProvider): IConsent.Model =
                Factory.model(config = config,
                        schedulers = schedulers,
                        prefs = prefs,
                        flags = flags)
    }
}
