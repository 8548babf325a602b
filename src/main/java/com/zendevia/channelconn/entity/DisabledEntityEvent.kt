package com.zendevia.channelconn.entity

/**
 * Event about disabled entities.
 */
sealed interface DisabledEntityEvent {

    /**
     * Disabled entity event.
     */
    sealed interface EntityEvent : DisabledEntityEvent {
        /**
         * Shared by Disable and Enable, so the entity id and type can be read without matching on
         * the subtype.
         */
        val entityId: String
        /**
         * A free-form String; no set of allowed types is enforced.
         */
        val entityType: String

        /**
         * Disable event, when [entityId] of type [entityType] is disabled.
         */
        data class Disable(
            override val entityId: String,
            override val entityType: String,
        ) : EntityEvent

        /**
         * Enable event, when [entityId] of type [entityType] is enabled.
         */
        data class Enable(
            override val entityId: String,
            override val entityType: String,
        ) : EntityEvent
    }

    /**
     * Reset event, contains the set of disabled entities.
     */
    data class ResetEvent(val disabledEntities: List<EntityEvent.Disable>) : DisabledEntityEvent
}
