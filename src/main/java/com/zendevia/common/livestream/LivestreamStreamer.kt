/*
 * Immutable value type pairing a numeric uid with a username; equality compares both fields.
 */
package com.zendevia.common.livestream

data class LivestreamStreamer(val uid: Int, val username: String)
