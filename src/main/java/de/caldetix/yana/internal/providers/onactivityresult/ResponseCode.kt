package de.caldetix.yana.internal.providers.onactivityresult

/**
 * The result code of an onActivityResult callback, as a type of its own.
 */
data class ResponseCode(val value: Int)
