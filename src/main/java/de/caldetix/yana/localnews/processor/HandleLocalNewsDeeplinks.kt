/*
 * Selects a region from the launching intent's bundle on the first resume intention, unless a
 * region is already selected. The stream emits no results. It only completes once the region
 * selection completes, or fails with it.
 */
package de.caldetix.yana.localnews.processor

import de.caldetix.yana.common.models.common.Region
import de.caldetix.yana.internal.models.IntentImmutable
import de.caldetix.yana.internal.regions.ILocalNewsInteractor
import de.caldetix.yana.localnews.mvi.LocalNewsResult
import de.caldetix.yana.localnews.mvi.LocalNewsResumeIntention
import de.caldetix.yana.mvi.IProcessor
import io.reactivex.Observable
import javax.inject.Inject

class HandleLocalNewsDeeplinks @Inject constructor(
    private val localNewsInteractor: ILocalNewsInteractor
) : IProcessor<LocalNewsResult> {

    /**
     * take(1) handles a single resume only. Later resumes never re-read the bundle, even when the
     * first one was filtered out.
     */
    override fun processIntentions(
        intentions: Observable<Any>
    ): Observable<LocalNewsResult> =
        intentions.ofType(LocalNewsResumeIntention::class.java)
            .take(1)
            .filter { !localNewsInteractor.isRegionSelected }
            .map {
                // Missing values become empty strings, not null. A bundle without region_name
                // still builds a Region, and isNone then decides whether it is dropped.
                Region(
                    it.extractBundleValue("region_id"),
                    it.extractBundleValue("region_name")
                )
            }
            .filter { !it.isNone() }
            .flatMapCompletable { localNewsInteractor.selectRegion(it) }
            .toObservable()

    /**
     * Returns an empty string when the intent, its bundle or the keyed value is absent.
     */
    private fun LocalNewsResumeIntention.extractBundleValue(
        key: String
    ): String = (intent.orNull() as IntentImmutable?)
        ?.bundle
        ?.getString(key)
        ?.orNull() ?: ""
}
