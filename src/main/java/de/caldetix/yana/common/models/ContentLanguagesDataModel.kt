/*
 * Provides the set of available content languages. A cached non-empty set stored with the current
 * version code is used; otherwise the set is fetched from the API and saved with that version code
 * before it is emitted.
 */
package de.caldetix.yana.common.models

import de.caldetix.yana.internal.models.IContentLanguagesDataModel
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider
import de.caldetix.yana.network.api.IYanaApiGateway
import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Class implementing IContentLanguagesDataModel.
 */
class ContentLanguagesDataModel @Inject constructor(
        private val preferenceProvider: IPreferenceProvider,
        private val yanaApiGateway: IYanaApiGateway) : IContentLanguagesDataModel {

    private fun setAvailableContentLanguages(editions: Set<String>) =
            preferenceProvider
                    .setAvailableContentLanguages(editions)
                    .andThen(preferenceProvider.setAvailableContentLanguagesVersion(CONTENT_LANGUAGES_VERSION_CODE))

    override val getOrFetchAvailableContentLanguages: Observable<Set<String>>
        get() = preferenceProvider.availableContentLanguagesVersion.take(1)
                    .flatMap { version ->
                        val languagesOnceAndStream =
                                preferenceProvider.availableContentLanguagesOnceAndStream.take(1)
                        // Each preference value is taken once, and the fetch is subscribed only if
                        // the cached set is filtered out; the outer take(1) stops after the first
                        // set. Example: version 4.0.0 with a non-empty set drops the cache and
                        // fetches.
                        Observable.concat(
                                languagesOnceAndStream.filter {
                                    it.isNotEmpty() && version == CONTENT_LANGUAGES_VERSION_CODE
                                },                                    fetchContentLanguages()).take(1)
                    }

    private fun fetchContentLanguages() =
            yanaApiGateway.editions()
                    .flatMapObservable {
                        // defer builds the preference writes only on subscription; the fetched set
                        // is emitted after both writes complete.
                        Completable.defer { setAvailableContentLanguages(it) }
                                .andThen(Observable.just(it))
                    }

    companion object {
        private const val CONTENT_LANGUAGES_VERSION_CODE = "5.0.0"
    }
}
