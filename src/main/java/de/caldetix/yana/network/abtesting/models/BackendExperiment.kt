/*
 * Holds a backend experiment's name, group and config; INVALID is a fixed all-empty instance.
 */
package de.caldetix.yana.network.abtesting.models

data class BackendExperiment(val name: String,
                             val group: String,
                             val config: String) {

    companion object {
        val INVALID = BackendExperiment("", "", "")
    }
}
