/*
 * Decides whether the user counts as new for A/B tests by keeping a deadline and comparing it with
 * the current time. invoke merges three streams: the first card-visible event stores a deadline if
 * none exists, each login clears it, and a changed hour setting saves the new hours and clears it.
 * After each event the flag is recomputed and only changes are emitted.
 */
package de.caldetix.yana.abtest

import io.reactivex.Observable

import java.util.Date

import khronos.hour

/**
 * A case that calculates if the current user should be considered as a new user for AB Tests.
 */
class ABTestIsNewUserCase(
        private val newUserHours: () -> Int,
        private val getDeadline: () -> Date?,
        private val setDeadline: (Date?) -> Unit,
        private val getHours: () -> Int,
        private val setHours: (Int) -> Unit,
        private val onMyNewsCardVisible: Observable<Any>,
        private val onLogged: Observable<Any>
) {

    operator fun invoke(): Observable<Boolean> =
            Observable.merge(
                    onMyNewsCardVisibleSaveDeadlineOnce(),
                    onLoggedInResetDeadline(),
                    onHoursChangedResetDeadline())
                    .map { isNewUser() }
                    .distinctUntilChanged()

    private fun onMyNewsCardVisibleSaveDeadlineOnce() =
            onMyNewsCardVisible.take(1).map { setDeadlineOnce() }

    private fun onLoggedInResetDeadline() =
            onLogged.map { setDeadline(null) }

    private fun onHoursChangedResetDeadline() =
            Observable.just(newUserHours()).map {
                // Only a differing hour value resets the deadline, so an unchanged setting keeps
                // the stored one.
                if (it != getHours()) {
                    setHours(it)
                    setDeadline(null)
                }
            }

    private fun setDeadlineOnce() {
        if (getDeadline() == null) {
            // The deadline is newUserHours() hours after now.
            setDeadline(newUserHours().hour.since)
        }
    }

    private fun isNewUser(): Boolean {
        val abTestIsNewUserDate = getDeadline()
        // A cleared deadline counts as new.
        return abTestIsNewUserDate == null || Date().compareTo(abTestIsNewUserDate) < 0
    }
}
