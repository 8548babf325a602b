/*
 * Converts each Network value to the WorkManager NetworkType of the same name, for use when
 * WorkConstraints become WorkManager Constraints.
 */
@file:JvmName("NetworkKt")

package de.caldetix.yana.worker.entity

import androidx.work.NetworkType

internal fun Network.toNetworkType(): NetworkType {
    return when (this) {
        Network.NOT_REQUIRED -> NetworkType.NOT_REQUIRED
        Network.CONNECTED -> NetworkType.CONNECTED
        Network.UNMETERED -> NetworkType.UNMETERED
        Network.NOT_ROAMING -> NetworkType.NOT_ROAMING
        Network.METERED -> NetworkType.METERED
    }
}
