package de.caldetix.yana.worker

import android.content.Context

import androidx.work.ListenableWorker
import androidx.work.RxWorker
import androidx.work.WorkerParameters

import io.reactivex.Single

/**
 * WorkManager worker that hands its input data to an injected `Work` and converts the `WorkResult`
 * it emits into a WorkManager result.
 */
class Worker(
        private val context: Context,
        params: WorkerParameters,
        private val work: Work
) : RxWorker(context, params) {
    /**
     * `RxWorker` subscribes to this `Single`. An error from `work` counts as a failure, and the
     * success or failure of the `WorkResult` decides the outcome.
     */
    override fun createWork(): Single<ListenableWorker.Result> =
            work.work(context, inputData.keyValueMap.toMap<String?, Any?>())
                    .map { it.toResult() }
}
