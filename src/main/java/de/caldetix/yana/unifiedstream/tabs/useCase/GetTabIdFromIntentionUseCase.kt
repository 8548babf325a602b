/*
 * Turns a MyNews initial intention into an optional tab id. It reads the "my_news_content" bundle
 * string only when the intent holds a MyNews article from a deeplink, and returns none otherwise.
 */
package de.caldetix.yana.unifiedstream.tabs.useCase

import de.caldetix.yana.internal.models.IntentImmutable
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.internal.utils.asObj
import de.caldetix.yana.mynews.mvi.MyNewsInitialIntention
import de.caldetix.yana.mynews.util.hasMyNewsArticleFromDeeplink

import javax.inject.Inject

class GetTabIdFromIntentionUseCase @Inject constructor() : IGetTabIdFromIntentionUseCase {
    override fun invoke(it: MyNewsInitialIntention): Option<String> = when (it.intent.hasMyNewsArticleFromDeeplink()) {
        true -> it.intent.orNull()?.extractContentFromUrl().asObj()
        else -> Option.none()
    }

    private fun IntentImmutable.extractContentFromUrl(): String {
        // A missing bundle value falls back to an empty string instead of none.
        return this.bundle.getString("my_news_content").orDefault { "" }
    }
}
