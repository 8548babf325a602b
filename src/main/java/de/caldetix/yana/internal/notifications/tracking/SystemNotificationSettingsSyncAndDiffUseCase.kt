/*
 * Compares each channel's current system notification setting with the last stored value, then
 * stores the current values. It produces nothing until the system reports that channels exist. The
 * reader supplies fresh states, the store supplies saved states, and each channel is turned into a
 * change record. The store is updated only after the comparison list has been built.
 */
package de.caldetix.yana.internal.notifications.tracking

import de.caldetix.yana.common.notifications.ISystemNotificationSettingsReader
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

class SystemNotificationSettingsSyncAndDiffUseCase @Inject constructor(
    private val systemNotificationSettingsReader: ISystemNotificationSettingsReader,
    private val lastSystemNotificationSettingsStore: ILastSystemNotificationSettingsStore
) : ISystemNotificationSettingsSyncAndDiffUseCase {

    override operator fun invoke(channels: Set<String>): Single<List<SystemNotificationSettingChange>> =
        systemNotificationSettingsReader.areChannelsCreated().flatMap { channelsCreated ->
            syncAndDiff(channelsCreated, channels)
        }

    private fun syncAndDiff(
        channelsCreated: Boolean,
        channels: Set<String>
    ): Single<List<SystemNotificationSettingChange>> {
        // With no channels on the system, nothing is compared or stored, and the result is an
        // empty list.
        return if (channelsCreated) {
            systemNotificationSettingsReader.notificationSettingForChannels(channels)
                .flatMap { states ->
                    compareAndMakeSettingChangeList(states, channels).doOnSuccess {
                        // Storing runs in doOnSuccess, after the diff is built, so the comparison
                        // sees the previous values; storing first would make every channel report
                        // unchanged.
                        updateNotificationSettings(states, channels)
                    }
                }
        } else {
            Single.just(emptyList())
        }
    }

    /**
     * Keys in newStates that are outside channels are skipped, so extra system channels returned
     * by the reader are never stored.
     */
    internal fun updateNotificationSettings(newStates: Map<String, Boolean>, channels: Set<String>) {
        newStates.forEach { (channel, enabled) ->
            if (channel in channels) {
                lastSystemNotificationSettingsStore.setSystemNotificationSettingFor(channel, enabled)
            }
        }
    }

    /**
     * getValue needs every requested channel to be a key in states; a missing channel throws, and
     * the returned Single fails.
     */
    private fun compareAndMakeSettingChangeList(
        states: Map<String, Boolean>,
        channels: Set<String>
    ): Single<List<SystemNotificationSettingChange>> =
        Observable.fromIterable(channels)
            .flatMapSingle { channel ->
                lastSystemNotificationSettingsStore.getNotificationSettingFor(channel).map { state ->
                    toSystemNotificationChange(channel, state, states.getValue(channel))
                }
            }
            .toList()

    internal fun toSystemNotificationChange(
        channel: String,
        state: SystemNotificationSettingSavedState,
        enabled: Boolean
    ): SystemNotificationSettingChange =
        when (state) {
            // A channel with no stored value always reports changed as false, whatever its current
            // state.
            SystemNotificationSettingSavedState.NOT_SAVED -> SystemNotificationSettingChange(false, channel, enabled)
            else -> SystemNotificationSettingChange(
                changed = isChanged(state, enabled),
                channel = channel,
                enabled = enabled
            )
        }

    /**
     * True unless the saved and current states agree: a saved DISABLED with enabled=true gives
     * true, and a saved ENABLED with enabled=true gives false.
     */
    private fun isChanged(it: SystemNotificationSettingSavedState, enabled: Boolean): Boolean =
        (it != SystemNotificationSettingSavedState.ENABLED || !enabled) &&
            (it != SystemNotificationSettingSavedState.DISABLED || enabled)
}
