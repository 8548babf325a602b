/*
 * Builds local-news tab results from the first resume intention's intent and the stored region
 * stream. Each region the preference provider emits becomes a LocalTabsResult. That result carries
 * the intent's article id only when the intent names the same region. The region subscription
 * outlives take(1), so later region changes keep producing results.
 */
package de.caldetix.yana.localnews.processor

import de.caldetix.yana.common.util.getArticleId
import de.caldetix.yana.common.util.getRegionId
import de.caldetix.yana.internal.models.IntentImmutable
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.localnews.mvi.tabs.LocalNewsTabsResult
import de.caldetix.yana.localnews.mvi.tabs.LocalNewsTabsResumeIntention
import de.caldetix.yana.localnews.mvi.tabs.LocalTabsResult
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.unifiedstream.tabs.LocalNewsTabViewModel

import io.reactivex.Observable

import javax.inject.Inject

internal class GetRegionTabsProcessor @Inject constructor(
    private val prefs: IPreferenceProvider
) : IProcessor<LocalNewsTabsResult> {
    override fun processIntentions(intentions: Observable<Any>): Observable<LocalNewsTabsResult> =
        intentions.ofType(LocalNewsTabsResumeIntention::class.java)
            .take(1)
            .map { it.intent }
            .switchMap { intent ->
                prefs.localNewsRegionStream
                    .map {
                        val articleId = getArticleId(intent, it.id)
                        val model = LocalNewsTabViewModel(it, articleId)
                        LocalTabsResult(model)
                    }
            }

    // The intent's article id applies only when the intent targets the given region.
    private fun getArticleId(option: Option<IntentImmutable>, regionId: String): String? {
        // Example: an intent for region "a" with article "x" gives "x" for region "a" and null for
        // region "b". A missing region id becomes null, which never equals the non-null regionId.
        val selectedRegionId = option.getRegionId().orNull()
        return when (selectedRegionId == regionId) {
            true -> option.getArticleId().orNull()
            else -> null
        }
    }
}
