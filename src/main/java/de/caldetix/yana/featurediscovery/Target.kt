package de.caldetix.yana.featurediscovery

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size

/**
 * Holds view metrics like offset and size
 *
 * @property offset: current associated view offset
 * @property size: current associated size of view
 * */
data class Target(
    val offset: Offset,
    val size: Size
)
