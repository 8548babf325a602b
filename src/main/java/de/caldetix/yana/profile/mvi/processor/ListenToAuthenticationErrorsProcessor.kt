package de.caldetix.yana.profile.mvi.processor

import de.caldetix.yana.internal.authentication.AuthenticationError
import de.caldetix.yana.internal.authentication.AuthenticationError.AuthenticationProcess
import de.caldetix.yana.internal.authentication.IAuthenticationErrorLocalizer
import de.caldetix.yana.internal.services.IAuthenticationService
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.profile.mvi.ProfileInitialIntention
import de.caldetix.yana.profile.mvi.ProfileResult
import de.caldetix.yana.profile.mvi.ProfileShowSnackErrorResult

import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject

/**
 * Processor that handles any errors that can occur by the AuthenticationService
 */
class ListenToAuthenticationErrorsProcessor
@Inject constructor(
    private val authenticationService: IAuthenticationService,
    private val errorLocalizer: IAuthenticationErrorLocalizer) : IProcessor<ProfileResult> {

    // Listening starts only after ProfileInitialIntention. Each one replaces the previous
    // subscription to errorStream, so only one stays active.
    override fun processIntentions(intentions: Observable<Any>): Observable<ProfileResult> =
        intentions.ofType(ProfileInitialIntention::class.java)
            .switchMap { authenticationService.errorStream }
            .flatMapSingle { getAuthenticationError(it) }
            .map(errorLocalizer::getErrorMessage)
            .map { ProfileShowSnackErrorResult(it) }

    private fun getAuthenticationError(e: Exception): Single<AuthenticationError> {
        return getCurrentAuthenticationProcess()
            .map { AuthenticationError(it, e) }
    }

    /**
     * Determines what Authentication process is currently active, Login or Logout
     *
     * @return Single<AuthenticationProcess> LOGIN, LOGOUT
     */
    private fun getCurrentAuthenticationProcess(): Single<AuthenticationProcess> {
        // Only the login state at the moment of the error is read. An empty stream makes
        // firstOrError fail, which ends the whole result stream.
        return authenticationService.loggedInUserOnceAndStream
            .map { it.isSome() }
            .map { toProcess(it) }
            .firstOrError()
    }

    // A logged-in user means the failure came from logging out. Otherwise it came from logging in.
    private fun toProcess(isLoggedIn: Boolean): AuthenticationProcess {
        if (isLoggedIn) {
            return AuthenticationProcess.LOGOUT
        } else {
            return AuthenticationProcess.LOGIN
        }
    }
}
