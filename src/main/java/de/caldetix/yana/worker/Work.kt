/*
 * Unit of background work that reports its outcome as a `WorkResult`.
 */
package de.caldetix.yana.worker

import android.content.Context

import io.reactivex.Single

abstract class Work {
    abstract fun work(context: Context, params: Map<String?, Any?>): Single<WorkResult>
}
