package de.caldetix.yana.worker.entity

import java.util.concurrent.TimeUnit

/**
 * A span of time: [interval] counted in [timeUnit].
 */
data class Period(
    val interval: Long,
    val timeUnit: TimeUnit
)
