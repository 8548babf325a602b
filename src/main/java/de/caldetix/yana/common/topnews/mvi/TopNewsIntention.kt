package de.caldetix.yana.common.topnews.mvi

/**
 * Represents a user intention
 * Related to Top News.
 */
sealed class TopNewsIntention
