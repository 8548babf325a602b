/*
 * Keeps only the notification time configs whose tag no work item's tags contain. invoke first
 * collects the whole work-info stream into one list, then checks each config against every tag of
 * every work item. Configs keep their input order.
 */
package de.caldetix.yana.common.readitlater

import de.caldetix.yana.common.readitlater.model.RilNotificationDateTimeModel
import de.caldetix.yana.worker.entity.WorkInfoModel
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

class FilterRilNotificationDateTimeModelsUseCase @Inject constructor() : IFilterRilNotificationDateTimeModelsUseCase {
    /**
     * The Single emits only after workInfoStream completes, so a stream that never completes never
     * yields a result.
     */
    override fun invoke(
        timeConfigs: List<RilNotificationDateTimeModel>,
        workInfoStream: Observable<WorkInfoModel>
    ): Single<List<RilNotificationDateTimeModel>> =
        workInfoStream
            .toList()
            .map { workInfo -> filterCurrentWorkInfo(timeConfigs, workInfo) }

    private fun filterCurrentWorkInfo(
        timeConfigs: List<RilNotificationDateTimeModel>,
        workInfo: List<WorkInfoModel>
    ) = mutableListOf<RilNotificationDateTimeModel>().apply {
        timeConfigs.forEach { timeConfig ->
            val thereIsWorkForTheTimeConfig = workInfo
                .flatMap { workInfoModel -> workInfoModel.tags }
                .any { workInfoTag -> workInfoTag.contains(timeConfig.timeConfigTag) }
            if (!thereIsWorkForTheTimeConfig) {
                add(timeConfig)
            }
        }
    }
}
