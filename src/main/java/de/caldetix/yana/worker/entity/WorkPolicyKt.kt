/*
 * Maps each WorkPolicy to the ExistingWorkPolicy of the same name, one to one.
 */
@file:JvmName("WorkPolicyKt")

package de.caldetix.yana.worker.entity

import androidx.work.ExistingWorkPolicy

internal fun WorkPolicy.toExistingWorkPolicy(): ExistingWorkPolicy {
    return when (this) {
        WorkPolicy.KEEP -> ExistingWorkPolicy.KEEP
        WorkPolicy.REPLACE -> ExistingWorkPolicy.REPLACE
        WorkPolicy.APPEND -> ExistingWorkPolicy.APPEND
    }
}
