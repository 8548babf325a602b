/*
 * Maps each feed layout to its string value, HORIZONTAL being "carousel".
 */
package com.zendevia.common.feed

enum class FeedLayout(val value: String) {
    GRID("grid"),
    HORIZONTAL("carousel"),
    VERTICAL("vertical");

    internal companion object {
        const val serialVersionUID = 1L
    }
}
