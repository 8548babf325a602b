package de.caldetix.yana.internal.providers

/**
 * How long a measured statement took (TimeMeasure.measure); it can be logged under a name.
 */
interface IStatementMeasurement {
    fun log(message: String)
}
