/*
 * Runs automatic onboarding once the first activity start status reaches INITIALIZED and category
 * onboarding is not yet done. It waits for categories to be available, then triggers onboarding,
 * bridging RxJava 1 sources into RxJava 2. The returned stream emits no results; it only completes
 * or errors.
 */
package de.caldetix.yana.unified_stream.processors

import de.caldetix.yana.common.providers.interfaces.FirstActivityStartStatus
import de.caldetix.yana.common.providers.interfaces.IFirstActivityStartStatusProvider
import de.caldetix.yana.internal.interactors.interfaces.IAutomaticOnBoardingProvider
import de.caldetix.yana.internal.models.ICategoryDataModel
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider
import de.caldetix.yana.internal.utils.rx.extensions.toV2Completable
import de.caldetix.yana.internal.utils.rx.extensions.toV2Observable
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.unified_stream.MainActivityResult

import io.reactivex.Observable

import javax.inject.Inject

import rx.Completable

class AutoOnboardUserProcessor @Inject constructor(
    private val onboarding: IAutomaticOnBoardingProvider,
    private val preferences: IPreferenceProvider,
    private val firstActivityStartStatus: IFirstActivityStartStatusProvider,
    private val categoryDataModel: ICategoryDataModel
) : IProcessor<MainActivityResult> {

    override fun processIntentions(intentions: Observable<Any>): Observable<MainActivityResult> {
        return firstActivityStartStatus.firstActivityStartStatusOnceAndStream.toV2Observable()
            .filter { it == FirstActivityStartStatus.INITIALIZED }
            .filter { preferences.isCategoryOnBoardingDone.not() }
            .switchMapCompletable {
                waitForCategories().toV2Completable()
                    .andThen(onboarding.onBoard().toV2Completable())
            }
            .toObservable()
    }

    /**
     * Completes after the first category emission, and the categories themselves are discarded.
     * RxJava 1 first() signals an error if the source completes without items, and that error
     * would end the processor stream.
     */
    private fun waitForCategories(): Completable =
        categoryDataModel.getOrFetchCategoriesOnce()
            .first()
            .toCompletable()
}
