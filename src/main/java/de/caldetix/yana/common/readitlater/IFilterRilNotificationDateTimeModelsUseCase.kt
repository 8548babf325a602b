/*
 * Declares an invokable filter that takes notification time configs and a work info stream and
 * returns a Single list of those configs.
 */
package de.caldetix.yana.common.readitlater

import de.caldetix.yana.common.readitlater.model.RilNotificationDateTimeModel
import de.caldetix.yana.worker.entity.WorkInfoModel

import io.reactivex.Observable
import io.reactivex.Single

internal interface IFilterRilNotificationDateTimeModelsUseCase {
    operator fun invoke(
        timeConfigs: List<RilNotificationDateTimeModel>,
        workInfoStream: Observable<WorkInfoModel>
    ): Single<List<RilNotificationDateTimeModel>>
}
