/*
 * Builds an ExperimentDimension from an optional SafeExperiment. Both fields are mapped from that
 * same option, and group is additionally mapped to its string form.
 */
package de.caldetix.yana.network.api.json

import de.caldetix.yana.internal.utils.option.Option

data class ExperimentDimension(val name: Option<String>, val group: Option<String>) {
    companion object {
        @JvmStatic
        internal fun create(experiment: Option<SafeExperiment>): ExperimentDimension {
            return ExperimentDimension(
                    experiment.map { it.name },
                    experiment.map { it.group }.map { "$it" }
            )
        }
    }
}
