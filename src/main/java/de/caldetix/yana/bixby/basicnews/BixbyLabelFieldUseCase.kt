/*
 * Builds the coloured label shown for an article, choosing it by stream type: a category name for
 * "wtk", or the new or breaking-news label text for "ntk" and "breaking". Each path yields at most
 * one LabelField as a Maybe. It completes empty for unknown types or missing data.
 */
package de.caldetix.yana.bixby.basicnews

import android.graphics.Color

import de.caldetix.yana.bixby.IBixbyResources
import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.internal.models.Id
import de.caldetix.yana.internal.providers.interfaces.ICategoryTranslationProvider
import de.caldetix.yana.internal.providers.interfaces.ILabelProvider
import de.caldetix.yana.internal.utils.asObj

import io.reactivex.Maybe

import javax.inject.Inject

import timber.log.Timber

class BixbyLabelFieldUseCase @Inject constructor(
    private val categoryTranslationProvider: ICategoryTranslationProvider,
    private val bixbyResources: IBixbyResources,
    private val labelProvider: ILabelProvider
) {
    /**
     * Method to get the LabelField for an Article.
     */
    fun execute(article: Article): Maybe<LabelField> {
        // The stream type picks the label kind; any other value logs an error and completes
        // without a label.
        when (article.streamType) {
            "ntk" -> return getNewLabel(article)
            "wtk" -> return getCategoryLabel(article)
            "breaking" -> return getBreakingNewsLabel(article)
            else -> {
                Timber.e("Unable to define Article label for Article Stream Type: %s", article.streamType)
                return Maybe.empty()
            }
        }
    }

    private fun getCategoryLabel(article: Article): Maybe<LabelField> {
        // A missing category id ends the chain empty. A present one is looked up in the
        // translation store, and only its first translation is used, drawn on the secondary colour
        // with black text.
        return Maybe.just(article.categoryId.asObj())
                .flatMap { categoryId ->
                    categoryId.match({
                        Maybe.just(it)
                    }, {
                        Maybe.empty<String>()
                    })
                }
                .flatMap { categoryId -> categoryTranslationProvider.getTranslationFromStore(Id.from(categoryId)).firstElement() }
                .map { label -> LabelField(label, bixbyResources.secondaryColor, Color.BLACK) }
    }

    private fun getNewLabel(article: Article): Maybe<LabelField>{
        // Only the first label emitted is taken, so later label changes are not followed; it is
        // drawn on the primary colour with white text.
        return labelProvider.newLabelOnceAndStream.firstElement()
                .filter { isNew(article) }
                .map{ label -> LabelField(label, bixbyResources.primaryColor, Color.WHITE) }
    }

    private fun getBreakingNewsLabel(article: Article): Maybe<LabelField>{
        return labelProvider.breakingNewsLabelOnceAndStream.firstElement()
                .filter { isNew(article) }
                .map{ label -> LabelField(label, bixbyResources.primaryColor, Color.WHITE) }
    }

    private fun isNew(article: Article): Boolean{
        return (article.streamType == "ntk" || article.streamType == "breaking")
    }
}
