/*
 * Contract implemented by GetWorkInfoIdsForCancelUseCase: from the current notification time
 * configs and a work info stream, it emits the UUIDs of work to cancel.
 */
package de.caldetix.yana.common.readitlater

import de.caldetix.yana.common.readitlater.model.RilNotificationDateTimeModel
import de.caldetix.yana.worker.entity.WorkInfoModel

import io.reactivex.Observable

import java.util.UUID

interface IGetWorkInfoIdsForCancelUseCase {
    operator fun invoke(
        timeConfigs: List<RilNotificationDateTimeModel>,
        workInfoStream: Observable<WorkInfoModel>
    ): Observable<UUID>
}
