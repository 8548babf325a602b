/*
 * Builds the selectable editions: the first set of available content language codes becomes a
 * list, each code is translated, and each code with its translation becomes an Edition, sorted by
 * translation text.
 */
package de.caldetix.yana.internal.editions

import de.caldetix.yana.common.state.beans.Edition
import de.caldetix.yana.internal.models.IContentLanguagesDataModel
import de.caldetix.yana.internal.utils.Aggregators
import de.caldetix.yana.localization.ITranslator
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

class GetEditionsUseCase @Inject constructor(
    private val dataModel: IContentLanguagesDataModel,
    private val translator: ITranslator
) : IGetEditionsUseCase {

    override fun invoke(): Single<List<Edition>> =
        dataModel.getOrFetchAvailableContentLanguages
                .map { Aggregators.setToList(it) }
                .firstElement()
                .flatMapSingle { languages ->
                    getLanguageItemList(languages)
                }

    private fun getLanguageItemList(languages: List<String>) =
        Observable.range(0, languages.size)
            .concatMap { index -> getTranslationItemOnce(languages[index]).map { Edition(languages[index], it) } }
            .toList()
            .map { it.sortList() }

    private fun List<Edition>.sortList() = this.toMutableList().apply {
        if (this.size > 1)
            this.sortBy { it.translation }
    }.toList()

    private fun getTranslationItemOnce(languageCode: String) =
        translator.translateLanguageCodeOnce(languageCode)

}
