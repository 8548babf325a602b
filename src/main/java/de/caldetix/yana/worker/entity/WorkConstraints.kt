package de.caldetix.yana.worker.entity

/**
 * Define the execution constraints for a [WorkRequest]. For the request
 * to run, all of these constraints must be satisfied
 *
 *
 * <ul>
 *     <li>[Network] define the network connectivity state: NOT_REQUIRED, CONNECTED, UNMETERED, NOT_ROAMING, METERED</li>
 *     <li>[storageNotLow] not low on storage space</li>
 *     <li>[deviceIdle] the device user is inactive</li>
 *     <li>[batteryNotLow] not low on battery</li>
 *     <li>[charging] the device is charging</li>
 * </ul>
 *
 * @see [WorkConstraintsBuilder]
 *
 */
class WorkConstraints @Suppress("MemberVisibilityCanBePrivate") constructor(
    val network: Network,
    val charging: Boolean,
    val batteryNotLow: Boolean,
    val deviceIdle: Boolean,
    val storageNotLow: Boolean
) {
    /**
     * Equality covers all five fields. A field added to the constructor must also go into hashCode
     * and toString to keep them consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WorkConstraints) return false

        if (network != other.network) return false
        if (charging != other.charging) return false
        if (batteryNotLow != other.batteryNotLow) return false
        if (deviceIdle != other.deviceIdle) return false
        if (storageNotLow != other.storageNotLow) return false

        return true
    }

    override fun hashCode(): Int {
        var result = network.hashCode()
        // Booleans count as 1 or 0. With only charging set, the hash is (network hash × 31 + 1) ×
        // 31³, since the later false flags only multiply by 31.
        result = 31 * result + (if (charging) 1 else 0)
        result = 31 * result + (if (batteryNotLow) 1 else 0)
        result = 31 * result + (if (deviceIdle) 1 else 0)
        result = 31 * result + (if (storageNotLow) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "WorkConstraints(network=$network, charging=$charging, batteryNotLow=$batteryNotLow, deviceIdle=$deviceIdle, storageNotLow=$storageNotLow)"
    }


}
