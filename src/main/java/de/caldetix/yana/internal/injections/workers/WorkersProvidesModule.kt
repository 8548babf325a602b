/*
 * Dagger module that provides WorkManager as a singleton, taken from WorkManager.getInstance().
 */
package de.caldetix.yana.internal.injections.workers

import androidx.work.WorkManager

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class WorkersProvidesModule {
    /**
     * Provides a *WorkManager*.
     */
    @Singleton
    @Provides
    fun providesWorkManager(): WorkManager = WorkManager.getInstance()
}
