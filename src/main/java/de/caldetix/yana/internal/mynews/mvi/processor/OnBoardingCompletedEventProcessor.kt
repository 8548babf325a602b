/*
 * Sends one analytics event about the user's selected main categories after the onboarding
 * preference stream passes the Functional.ifFalse() filter. Each passing value waits for the first
 * categories-uploaded signal, then loads the categories, keeps the selected main ones and turns
 * them into event attributes before tagging. The chain is built from RxJava 1 types and is
 * converted to an RxJava 2 observable only at the end.
 */
package de.caldetix.yana.internal.mynews.mvi.processor

import de.caldetix.yana.analytics.IEventsAnalytics
import de.caldetix.yana.common.services.article.ICategoryRefinementProgress
import de.caldetix.yana.internal.beans.Category
import de.caldetix.yana.internal.models.ICategoryDataModel
import de.caldetix.yana.internal.mynews.mvi.EmptyResult
import de.caldetix.yana.internal.mynews.mvi.MyNewsResult
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider
import de.caldetix.yana.internal.utils.Functional
import de.caldetix.yana.internal.utils.rx.extensions.toV2Observable
import de.caldetix.yana.mvi.IProcessor

import io.reactivex.Observable

import javax.inject.Inject

import rx.Completable

/**
 * Processor that is responsible of sending the onboarding completed event to analytics
 */
class OnBoardingCompletedEventProcessor @Inject constructor(
    private val preferenceProvider: IPreferenceProvider,
    private val categoryRefinementProgress: ICategoryRefinementProgress,
    private val categoryDataModel: ICategoryDataModel,
    private val eventsAnalytics: IEventsAnalytics
) : IProcessor<MyNewsResult> {

    /**
     * The incoming intentions are never read, so this stream reacts only to preference values,
     * whenever they arrive.
     */
    override fun processIntentions(intentions: Observable<Any>): Observable<MyNewsResult> =
        preferenceProvider.isCategoryOnBoardingDoneOnceAndStream()
            .filter(Functional.ifFalse())
            .flatMap { categoryRefinementProgress.categoriesUploadedStream.first() }
            .flatMap { categoryDataModel.getOrFetchCategoriesOnce() }
            .map(::getSelectedCategories)
            .map(::getCategoryEventAttributes)
            .flatMapCompletable(::sendEvent)
            .map { EmptyResult as MyNewsResult }
            .toV2Observable()

    private fun sendEvent(attributes: Map<String, String>) =
        Completable.fromAction {
            eventsAnalytics.tagEvent("Onboarding completed", attributes)
        }

    private fun getSelectedCategories(list: List<Category>) =
        list.filter { it.isSelected && it.isMainCategory() }

    /**
     * Holds the count plus one entry per category, with its id as both key and value. For example,
     * ids a and b give {Number of categories=2, a=a, b=b}, and an empty list gives only a count of
     * 0.
     */
    private fun getCategoryEventAttributes(list: List<Category>) =
        mutableMapOf(COUNT_KEY to list.size.toString())
            .apply { putAll(list.associate { it.id() to it.id() }) }
            .toMap()

    companion object {
        private const val COUNT_KEY = "Number of categories"
    }
}
