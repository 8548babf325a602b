/*
 * Turns a `WorkResult` into a WorkManager `Result`. Its params are copied into the output `Data`,
 * and `Data` rejects unsupported value types.
 */
@file:JvmName("WorkResultKt")

package de.caldetix.yana.worker

import androidx.work.Data
import androidx.work.ListenableWorker

fun WorkResult.toResult(): ListenableWorker.Result = when (this) {
    is WorkResult.Success -> ListenableWorker.Result.success(Data.Builder()
            .putAll(params)
            .build())
    is WorkResult.Failed -> ListenableWorker.Result.failure(Data.Builder()
            .putAll(params)
            .build())
}
