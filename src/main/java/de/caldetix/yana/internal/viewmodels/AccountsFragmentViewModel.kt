/*
 * Backs the accounts screen by exposing reactive streams built from the logged-in user: login
 * state, display name, photo, provider label, cover image and settings list. It also forwards
 * login and logout to the authentication service and restyles the toolbar and status bar as the
 * header collapses or expands. Most streams are getters, so each read builds a fresh Observable
 * chain from authenticationService.loggedInUserOnceAndStream. subscribeToData keeps the
 * settings-dialog stream running for as long as the supplied subscription lives.
 */
package de.caldetix.yana.internal.viewmodels

import android.app.Activity

import de.caldetix.yana.R
import de.caldetix.yana.common.interactors.interfaces.IProfileSettingsInteractor
import de.caldetix.yana.common.providers.interfaces.IStatusBarProvider
import de.caldetix.yana.common.providers.interfaces.StatusBarColorScheme
import de.caldetix.yana.common.ui.settings.SettingsData
import de.caldetix.yana.common.viewmodels.pojos.ProfileCoverImage
import de.caldetix.yana.commondatamodel.IDataModel
import de.caldetix.yana.internal.authentication.facebook.interfaces.IFacebookGraphRequestProvider
import de.caldetix.yana.internal.authentication.interfaces.IAuthenticationService
import de.caldetix.yana.internal.providers.IResourceProvider
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider
import de.caldetix.yana.internal.rx.choose
import de.caldetix.yana.internal.utils.Preconditions
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.internal.utils.rx.Unit
import de.caldetix.yana.internal.utils.rx.extensions.plusAssign
import de.caldetix.yana.lookandfeel.IActionbarProvider
import de.caldetix.yana.remoteconfig.IRemoteConfigService
import de.caldetix.yana.viewmodel.AbstractViewModel

import io.reactivex.Observable

import java.net.URI
import java.util.Locale

import javax.inject.Inject

import rx.subscriptions.CompositeSubscription
import timber.log.Timber

class AccountsFragmentViewModel @Inject constructor(
        private val authenticationService: IAuthenticationService,
        private val facebookGraphRequestProvider: IFacebookGraphRequestProvider,
        private val actionbar: IActionbarProvider,
        private val statusBarProvider: IStatusBarProvider,
        private val resourceProvider: IResourceProvider,
        private val userDataModel: IDataModel,
        private val profileSettingsInteractor: IProfileSettingsInteractor,
        private val remoteConfig: IRemoteConfigService,
        private val schedulerProvider: ISchedulerProvider
) : AbstractViewModel(schedulerProvider, true) {

    /**
     * Emits true whenever the current user Option holds a value, and false once it is empty.
     */
    val isUserLoggedInOnceAndStream: Observable<Boolean> get() =
        authenticationService.loggedInUserOnceAndStream.map { it.isSome }

    /**
     * A logged-out user or a user without a photo URL gives an empty Option before choose() is
     * applied.
     */
    val profilePhotoUrlStream: Observable<URI> get() =
        authenticationService.loggedInUserOnceAndStream.map { it.flatMap { it.photoUrl() } }.choose()

    /**
     * switchMap drops the previous cover stream whenever the provider name changes, so a switch
     * from "facebook.com" to "google.com" stops the Facebook graph request stream.
     */
    val coverPhotoUrlOnceAndStream: Observable<Option<ProfileCoverImage>> get() =
        providerNameOnceAndStream.switchMap { getCoverPhotoStream(it) }

    /**
     * Each login-state emission restarts the chain at userLanguageChanged, and every user
     * data-model emission refetches settingsData; switchMap discards any earlier fetch still in
     * flight.
     */
    val settingsDataOnceAndStream: Observable<List<SettingsData<*>>> get() =
        isUserLoggedInOnceAndStream
                .switchMap { userLanguageChanged }
                .switchMap { profileSettingsInteractor.settingsData.toObservable() }

    /**
     * The first match branch wraps the returned value as a cover image; the second falls back to
     * the profile photo, shown as a profile image, so the header still gets a picture.
     */
    private val facebookCoverPhotoStream: Observable<ProfileCoverImage> get() =
        facebookGraphRequestProvider.coverPhoto.flatMapObservable<ProfileCoverImage> {
            it.match({ Observable.just(ProfileCoverImage.createCoverImage(it)) },
                     { profilePhotoUrlStream.map { ProfileCoverImage.createProfileImage(it) } })
        }

    /**
     * The Google path has no separate cover source, so the profile photo fills the cover slot.
     */
    private val googleCoverPhotoStream: Observable<ProfileCoverImage> get() =
        profilePhotoUrlStream
                .map { ProfileCoverImage.createProfileImage(it) }

    val displayNameStream: Observable<String> get() =
        authenticationService.loggedInUserOnceAndStream.map { it.flatMap { it.displayName() } }.choose()

    /**
     * Only the first provider is used; a logged-out user or an empty provider list gives "", which
     * getCoverPhotoStream turns into none and providerDisplayTextOnceAndStream filters out.
     */
    val providerNameOnceAndStream: Observable<String> get() =
        authenticationService.loggedInUserOnceAndStream
                .map { it.orNull()?.providers()?.firstOrNull() ?: "" }

    /**
     * The format resource is read once per access of this getter and then applied to each
     * non-empty provider name using the device's default locale.
     */
    val providerDisplayTextOnceAndStream: Observable<String> get() =
        resourceProvider.getString(R.string.accounts_connected_via).let { format ->
            providerNameOnceAndStream
                    .filter { it.isNotEmpty() }
                    .map { String.format(Locale.getDefault(), format, it) }
        }

    val whiteColor: Int get() =
        resourceProvider.getColor(R.color.white)

    val blackColor: Int get() =
        resourceProvider.getColor(R.color.black)

    val updayBlueColor: Int get() =
        resourceProvider.getColor(R.color.upday_primary)

    /**
     * Every user emission becomes a bare trigger; the user value itself is thrown away.
     */
    private val userLanguageChanged: Observable<Unit> get() =
        userDataModel.userOnceAndStream
                .map { Unit.DEFAULT }

    /**
     * Errors are only logged, and adding the subscription to s ties its disposal to the caller's
     * CompositeSubscription.
     */
    override fun subscribeToData(s: CompositeSubscription) {
        s += profileSettingsInteractor
                .showDialogOnceAndStream()
                .subscribeOn(schedulerProvider.computation())
                .subscribe({}, { Timber.e(it, "Cannot show dialog") })
    }

    fun changeGoogleLoginVisibilityOnceAndStream(): Observable<Boolean> =
            remoteConfig.isGoogleLoginEnabledProperty.asObservableV2()

    fun changeFacebookLoginVisibilityOnceAndStream(): Observable<Boolean> =
            remoteConfig.isFacebookLoginEnabledProperty.asObservableV2()

    fun loginFacebook(activity: Activity) =
            authenticationService.loginFacebook(Preconditions.get(activity))

    fun loginGoogle(activity: Activity) =
            authenticationService.loginGoogle(Preconditions.get(activity))

    fun logout() =
            authenticationService.logout()

    /**
     * The provider must match these literals exactly; any other value, including "", yields
     * Option.none().
     */
    private fun getCoverPhotoStream(provider: String): Observable<Option<ProfileCoverImage>> =
            when (provider) {
                "facebook.com" -> facebookCoverPhotoStream.map { Option.ofObj(it) }
                "google.com" -> googleCoverPhotoStream.map { Option.ofObj(it) }
                else -> Observable.just(Option.none())
            }

    /**
     * Sets the expanded-header look: an empty title, a transparent status bar with the LIGHT
     * scheme, and a white up indicator, the same state that updateTopBarsWhenExpanding restores.
     */
    fun setupActionAndStatusBar() {
        actionbar.apply {
            setToolbar(R.id.toolbar)
            setDisplayHomeAsUpEnabled(true)
            setTitle("")
            changeUpIndicator(R.drawable.actionbar_up_indicator_white)
        }

        updateStatusBar(R.color.status_bar_transparent_background, StatusBarColorScheme.LIGHT)
    }

    /**
     * A white status bar needs the DARK scheme to stay readable, and a blue indicator stays
     * visible on the white toolbar. The colour arguments are passed in the reverse order of the
     * expanding case.
     */
    fun updateTopBarsWhenCollapsing() {
        updateStatusBar(R.color.white, StatusBarColorScheme.DARK)
        actionbar.setBackgroundColor(
                resourceProvider.getColor(android.R.color.transparent),
                resourceProvider.getColor(R.color.white))
        changeUpIndicator(R.drawable.actionbar_up_indicator_blue)
    }

    /**
     * Mirrors updateTopBarsWhenCollapsing and returns the bars to the state set by
     * setupActionAndStatusBar.
     */
    fun updateTopBarsWhenExpanding() {
        updateStatusBar(R.color.status_bar_transparent_background, StatusBarColorScheme.LIGHT)
        actionbar.setBackgroundColor(
                resourceProvider.getColor(R.color.white),
                resourceProvider.getColor(android.R.color.transparent))
        changeUpIndicator(R.drawable.actionbar_up_indicator_white)
    }

    /**
     * apply returns the provider itself, and no caller in this class uses that value.
     */
    private fun updateStatusBar(colorRes: Int, scheme: StatusBarColorScheme) = statusBarProvider.apply {
        setBackgroundColorRes(colorRes)
        setColorScheme(scheme)
    }

    /**
     * Always passes true together with the drawable, so the title display setting and the up
     * indicator change together.
     */
    private fun changeUpIndicator(drawableRes: Int) =
            actionbar.setDisplayShowTitleEnabled(true, drawableRes)


}
