/*
 * Pairs an appId with layout lists keyed by an integer.
 */
package com.zendevia.livestream.settings

internal data class MultiLivestreamSettings(
    val appId: String,
    val layouts: Map<Int, List<MultiLivestreamLayout>>
)
