package de.caldetix.yana.internal.injections

import dagger.Module

import de.caldetix.yana.internal.providers.ITimeMeasure

/**
 * Startup module handed the time measure of the application start. The graph binds nothing from
 * it, so DaggerGraph.Builder only null-checks it.
 */
@Module
class StartupModule(val timeMeasure: ITimeMeasure)
