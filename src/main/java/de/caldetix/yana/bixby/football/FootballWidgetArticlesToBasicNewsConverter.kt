/*
 * Builds the two view intents that basic-news football cards use. The call-to-action button opens
 * the football stream, and each article opens that stream at the article's id. Both intents carry
 * the same launcher extra. The resources and time provider go straight to
 * AbstractBasicNewsConverter.
 */
package de.caldetix.yana.bixby.football

import android.content.Intent

import de.caldetix.yana.bixby.IBixbyResources
import de.caldetix.yana.bixby.utils.AbstractBasicNewsConverter
import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.internal.models.IntentImmutable
import de.caldetix.yana.internal.providers.ITimeProvider

import javax.inject.Inject

internal class FootballWidgetArticlesToBasicNewsConverter
    @Inject constructor(
        resources: IBixbyResources,
        time: ITimeProvider) : AbstractBasicNewsConverter(resources, time) {

    override fun ctaButtonIntent(): IntentImmutable =
        IntentImmutable.Builder()
                .withAction(Intent.ACTION_VIEW)
                .withData(FOOTBALL_CTA_BUTTON_URI)
                .withExtra("de.caldetix.yana.extra.LAUNCHER_ID", "de.caldetix.yana.paperdude")
                .build()

    override fun articleOpenIntent(article: Article): IntentImmutable =
            IntentImmutable.Builder()
                    .withAction(Intent.ACTION_VIEW)
                    .withData(String.format(FOOTBALL_ARTICLE_URI_FORMAT, article.id))
                    .withExtra("de.caldetix.yana.extra.LAUNCHER_ID", "de.caldetix.yana.paperdude")
                    .build()

    companion object {
        const val FOOTBALL_CTA_BUTTON_URI = "newsapp://news.example/streamview?type=football"
        // Reuses the button URI so article links keep its query: article id 42 appends
        // &article_id=42. String.format inserts the id as given, without escaping.
        const val FOOTBALL_ARTICLE_URI_FORMAT = "$FOOTBALL_CTA_BUTTON_URI&article_id=%s"
    }
}
