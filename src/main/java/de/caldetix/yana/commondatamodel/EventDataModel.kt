package de.caldetix.yana.commondatamodel

import de.caldetix.yana.internal.beans.Event
import de.caldetix.yana.internal.providers.IBuildConfigProvider
import de.caldetix.yana.internal.providers.IDeviceInfoProvider
import de.caldetix.yana.internal.utils.rx.extensions.toV1Completable
import de.caldetix.yana.network.api.IJsonProvider
import de.caldetix.yana.network.api.IYanaApiGateway

import javax.inject.Inject

import rx.Completable

/**
 * Implementation of the event data model contract.
 */
class EventDataModel @Inject constructor(
        private val deviceInfoProvider: IDeviceInfoProvider,
        private val jsonProvider: IJsonProvider,
        private val buildConfigProvider: IBuildConfigProvider,
        private val yanaApiGateway: IYanaApiGateway
) : IEventDataModel {

    /**
     * Updates the user's events via [yanaApiGateway] using [jsonProvider].
     */
    override fun updateUserEvents(events: List<Event>): Completable = yanaApiGateway
            .updateUserEvents(events, deviceInfoProvider.imei, jsonProvider,
                    buildConfigProvider.versionName)
            .toV1Completable()
}
