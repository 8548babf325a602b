package de.caldetix.yana.internal.notifications.tracking

import io.reactivex.Single

/**
 * Entries carry a changed flag; callers filter on it instead of treating every entry as a change.
 */
interface ISystemNotificationSettingsSyncAndDiffUseCase {
    /**
     * Entry point of the use case.
     *
     * Checks the current channel states against the last saved ones and returns the diff.
     *
     * @param channels A set of channels to check.
     * @return [Single].
     */
    fun invoke(channels: Set<String>): Single<List<SystemNotificationSettingChange>>
}
