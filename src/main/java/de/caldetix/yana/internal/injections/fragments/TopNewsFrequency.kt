package de.caldetix.yana.internal.injections.fragments

import javax.inject.Qualifier

/**
 * Marks the Top News stream of advertisement positions.
 */
@Qualifier
@Retention
annotation class TopNewsFrequency
