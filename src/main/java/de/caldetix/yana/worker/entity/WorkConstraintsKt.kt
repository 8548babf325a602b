/*
 * Turns WorkConstraints into WorkManager Constraints. The network type is always set, while each
 * boolean requirement is passed on only when it is true, so a false flag keeps the builder's
 * default.
 */
@file:JvmName("WorkConstraintsKt")

package de.caldetix.yana.worker.entity

import androidx.work.Constraints

internal fun WorkConstraints.toWorkManagerConstraints(): Constraints {
    val constraintsBuilder = Constraints.Builder().apply {
        setRequiredNetworkType(network.toNetworkType())
        if (charging) setRequiresCharging(true)
        if (batteryNotLow) setRequiresBatteryNotLow(true)
        if (deviceIdle) setRequiresDeviceIdle(true)
        if (storageNotLow) setRequiresStorageNotLow(true)
    }

    return constraintsBuilder.build()
}
