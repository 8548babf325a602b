/*
 * Shows the interest confirmation only when fewer than three feedbacks are counted and more than
 * one day has passed since the stored feedback timestamp.
 */
package de.caldetix.yana.common.interest.usecase

import de.caldetix.yana.internal.providers.ITimeProvider
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider
import de.caldetix.yana.internal.utils.asObj
import de.caldetix.yana.internal.utils.time.Days
import io.reactivex.Single
import javax.inject.Inject

class ShouldShowInterestConfirmationUseCase @Inject constructor(
        private val preferenceProvider: IPreferenceProvider,
        private val timeProvider: ITimeProvider) : IShouldShowInterestConfirmationUseCase {

    /**
     * Preferences and clock are read when invoke is called, not on subscription. For example,
     * count 2 with timestamp 25 hours ago gives true; count 3 gives false.
     */
    override operator fun invoke(): Single<Boolean> =
            preferenceProvider
                    .myNewsInterestedFeedbackCount
                    .asObj()
                    .filter { it < 3 }
                    .map { timeProvider.nowMillis() }
                    .map { it - preferenceProvider.myNewsInterestedFeedbackTimestamp }
                    .filter { it > Days.days(1L).milliseconds() }
                    .let {
                        Single.just(it.isSome)
                    }
}
