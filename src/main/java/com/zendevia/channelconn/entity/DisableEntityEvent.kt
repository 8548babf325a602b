package com.zendevia.channelconn.entity

/**
 * Sealed interface representing events related to disabling entities.
 */
sealed interface DisableEntityEvent {

    /**
     * Event emitted when an individual entity is enabled/disabled.
     */
    sealed interface EntityEvent : DisableEntityEvent {
        /**
         * Represents a [LivestreamEntity].
         */
        val entity: LivestreamEntity

        /**
         * Event emitted when an entity is enabled.
         */
        data class Enabled(override val entity: LivestreamEntity) : EntityEvent

        /**
         * Event emitted when an entity is disabled.
         */
        data class Disabled(override val entity: LivestreamEntity) : EntityEvent
    }

    /**
     * Event emitted when all entities get reset to disabled list.
     */
    data class ResetEvent(val disabledEntities: List<LivestreamEntity>) : DisableEntityEvent
}
