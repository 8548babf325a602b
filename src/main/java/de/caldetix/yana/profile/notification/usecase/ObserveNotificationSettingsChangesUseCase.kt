/*
 * Merges the change streams of the three notification preferences into one signal. Each source is
 * converted where needed and has its initial value skipped, so subscribers only see changes.
 */
package de.caldetix.yana.profile.notification.usecase

import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider
import de.caldetix.yana.internal.utils.rx.extensions.toV2Observable
import io.reactivex.Observable
import javax.inject.Inject

class ObserveNotificationSettingsChangesUseCase
@Inject constructor(
    private val preferences: IPreferenceProvider
) : IObserveNotificationSettingsChangesUseCase {

    // Each stream starts with its current value, which is skipped so only changes are reported
    override fun invoke(): Observable<Unit> = 
        Observable.merge(
            preferences.isBreakingNewsEnabledOnceAndStream()
                .toV2Observable()
                .skip(1),
            preferences.getTopNewsNotificationsEnabledOnceAndStream()
                .toV2Observable()
                .skip(1),
            preferences.getRilNotificationsEnabledOnceAndStream()
                .skip(1)
        ).map { }
}
