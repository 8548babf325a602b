/*
 * Enumerates two feed title positions, NESTED and STACKED, carrying no values.
 */
package com.zendevia.common.feed

enum class FeedTitlePosition {
    NESTED,
    STACKED;

    internal companion object {
        const val serialVersionUID = 1L
    }
}
