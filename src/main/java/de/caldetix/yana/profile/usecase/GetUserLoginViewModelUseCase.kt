/*
 * Builds the profile screen's login item from the authentication state. Each logged-in-user
 * emission becomes either a login prompt (no user) or a logged-in card with name, email, picture
 * and a "connected via" label. Both branches read the data model's user to attach its id. The card
 * depends on getProfilePicture, which only emits for a google.com provider.
 */
package de.caldetix.yana.profile.usecase

import de.caldetix.yana.commondatamodel.IDataModel
import de.caldetix.yana.internal.beans.SocialUser
import de.caldetix.yana.internal.providers.IResourceProvider
import de.caldetix.yana.internal.rx.choose
import de.caldetix.yana.internal.services.IAuthenticationService
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.profile.R
import de.caldetix.yana.profile.mvi.ProfileGoogleLoginIntention
import de.caldetix.yana.profile.mvi.ProfileLogoutIntention
import de.caldetix.yana.profile.viewmodel.ProfileItemViewModel
import de.caldetix.yana.profile.viewmodel.ProfileLoggedInViewModel
import de.caldetix.yana.profile.viewmodel.ProfileLoginViewModel
import io.reactivex.Observable
import java.net.URI
import java.util.Locale
import javax.inject.Inject

internal class GetUserLoginViewModelUseCase @Inject constructor(private val authenticationService: IAuthenticationService,
                                                                private val resourceProvider: IResourceProvider,
                                                                private val dataModel: IDataModel) : IGetUserLoginViewModelUseCase {

    /**
     * Each login-state emission goes through flatMap, which keeps earlier inner streams subscribed
     * rather than switching away from them.
     */
    override operator fun invoke(): Observable<ProfileItemViewModel> =
        authenticationService
            .loggedInUserOnceAndStream
            .flatMap {
                getLoggedInViewModel(it)
            }

    /**
     * A present user leads to the logged-in card. An absent user leads to a login view model
     * carrying the Google login intention and the stored user id.
     */
    private fun getLoggedInViewModel(user: Option<SocialUser>): Observable<ProfileItemViewModel> = user.match({
        getLoggedInModel(it)
    }, {
        dataModel
            .user
            .toObservable()
            .map {
                ProfileLoginViewModel(ProfileGoogleLoginIntention, it.id)
            }
    })

    private fun getLoggedInModel(socialUser: SocialUser): Observable<ProfileItemViewModel> =
        dataModel
            .user
            .flatMapObservable { user ->
                with(socialUser) {
                    // The last entry in providers decides the picture. An empty list gives "",
                    // which makes getProfilePicture empty, as any non-google.com provider does, so
                    // no card is emitted.
                    getProfilePicture(provider = providers.lastOrNull() ?: "", picture = photoUrl)
                        .map {
                            ProfileLoggedInViewModel(
                                displayName = displayName.orNull(),
                                email = email.orNull(),
                                phootoURI = it,
                                provider =
                                String.format(
                                    Locale.getDefault(),
                                    resourceProvider.getString(R.string.accounts_connected_via),
                                    provider.id.replaceFirstChar { char ->
                                        if (char.isLowerCase()) char.titlecase(Locale.getDefault()) else char.toString()
                                    }
                                ),
                                logoutIntention = ProfileLogoutIntention,
                                userId = user.id
                            )
                        }
                }
            }

    /**
     * Wraps the optional photo URL in a one-item stream for choose. Other providers get an
     * immediately completing empty stream.
     */
    private fun getProfilePicture(provider: String, picture: Option<URI>): Observable<URI> =
        if (provider == "google.com") Observable.just(picture).choose()
        else Observable.empty()
}
