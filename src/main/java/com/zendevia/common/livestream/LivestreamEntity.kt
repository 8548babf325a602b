/*
 * Immutable pair of an entity id and its type string, compared by value.
 */
package com.zendevia.common.livestream

data class LivestreamEntity(val entityId: String, val entityType: String)
