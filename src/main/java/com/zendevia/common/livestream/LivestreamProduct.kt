/*
 * Immutable value type wrapping one string id, so two instances are equal exactly when their ids
 * match.
 */
package com.zendevia.common.livestream

data class LivestreamProduct(val id: String)
