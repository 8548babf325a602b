/*
 * Builder that collects an interval and a time unit into a Period.
 */
package de.caldetix.yana.worker.entity

import java.util.concurrent.TimeUnit

import kotlin.properties.Delegates

@Suppress("unused")
class PeriodTypeBuilder {

    /**
     * Reading this while unset, as build does, throws IllegalStateException.
     */
    var interval by Delegates.notNull<Long>()
    var timeUnit: TimeUnit = TimeUnit.SECONDS

    fun build(): Period {
        return Period(interval, timeUnit)
    }
}
