/*
 * Result variant holding a found displayable's id and its hidden position.
 */
package de.caldetix.yana.internal.topnews.mvi.processor

data class DisplayableFound(
    private val position: Int,
    val id: String
) : DisplayableResult()
