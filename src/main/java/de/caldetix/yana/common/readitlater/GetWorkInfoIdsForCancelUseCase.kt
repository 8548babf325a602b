/*
 * Picks out scheduled read-it-later work that no longer matches any current notification time
 * config and emits its UUIDs for cancelling. Each incoming work info passes only if it is ENQUEUED
 * and has at least one tag with a read-it-later worker prefix whose text contains none of the
 * configs' timeConfigTag strings.
 */
package de.caldetix.yana.common.readitlater

import de.caldetix.yana.common.readitlater.model.RilNotificationDateTimeModel
import de.caldetix.yana.worker.entity.WorkInfoModel
import de.caldetix.yana.worker.entity.WorkInfoState

import io.reactivex.Observable

import java.util.UUID

import javax.inject.Inject

internal class GetWorkInfoIdsForCancelUseCase @Inject constructor() : IGetWorkInfoIdsForCancelUseCase {

    override fun invoke(
        timeConfigs: List<RilNotificationDateTimeModel>,
        workInfoStream: Observable<WorkInfoModel>
    ): Observable<UUID> =
        workInfoStream.flatMap { workInfo ->
            if (workInfo.filterCurrentWorkInfo(timeConfigs) && workInfo.state == WorkInfoState.ENQUEUED) {
                Observable.just(workInfo.id)
            } else {
                Observable.empty()
            }
        }

    /**
     * Example: the tag "RilNotificationWorkTag Sat 11 30 10080" contains the config tag "Sat 11 30
     * 10080", so that work is kept. A tag with "Sat 10 00 10080" is emitted instead. With an empty
     * config list, every enqueued work carrying a prefixed tag is emitted, and work without such
     * tags never is.
     */
    private fun WorkInfoModel.filterCurrentWorkInfo(list: List<RilNotificationDateTimeModel>): Boolean =
        this.tags.filter { it.filterRilWorkers() }.any { rilWorkerTag ->
            list.map { it.timeConfigTag }.none {
                rilWorkerTag.contains(it)
            }
        }

    private fun String.filterRilWorkers() =
        startsWith("DateTimeWorkTag ") || startsWith("RilNotificationWorkTag ")
}
