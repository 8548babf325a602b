package de.caldetix.yana.internal.providers.onactivityresult

/**
 * Allows an easy way to handle types.
 */
data class RequestCode(val value: Int)
