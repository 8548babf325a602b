package com.zendevia.channelconn.entity

/**
 * Sealed interface representing different types of entity case events.
 */
sealed interface HighlightedEntityEvent {

    /**
     * Sealed interface representing entity case events related to a single entity.
     */
    sealed interface EntityEvent : HighlightedEntityEvent {
        /**
         * Declared here so consumers can read the id and type without matching on the Highlight or
         * UnHighlight variant.
         */
        val entityId: String
        /**
         * Data class equality compares this along with the id, so equal ids with different types
         * are distinct events.
         */
        val entityType: String

        /**
         * Data class representing an event for highlighting an entity.
         */
        data class Highlight(
            override val entityId: String, override val entityType: String
        ) : EntityEvent

        /**
         * Data class representing an event for unhighlighting an entity.
         */
        data class UnHighlight(
            override val entityId: String, override val entityType: String
        ) : EntityEvent
    }

    /**
     * Sealed interface representing entity case events related to multiple entities.
     *
     * @param E The type of entity case event (Highlight or UnHighlight) for entities.
     */
    sealed interface EntitiesEvent<E : EntityEvent> : HighlightedEntityEvent {
        /**
         * Each batch class fixes E to its own single-entity class, so a batch holds only
         * highlights or only unhighlights, never a mix. Nothing rejects an empty list.
         */
        val entities: List<E>

        /**
         * Data class representing an event for highlighting multiple entities.
         */
        data class Highlight(
            override val entities: List<EntityEvent.Highlight>,
        ) : EntitiesEvent<EntityEvent.Highlight>

        /**
         * Data class representing an event for unhighlighting multiple entities.
         */
        data class UnHighlighted(
            override val entities: List<EntityEvent.UnHighlight>,
        ) : EntitiesEvent<EntityEvent.UnHighlight>
    }

    /**
     * Data class representing a reset entity case event, containing a list of highlighted entities.
     */
    data class ResetEvent(
        val highlightEntities: List<EntityEvent.Highlight>
    ) : HighlightedEntityEvent
}
