/*
 * The two interest values reported with each like analytics event.
 */
package de.caldetix.yana.common.upvote.usecase

enum class InterestState {
    NEUTRAL,
    INTERESTED
}
