/*
 * Dagger module that provides the Tracker and Emitter as singletons through the injected provider
 * interfaces, so createTracker and createEmitter run at most once per component.
 */
package de.caldetix.yana.snowplow.di

import com.snowplowanalytics.snowplow.tracker.Emitter
import com.snowplowanalytics.snowplow.tracker.Tracker

import dagger.Module
import dagger.Provides

import de.caldetix.yana.snowplow.interfaces.IEmitterProvider
import de.caldetix.yana.snowplow.interfaces.ITrackerProvider

import javax.inject.Singleton

@Module
class SnowplowModule {
    @Provides @Singleton
    fun providesTracker(trackerProvider: ITrackerProvider): Tracker
        = trackerProvider.createTracker()

    @Provides @Singleton
    fun providesEmitter(emitterProvider: IEmitterProvider): Emitter
            = emitterProvider.createEmitter()
}
