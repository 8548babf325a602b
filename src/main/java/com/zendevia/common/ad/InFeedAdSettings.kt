/*
 * Serializable in-feed ad settings: an ad tag URL and integer positions.
 */
package com.zendevia.common.ad

import java.io.Serializable

internal data class InFeedAdSettings(
    internal val adTagUrl: String,
    internal val positions: List<Int>
) : Serializable {
    companion object{
        const val serialVersionUID = 1L
    }
}
