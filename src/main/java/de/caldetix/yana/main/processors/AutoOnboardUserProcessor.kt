/*
 * Starts automatic category onboarding after the first activity start status becomes INITIALIZED
 * and the preferences show category onboarding is not done yet. It waits for categories to be
 * fetched before onboarding. The incoming intentions are ignored, and the stream emits no
 * MainActivityResult. It only completes or errors.
 */
package de.caldetix.yana.main.processors

import de.caldetix.yana.common.providers.interfaces.FirstActivityStartStatus
import de.caldetix.yana.common.providers.interfaces.IFirstActivityStartStatusProvider
import de.caldetix.yana.internal.interactors.interfaces.IAutomaticOnBoardingProvider
import de.caldetix.yana.internal.models.ICategoryDataModel
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider
import de.caldetix.yana.main.MainActivityResult
import de.caldetix.yana.mvi.IProcessor

import io.reactivex.Completable
import io.reactivex.Observable

import javax.inject.Inject

class AutoOnboardUserProcessor @Inject constructor(
    private val onboarding: IAutomaticOnBoardingProvider,
    private val preferences: IPreferenceProvider,
    private val firstActivityStartStatus: IFirstActivityStartStatusProvider,
    private val categoryDataModel: ICategoryDataModel
) : IProcessor<MainActivityResult> {

    /**
     * The preference is read again for each INITIALIZED emission. A new emission cancels an
     * onboarding still running through switchMapCompletable.
     */
    override fun processIntentions(
        intentions: Observable<Any>
    ): Observable<MainActivityResult> =
        firstActivityStartStatus
            .getFirstActivityStartStatusOnceAndStream()
            .filter { it == FirstActivityStartStatus.INITIALIZED }
            .filter { !preferences.isCategoryOnBoardingDone }
            .switchMapCompletable {
                // andThen subscribes to onBoard only after the categories complete. A failed
                // category fetch errors the stream, so onboarding never starts.
                waitForCategories().andThen(onboarding.onBoard())
            }.toObservable()

    /**
     * ignoreElement drops the categories themselves and keeps only completion or error.
     */
    private fun waitForCategories(): Completable =
        categoryDataModel
            .getOrFetchCategoriesOnce()
            .ignoreElement()
}
