/*
 * Keeps only the notification time configs that no existing work item already carries as a tag, so
 * only unscheduled configs remain.
 */
package de.caldetix.yana.internal.readitlater

import de.caldetix.yana.common.readitlater.model.RilNotificationDateTimeModel
import de.caldetix.yana.worker.entity.WorkInfoModel
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

class FilterRilNotificationDateTimeModelsUseCase @Inject constructor() :
    IFilterRilNotificationDateTimeModelsUseCase {

    /**
     * toList waits for workInfoStream to complete before filtering, so a stream that never
     * completes never yields a result.
     */
    override fun invoke(
        timeConfigs: List<RilNotificationDateTimeModel>,
        workInfoStream: Observable<WorkInfoModel>
    ): Single<List<RilNotificationDateTimeModel>> = workInfoStream.toList()
        .map { workInfo -> filterCurrentWorkInfo(timeConfigs, workInfo) }

    private fun filterCurrentWorkInfo(
        timeConfigs: List<RilNotificationDateTimeModel>,
        workInfo: List<WorkInfoModel>
    ) = mutableListOf<RilNotificationDateTimeModel>()
        .apply {
            timeConfigs.forEach { config ->
                if (workInfo.map { it.tags }.flatten().none { it.contains(config.timeConfigTag) }) {
                    add(config)
                }
            }
        }
}
