package de.caldetix.yana.bixby.basicnews

import android.content.Intent
import de.caldetix.yana.bixby.IBixbyResources
import de.caldetix.yana.bixby.utils.AbstractBasicNewsConverter
import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.internal.models.IntentImmutable
import de.caldetix.yana.internal.providers.ITimeProvider
import io.reactivex.Single
import java.util.Locale
import javax.inject.Inject

/**
 * A converter of articles into higher immutable format [BasicNews]
 * for the mixed news widget.
 */
class MixedNewsArticlesToBasicNewsConverter @Inject constructor(
        resources: IBixbyResources,
        time: ITimeProvider,
        private val labelFieldUseCase: BixbyLabelFieldUseCase
) : AbstractBasicNewsConverter(resources, time) {

    /** @inheritDoc **/
    override fun ctaButtonIntent(): IntentImmutable = openHomeIntent().build()

    /** @inheritDoc **/
    override fun articleOpenIntent(article: Article): IntentImmutable = openIntent(article)

    /** @inheritDoc **/
    override fun augmentNewsItem(article: Article, newsItem: NewsItem): Single<NewsItem> {
        // When the use case yields nothing, EMPTY_LABEL_FIELD stands in, so the Single still emits
        // the item, just without a label.
        return labelFieldUseCase.execute(article)
                .toSingle(EMPTY_LABEL_FIELD)
                .map { labelizeNewsItem(newsItem, it) }
    }

    private fun labelizeNewsItem(item: NewsItem, field: LabelField): NewsItem {
        // Any LabelField equal to the sentinel counts as "no label" and clears the item's label to
        // null, dropping whatever it held.
        return if (field == EMPTY_LABEL_FIELD) {
            item.copy(label = null)
        } else {
            // Uppercasing follows the device's default locale, so the result can differ between
            // languages.
            val label = field.label.uppercase(Locale.getDefault())
            // Only the text changes; the other LabelField values are copied unchanged.
            item.copy(label = field.copy(label = label))
        }
    }

    /**
     * Generates an [IntentImmutable] for the particular [Article].
     * @param article The [Article] to open.
     * @return An [IntentImmutable] which is able to open the particular [Article].
     */
    private fun openIntent(article: Article): IntentImmutable =
        openHomeIntent()
                .withExtra("OPEN_ARTICLE", article.id)
                .build()

    /**
     * Generates an [IntentImmutable] to navigate to the Up Day application.
     * @return An [IntentImmutable] which is able to open the Up Day application.
     */
    private fun openHomeIntent(): IntentImmutable.Builder =
        IntentImmutable.Builder()
                .withAction("de.caldetix.yana.OPEN_UPDAY_HOME")
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .withExtra("de.caldetix.yana.extra.LAUNCHER_ID", "de.caldetix.yana.paperdude")
}
