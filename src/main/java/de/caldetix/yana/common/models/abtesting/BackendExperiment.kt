/*
 * Carries an experiment's name, group and config, plus a shared INVALID instance.
 */
package de.caldetix.yana.common.models.abtesting

data class BackendExperiment(val name: String, val group: String, val config: String) {
    companion object {
        val INVALID = BackendExperiment("", "", "")
    }
}
