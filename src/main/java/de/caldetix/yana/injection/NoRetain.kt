package de.caldetix.yana.injection

import javax.inject.Qualifier

/**
 * Flag that controls the initial Component availability. Without it, components are saved a private cache.
 * This cache will save it from the destroyed elements (e.g. activites dying on configuration change) and then it will
 * re-create them on need.
 */
@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class NoRetain
