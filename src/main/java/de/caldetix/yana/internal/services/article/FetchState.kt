/*
 * One fetch's progress flag and optional failure; the defaults mean idle.
 */
package de.caldetix.yana.internal.services.article

data class FetchState(
    val fetchError: ArticleFetchFailure? = null,
    val inProgress: Boolean = false
)
