/*
 * Splits "key=value" text into an alphanumeric key and everything after the '=' that follows it.
 */
@file:JvmName("GetBackendExperimentUseCaseKt")

package de.caldetix.yana.internal.abtesting

internal val PATTERN_EXPERIMENT = Regex("([a-zA-Z0-9]+)=(.+)")
