/*
 * Holds the reply to creating a job, whose jobId may be null.
 */
package de.caldetix.yana.network.api.json

data class CreateMyNewsJob(
        val jobId: String?,
        val status: String,
        val estimatedTimeInMs: Long,
        val experiment: ExperimentDimension)
