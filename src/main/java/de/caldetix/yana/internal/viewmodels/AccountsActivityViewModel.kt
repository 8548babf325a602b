/*
 * Drives an accounts settings screen. It picks the first settings page from the launch intent's
 * extras and passes activity results and deep links to their handlers. While subscribed, it turns
 * authentication service errors into errors tagged with a login or logout process, based on
 * whether a user is logged in at that moment, and hands them to the dialog interactor. The dialog
 * interactor's action requests go on to the snackbar handler. Back presses may open the home
 * activity first, and the fragment navigator then always goes back.
 */
package de.caldetix.yana.internal.viewmodels

import androidx.fragment.app.FragmentActivity

import de.caldetix.yana.activities.HomeActivity
import de.caldetix.yana.analytics.IEventsAnalytics
import de.caldetix.yana.common.interactors.interfaces.IAccountsActivityDeepLinkInteractor
import de.caldetix.yana.common.providers.interfaces.ISettingsFragmentNavigationProvider
import de.caldetix.yana.common.providers.interfaces.ISettingsFragmentNavigationProvider.SettingsPage
import de.caldetix.yana.internal.authentication.AuthenticationError
import de.caldetix.yana.internal.authentication.IntentResult
import de.caldetix.yana.internal.authentication.interfaces.IAuthenticationDialogInteractor
import de.caldetix.yana.internal.authentication.interfaces.IAuthenticationService
import de.caldetix.yana.internal.interactors.dialog.ISnackbarActionHandler
import de.caldetix.yana.internal.models.IntentImmutable
import de.caldetix.yana.internal.providers.INavigationProvider
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.internal.providers.onactivityresult.RequestCode
import de.caldetix.yana.internal.utils.asObj
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.internal.utils.rx.extensions.plusAssign
import de.caldetix.yana.internal.utils.rx.extensions.toV2Observable
import de.caldetix.yana.viewmodel.io.reactivex.AbstractViewModel

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

import timber.log.Timber

import javax.inject.Inject

class AccountsActivityViewModel
@Inject constructor(private val authenticationService: IAuthenticationService,
                    schedulers: ISchedulers,
                    private val dialogInteractor: IAuthenticationDialogInteractor,
                    private val snackbarActionHandler: ISnackbarActionHandler,
                    private val fragmentNavigationProvider: ISettingsFragmentNavigationProvider,
                    private val activityNavigationProvider: INavigationProvider,
                    private val eventsAnalytics: IEventsAnalytics,
                    private val accountsActivityDeepLinkInteractor: IAccountsActivityDeepLinkInteractor) :
        AbstractViewModel(schedulers, true) {

    // Takes only the first emission of the logged-in user stream, so the process reflects the
    // user's state when the lookup runs. firstOrError turns this into a Single that fails if the
    // stream completes without emitting.
    private fun getAuthenticationProcess() = authenticationService
            .getLoggedInUserOnceAndStream()
            .map { it.isSome() }
            .map(this::toProcess)
            .firstOrError()

    // Builds a new observable on each access; it emits true for every state other than IDLE.
    val isProgressShownOnceAndStream: Observable<Boolean>
        get() = authenticationService
                .getStateOnceAndStream()
                .map { it != IAuthenticationService.State.IDLE }

    // All three subscriptions go into the given composite, so clearing it stops them.
    override fun subscribe(disposables: CompositeDisposable) {
        // flatMapSingle runs a fresh user lookup per error. A failure while a user is present
        // therefore becomes a LOGOUT error, and one with no user becomes a LOGIN error.
        disposables += authenticationService.errorStream
                .flatMapSingle(this::getAuthenticationError)
                .subscribeOn(schedulers.computation)
                .observeOn(schedulers.ui)
                .subscribe(
                        dialogInteractor::handleError,
                        { Timber.e(it, "Error handling error stream") })
        // switchMap drops the previous snackbar action stream when a new request arrives, so only
        // the latest request's actions are followed.
        disposables += dialogInteractor.dialogActionRequestStream
                .toV2Observable()
                .subscribeOn(schedulers.computation)
                .observeOn(schedulers.ui)
                .switchMap{ snackbarActionHandler.handleActionStream(it).toV2Observable() }
                .subscribe({
                    /* Emitted actions need no further handling */
                }, { Timber.e(it, "Error showing error message") })
        // Tags the screen once per subscribe call, on the computation scheduler.
        disposables += Completable
                .fromAction { eventsAnalytics.tagScreen("MY PROFILE") }
                .subscribeOn(schedulers.computation).subscribe({
                }, { Timber.e(it, "Error tagging screen event.") })
    }

    // For example, an exception raised while a user is logged in is built with process LOGOUT and
    // the original exception attached.
    private fun getAuthenticationError(e: Exception) = getAuthenticationProcess()
            .map { process ->
                AuthenticationError.builder()
                        .authenticationProcess(process)
                        .error(e)
                        .build()
            }

    // A present intent is routed through its extras; otherwise the profile page is opened.
    fun showIntentPage(intent: IntentImmutable?) {
        intent.asObj().matchAction(::handleIntendedNavigation, {
            fragmentNavigationProvider.initialize(SettingsPage.PROFILE)
        })
    }

    // Check order decides ties: an intent carrying both "edition" and "saved_articles" opens the
    // language page. An intent carrying neither falls back to the profile page.
    private fun handleIntendedNavigation(intent: IntentImmutable) {
        when {
            shouldOpenEdition(intent) -> fragmentNavigationProvider.initialize(SettingsPage.LANGUAGE)
            shouldOpenSavedArticles(intent) -> fragmentNavigationProvider.initialize(SettingsPage.READ_IT_LATER)
            else -> fragmentNavigationProvider.initialize(SettingsPage.PROFILE)
        }
    }

    // Tests only whether the extra yields a value (isSome), not whether that value is true.
    private fun shouldOpenEdition(intent: IntentImmutable) =
        intent.bundle().getBoolean("edition").isSome()

    // Same presence-only test as above, for the saved articles page.
    private fun shouldOpenSavedArticles(intent: IntentImmutable) =
            intent.bundle().getBoolean("saved_articles").isSome()

    // Both must hold: the read-it-later page is currently shown, and the intent carries the
    // expected launcher id.
    private fun shouldOpenHomeOnBack(intent: IntentImmutable) =
            fragmentNavigationProvider.currentPage == SettingsPage.READ_IT_LATER
                    && isFromBixby(intent)

    private fun toProcess(isLoggedIn: Boolean) = when {
        isLoggedIn -> AuthenticationError.AuthenticationProcess.LOGOUT
        else -> AuthenticationError.AuthenticationProcess.LOGIN
    }

    // Results whose request code the authentication service does not claim are ignored here.
    fun onActivityResult(intentResult: IntentResult) {
        with(authenticationService) {
            if (canHandleRequestCode(RequestCode(intentResult.requestCode))) {
                onActivityResult(intentResult)
            }
        }
    }

    // Absent intents and intents the interactor does not recognise as deep links do nothing.
    fun handleDeepLink(intent: Option<IntentImmutable>, activity: FragmentActivity) {
        intent.filter(accountsActivityDeepLinkInteractor::isAccountsActivityDeepLink).ifSome {
            accountsActivityDeepLinkInteractor.onDeepLinkReceived(it, activity)
        }
    }

    // The home activity is opened before goBack runs. goBack runs whether or not the home activity
    // was opened.
    fun onBackPressed(intent: Option<IntentImmutable>) {
        intent.filter(::shouldOpenHomeOnBack).ifSome {
            activityNavigationProvider.openActivity(it, HomeActivity::class.java)
        }
        fragmentNavigationProvider.goBack()
    }

    // A missing launcher id extra yields false through orDefault; only an exact match with the
    // expected string yields true.
    private fun isFromBixby(intent: IntentImmutable) =
            intent.bundle()
                    .getString("de.caldetix.yana.extra.LAUNCHER_ID")
                    .map { it == "de.caldetix.yana.paperdude" }
                    .orDefault { false }
}
