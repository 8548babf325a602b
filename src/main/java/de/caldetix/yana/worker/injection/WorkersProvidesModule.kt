package de.caldetix.yana.worker.injection

import android.content.Context

import androidx.work.WorkManager

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

/**
 * Provides the app's WorkManager, taken from the application context.
 */
@Module
object WorkersProvidesModule {
    @JvmStatic
    @Singleton
    @Provides
    fun providesWorkManager(context: Context): WorkManager = WorkManager.getInstance(context)
}
