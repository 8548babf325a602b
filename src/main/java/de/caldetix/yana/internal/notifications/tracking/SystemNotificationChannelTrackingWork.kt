/*
 * Runs a tracking use case as background work and converts its completion into a work result,
 * returning the input data as the failure payload when the use case errors.
 */
package de.caldetix.yana.internal.notifications.tracking

import android.content.Context
import de.caldetix.yana.worker.Work
import de.caldetix.yana.worker.WorkResult
import io.reactivex.Single

class SystemNotificationChannelTrackingWork(
    private val notificationTrackingUseCase: ISendSystemNotificationSettingChangedEventUseCase
) : Work() {

    /**
     * Completion yields Success with an empty map, and any error becomes Failed carrying the
     * incoming data; the cast only reinterprets the map's key type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun work(context: Context, data: Map<String?, Any?>): Single<WorkResult> =
        notificationTrackingUseCase()
            .toSingle<WorkResult> { WorkResult.Success(emptyMap()) }
            .onErrorReturn { WorkResult.Failed(data as Map<String, Any>) }

    companion object
}
