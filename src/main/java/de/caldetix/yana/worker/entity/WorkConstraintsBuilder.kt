/*
 * Mutable builder for WorkConstraints. By default it requires no network and no charging, battery,
 * idle or storage condition, and build copies the current values.
 */
package de.caldetix.yana.worker.entity

@Suppress("unused")
class WorkConstraintsBuilder {

    var network: Network = Network.NOT_REQUIRED
    var charging: Boolean = false
    var batteryNotLow: Boolean = false
    var deviceIdle: Boolean = false
    var storageNotLow: Boolean = false

    fun build(): WorkConstraints {
        return WorkConstraints(
            network,
            charging,
            batteryNotLow,
            deviceIdle,
            storageNotLow
        )
    }
}
