package de.caldetix.yana.worker.entity

@Suppress("unused")
class WorkConstraintsBuilder {

    /**
     * Defaults to NOT_REQUIRED, so a request built without constraints needs no network
     * connection.
     */
    var network: Network = Network.NOT_REQUIRED
    private var charging: Boolean = false
    private var batteryNotLow: Boolean = false
    private var deviceIdle: Boolean = false
    private var storageNotLow: Boolean = false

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
