package de.caldetix.yana.home.model

/**
 * Data model of the follow topic card.
 */
data class FollowTopicsConfigModel(override val order: Int) : HomeConfigModel()
