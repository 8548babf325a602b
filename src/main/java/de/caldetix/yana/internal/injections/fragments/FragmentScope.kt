package de.caldetix.yana.internal.injections.fragments

import javax.inject.Scope

/**
 * Scope of one fragment's subcomponent: bindings with it live as long as that fragment's
 * subcomponent.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class FragmentScope
