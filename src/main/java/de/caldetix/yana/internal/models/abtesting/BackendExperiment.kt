/*
 * Holds one experiment's name, group and config strings.
 */
package de.caldetix.yana.internal.models.abtesting

data class BackendExperiment(
    val name: String,
    val group: String,
    val config: String) {
    companion object {
        /**
         * Shared instance whose three fields are empty strings.
         */
        val INVALID = BackendExperiment(
            name = "",
            group = "",
            config = ""
        )
    }
}
