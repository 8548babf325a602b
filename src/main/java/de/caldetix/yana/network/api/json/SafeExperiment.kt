/*
 * Converts a nullable Experiment into an Option that holds a SafeExperiment with a non-null name,
 * keeping the experiment's group unchanged.
 */
package de.caldetix.yana.network.api.json

import de.caldetix.yana.internal.utils.asObj
import de.caldetix.yana.internal.utils.option.Option

internal data class SafeExperiment(
    val name: String,
    val group: Int
) {
    companion object {
        /**
         * The SafeExperiment is built only through flatMap and map on the Options that asObj
         * returns for the experiment and its name.
         */
        fun create(experiment: Experiment?): Option<SafeExperiment> =
            experiment.asObj()
                .flatMap { exp ->
                    exp.name.asObj().map { name ->
                        SafeExperiment(name, exp.group)
                    }
                }
    }
}
