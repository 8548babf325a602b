/*
 * Changes the user's content edition only when it differs from the current one. A change check
 * decides first. If it reports a change, the upload runs, each language it emits is written to
 * preferences, and the save to the user runs only after the upload completes. An error from any
 * step ends the returned Completable.
 */
package de.caldetix.yana.profile.edition.interactor

import de.caldetix.yana.internal.editions.EditionLanguage
import de.caldetix.yana.internal.editions.ISaveEditionToUserUseCase
import de.caldetix.yana.internal.editions.IUploadContentLanguageUseCase
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider
import de.caldetix.yana.profile.edition.usecase.IHasLanguageChangedUseCase
import io.reactivex.Completable
import javax.inject.Inject

class ChangeEditionInteractor @Inject constructor(
        private val editionChanged: IHasLanguageChangedUseCase,
        private val saveEdition: ISaveEditionToUserUseCase,
        private val uploadEdition: IUploadContentLanguageUseCase,
        private val prefs: IPreferenceProvider) : IChangeEditionInteractor {

    /**
     * Wraps the raw string once, so the check and the change share one EditionLanguage. A false
     * check completes without uploading or saving.
     */
    override operator fun invoke(edition: String): Completable =
            EditionLanguage(edition).let { editionLanguage: EditionLanguage ->
                editionChanged(editionLanguage)
                        .flatMapCompletable {
                            if (it) change(editionLanguage)
                            else Completable.complete()
                        }
            }

    /**
     * saveEdition(edition) is called while the chain is built, but its source is only subscribed
     * after the upload completes.
     */
    private fun change(edition: EditionLanguage): Completable =
            uploadEdition(edition)
                    .concatMapCompletable {
                        // Handles upload emissions strictly one after another, storing each
                        // language before the next.
                        it.let { Completable.fromAction { prefs.lastContentLanguage = it.language } }
                    }
                    .andThen(saveEdition(edition))
                    .flatMapCompletable { Completable.complete() }
}
