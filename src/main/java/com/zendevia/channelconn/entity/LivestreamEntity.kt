package com.zendevia.channelconn.entity

/**
 * Represents an entity in the livestream.
 */
sealed interface LivestreamEntity {
    /**
     * Represents a product entity. This class holds the identifier of the product.
     */
    data class ProductEntity(val id: String) : LivestreamEntity
}
