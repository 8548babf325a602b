package de.caldetix.yana.internal.injections.fragments

import javax.inject.Qualifier

/**
 * Marks the My News stream of advertisement positions.
 */
@Qualifier
@Retention
annotation class MyNewsFrequency
