package com.zendevia.channelconn.entity

/**
 * Sealed interface representing different types of events related to entities highlighting.
 */
sealed interface HighlightEntityEvent {

    /**
     * Represents a group of entities with a specific action performed on them.
     */
    sealed interface EntitiesEvent : HighlightEntityEvent {
        /**
         * Represents the list of [LivestreamEntity].
         */
        val entities: List<LivestreamEntity>

        /**
         * Event emitted when a group of entities got highlighted.
         */
        data class Highlighted(override val entities: List<LivestreamEntity>) : EntitiesEvent

        /**
         * Event emitted when a group of entities got unhighlighted.
         */
        data class UnHighlighted(override val entities: List<LivestreamEntity>) : EntitiesEvent
    }

    /**
     * Represents a individual entity with a specific action performed on it.
     */
    sealed interface EntityEvent : HighlightEntityEvent {
        /**
         * Represents a [LivestreamEntity].
         */
        val entity: LivestreamEntity

        /**
         * Event emitted when an entity got highlighted.
         */
        data class Highlighted(override val entity: LivestreamEntity) : EntityEvent

        /**
         * Event emitted when an entity got unhighlighted.
         */
        data class UnHighlighted(override val entity: LivestreamEntity) : EntityEvent
    }

    /**
     * Event emitted to reset highlighted entities.
     */
    data class ResetEvent(val highlightedEntities: List<LivestreamEntity>) : HighlightEntityEvent
}
