package de.caldetix.yana.mvi

import javax.inject.Qualifier

/**
 * A javax.inject qualifier for telling apart injected bindings of the same type.
 */
@Qualifier
@Retention
annotation class LocalDispatch
