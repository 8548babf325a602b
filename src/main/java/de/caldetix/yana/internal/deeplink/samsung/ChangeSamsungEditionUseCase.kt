/*
 * Handles a Samsung deep link as one Completable. It first reports the link's edition as a
 * mismatch event. It switches the edition only when the language changed and Carnival issued the
 * link, then saves the link's region and runs the optional callback. Switching logs the user in
 * first if needed and resets the local-news region afterwards; failures there are swallowed, so
 * the later steps still run.
 */
package de.caldetix.yana.internal.deeplink.samsung

import de.caldetix.yana.internal.analytics.IEditionMismatchEventInteractor
import de.caldetix.yana.internal.deeplink.ICarnivalDeepLinkInteractor
import de.caldetix.yana.internal.editions.EditionLanguage
import de.caldetix.yana.internal.regions.ILocalNewsInteractor
import de.caldetix.yana.internal.services.IUserLoginService
import de.caldetix.yana.profile.edition.interactor.IChangeEditionInteractor
import de.caldetix.yana.profile.edition.usecase.IHasLanguageChangedUseCase

import io.reactivex.Completable

import javax.inject.Inject

import okhttp3.HttpUrl.Companion.toHttpUrl

import timber.log.Timber

/**
 * This use case will handle a Samsung deeplink and log a mismatch between the deeplink edition and the user one.
 */
class ChangeSamsungEditionUseCase @Inject constructor(
    private val deeplink: ICarnivalDeepLinkInteractor,
    private val changeEdition: IChangeEditionInteractor,
    private val langChanged: IHasLanguageChangedUseCase,
    private val userLoginService: IUserLoginService,
    private val events: IEditionMismatchEventInteractor,
    private val localNewsInteractor: ILocalNewsInteractor
) : IChangeSamsungEditionUseCase {
    /**
     * The mismatch check runs eagerly, and blocks, while this Completable is built, so it runs
     * before subscription and before the event action.
     */
    override operator fun invoke(url: String, function: (() -> Unit)?): Completable =
        Completable.fromAction {
            events.editionMismatch(getEdition(url))
        }.andThen(
            changeEditionIfNeeded(getSamsungEditionMismatch(url), getEdition(url))
                .andThen(
                    Completable.fromAction {
                        localNewsInteractor.saveRegionFromDeeplink(url)
                    }
                )
                .andThen(
                    Completable.fromAction {
                        function?.invoke()
                    }
                )
        ).doOnError {
            // This only logs; the error still reaches the subscriber.
            Timber.e(it, "Error matching samsung edition")
        }

    private fun changeEditionIfNeeded(mismatch: Boolean, edition: String): Completable =
        if (mismatch) {
            // onErrorComplete turns a failed login, edition change or region reset into
            // completion.
            loginUserIfNotLoggedIn()
                .andThen(changeEdition(edition))
                .andThen(localNewsInteractor.resetLocalNewsRegion())
                .onErrorComplete()
        } else {
            Completable.complete()
        }

    private fun loginUserIfNotLoggedIn() =
            userLoginService.isLoggedInAsync()
                    .flatMapCompletable {
                        if (it) {
                            Completable.complete()
                        } else {
                            userLoginService.login()
                        }
                    }

    private fun getSamsungEditionMismatch(url: String) =
        langChanged(EditionLanguage(getEdition(url))).blockingGet() && deeplink.issuedByCarnival(url)

    private fun getEdition(url: String) =
        runCatching {
            url.toHttpUrl()
        }.getOrNull()?.queryParameter("edition") ?: ""
}
