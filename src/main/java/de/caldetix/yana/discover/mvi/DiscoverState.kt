package de.caldetix.yana.discover.mvi

import de.caldetix.yana.mvi.State
import de.caldetix.yana.viewmodel.OutbrainViewModel

/**
 * DiscoverState describes the whole current state of Discover screen, like i.e. errors, loading etc.
 * @property details represents basic current state of Discover, like loading, error etc.
 */
data class DiscoverState(
    val details: DiscoverDetailsState = DiscoverDetailsState.Loading,
    val outbrain: OutbrainViewModel? = null
) : State() {
    /**
     * Keeps details and outbrain as they are; the copy is shallow, so the items list is shared.
     */
    override fun restore(): DiscoverState =
        copy()

    override fun toString(): String = "DiscoverState(error=$details,\"".trimIndent()
}
