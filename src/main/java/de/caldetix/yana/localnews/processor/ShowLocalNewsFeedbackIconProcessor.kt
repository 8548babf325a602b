/*
 * Decides whether the local news feedback button is shown. Each initial intention reads the
 * feedback URL once, then follows the saved region stream and emits a ShowFeedbackButtonPageResult
 * flag, skipping repeats.
 */
package de.caldetix.yana.localnews.processor

import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider
import de.caldetix.yana.localnews.mvi.LocalNewsInitialIntention
import de.caldetix.yana.localnews.mvi.LocalNewsResult
import de.caldetix.yana.localnews.mvi.ShowFeedbackButtonPageResult
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.remoteconfig.IRemoteConfigService

import io.reactivex.Observable

import javax.inject.Inject

internal class ShowLocalNewsFeedbackIconProcessor @Inject constructor(
    private val remoteConfigService: IRemoteConfigService,
    private val prefs: IPreferenceProvider
) : IProcessor<LocalNewsResult> {

    override fun processIntentions(intentions: Observable<Any>): Observable<LocalNewsResult> =
            intentions.ofType(LocalNewsInitialIntention::class.java)
                    .map {
                        // The URL is read only once per initial intention, so its region
                        // subscription never sees later config changes.
                        remoteConfigService.localNewsFeedbackUrl.asConstant()
                    }.flatMap { url ->
                        prefs.localNewsRegionStream
                                .map {
                                    // True only when the region is not none and the URL has
                                    // non-whitespace text; a set region with URL "  " gives false.
                                    !it.isNone() && url.isNotBlank()
                                }
                    }
                    .distinctUntilChanged()
                    .map {
                        // Because of distinctUntilChanged above, a region change that keeps the
                        // flag the same emits nothing here.
                        ShowFeedbackButtonPageResult(it)
                    }
}
