/*
 * Bundles a feed source, its layout and player mode into one Serializable value, compared by all
 * three.
 */
package com.zendevia.common.feed

import com.zendevia.common.PlayerMode
import java.io.Serializable

data class FeedViewData(
    val feedResource: FeedResource,
    val feedLayout: FeedLayout,
    val playerMode: PlayerMode,
) : Serializable {

    internal companion object {
        const val serialVersionUID = 1L
    }
}
