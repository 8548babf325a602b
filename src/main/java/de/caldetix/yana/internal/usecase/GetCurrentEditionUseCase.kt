/*
 * Streams the current edition as a language string: each user emitted by the data model maps to
 * that user's language, with orDefault falling back to the saved-or-default language preference.
 */
package de.caldetix.yana.internal.usecase

import de.caldetix.yana.commondatamodel.IDataModel
import de.caldetix.yana.internal.providers.ILanguagePreferenceProvider

import io.reactivex.Observable

import javax.inject.Inject

class GetCurrentEditionUseCase @Inject constructor(
    private val dataModel: IDataModel,
    internal val languagePreferenceProvider: ILanguagePreferenceProvider
) : IGetCurrentEditionUseCase {

    override fun invoke(): Observable<String> {
        return dataModel.userOnceAndStream
            .map { user ->
                user.language.orDefault {
                    languagePreferenceProvider.savedOrDefault
                }
            }
    }
}
