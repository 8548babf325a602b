package de.caldetix.yana.internal.injections.fragments

import javax.inject.Qualifier

/**
 * Marks the alternative stream of advertisement positions of a feed.
 */
@Qualifier
@Retention
annotation class AlternativeFrequency
