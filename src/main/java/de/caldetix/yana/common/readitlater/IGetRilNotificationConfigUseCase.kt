/*
 * Contract implemented by GetRilNotificationConfigUseCase, emitting notification time config
 * lists.
 */
package de.caldetix.yana.common.readitlater

import de.caldetix.yana.common.readitlater.model.RilNotificationDateTimeModel

import io.reactivex.Observable

interface IGetRilNotificationConfigUseCase {
    operator fun invoke(): Observable<List<RilNotificationDateTimeModel>>
}
