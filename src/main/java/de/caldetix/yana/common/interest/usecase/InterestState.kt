package de.caldetix.yana.common.interest.usecase

/**
 * Describes state of the interest
 */
enum class InterestState {
    /**
     * Each value maps to its own analytics event name when sent.
     */
    NEUTRAL,

    INTERESTED
}
