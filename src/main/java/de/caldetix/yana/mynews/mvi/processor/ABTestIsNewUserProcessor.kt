/*
 * Feeds a new-user AB test case its inputs and keeps only its side effects: remote config gives
 * the hour count, preference getter and setter references back the stored deadline and hours, and
 * visible My News cards and login or logout events act as triggers.
 */
package de.caldetix.yana.mynews.mvi.processor

import de.caldetix.yana.abtest.ABTestIsNewUserCase
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider
import de.caldetix.yana.internal.services.IAuthenticationService
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.mynews.mvi.MyNewsCardVisibleIntention
import de.caldetix.yana.mynews.mvi.MyNewsResult
import de.caldetix.yana.remoteconfig.IRemoteConfigService

import io.reactivex.Observable

import javax.inject.Inject

/**
 * Runs the new-user AB test case on card visibility and login/logout;
 * it never emits results.
 */
class ABTestIsNewUserProcessor @Inject constructor(
    private val prefs: IPreferenceProvider,
    val config: IRemoteConfigService,
    private val login: IAuthenticationService
) : IProcessor<MyNewsResult> {

    /**
     * The login stream drops every other state and maps each event to a plain Any, since only its
     * timing matters; ignoreElements discards items but keeps completion and errors.
     */
    override fun processIntentions(
        intentions: Observable<Any>
    ): Observable<MyNewsResult> =
        ABTestIsNewUserCase(
                newUserHours = {
                    config.abTestNewUserHours.asConstant().toInt()
                },
                getDeadline = prefs::abTestIsNewUserDate,
                setDeadline = prefs::abTestIsNewUserDate::set,
                getHours = prefs::abTestIsNewUserHour,
                setHours = prefs::abTestIsNewUserHour::set,
                onMyNewsCardVisible = intentions.filter { it is MyNewsCardVisibleIntention },
                onLogged = login.stateOnceAndStream
                    .filter { it == IAuthenticationService.State.LOGIN ||
                            it == IAuthenticationService.State.LOGOUT }
                    .map { Any() }
            )().ignoreElements().toObservable<MyNewsResult>()
}
