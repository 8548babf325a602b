/*
 * Holds a layout's size and x/y axis position as doubles.
 */
package com.zendevia.livestream.settings

internal data class MultiLivestreamLayout(
    val height: Double,
    val width: Double,
    val xAxis: Double,
    val yAxis: Double
)
