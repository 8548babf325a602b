/*
 * Binds the Applause instrumentation as an app-wide singleton and exposes that same instance under
 * the Instrumentation interface.
 */
package de.caldetix.yana.internal.instrumentations

import android.app.Application

import dagger.Module
import dagger.Provides

import de.caldetix.yana.IDevPreferenceProvider
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.remoteconfig.IRemoteConfigService

import javax.inject.Singleton

@Module
class UserFeedbackInstrumentationModule {

    /**
     * Singleton scope keeps one ApplauseInstrumentation per component, so its disposables are
     * shared.
     */
    @Singleton
    @Provides
    fun providesApplauseInstrumentation(application: Application, preferences: IDevPreferenceProvider,
                                        schedulers: ISchedulers, remoteConfig: IRemoteConfigService) : ApplauseInstrumentation {

        val key = "YOUR_APPLAUSE_API_KEY"
        return ApplauseInstrumentation(application, key, preferences, schedulers, remoteConfig)
    }

    /**
     * Reuses the singleton ApplauseInstrumentation, so both bindings yield one object and one set
     * of subscriptions.
     */
    @Singleton
    @Provides
    fun providesInstrumentation(instrumentation: ApplauseInstrumentation) =
            instrumentation as Instrumentation
}
