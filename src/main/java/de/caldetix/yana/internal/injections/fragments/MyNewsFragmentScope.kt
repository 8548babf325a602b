package de.caldetix.yana.internal.injections.fragments

import javax.inject.Scope

/**
 * Scope of one MyNewsStreamFragmentComponent: bindings with it live as long as that fragment's
 * subcomponent.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class MyNewsFragmentScope
