/*
 * Builds a Bixby card from a stream of card parameters. createCard casts the parameter to the
 * articles-list type, passes its articles to the injected converter, and maps the resulting
 * BasicNews into a CardContent tagged with the subclass's cardId. A parameter of any other type
 * makes the Single fail with a cast error. News equal to EMPTY_BASIC_NEWS yields a no-content
 * card; any other news fills the big and two small news slots plus an optional CTA button field by
 * field. Every card gets a duration derived from the configured expiry threshold.
 */
package de.caldetix.yana.bixby.basicnews

import com.samsung.android.sdk.spage.card.CardContent
import com.samsung.android.sdk.spage.card.Decorator
import com.samsung.android.sdk.spage.card.ImageData
import com.samsung.android.sdk.spage.card.RectData
import com.samsung.android.sdk.spage.card.TextData
import de.caldetix.yana.bixby.IBixbyCardCreator
import de.caldetix.yana.bixby.IBixbyConfiguration
import de.caldetix.yana.bixby.IBixbyResources
import de.caldetix.yana.bixby.cards.BixbyArticlesListCardParameter
import de.caldetix.yana.bixby.cards.BixbyCardParameter
import de.caldetix.yana.bixby.utils.IBixbyArticlesToBasicNewsConverter
import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.internal.models.utils.IntentImmutableAndroidUtils
import de.caldetix.yana.internal.utils.time.Seconds
import io.reactivex.Maybe
import io.reactivex.Single
import timber.log.Timber
import java.util.Locale

/**
 * Abstract class for creating basic news card.
 * @param bixbyArticlesToBasicNewsConverter   The bixby to basic news converter
 * @param bixbyResources                      The injected bixby resources.
 * @param configuration                       The injected configuration.
 */
internal abstract class AbstractNewsCardCreator(
    private val bixbyArticlesToBasicNewsConverter: IBixbyArticlesToBasicNewsConverter,
    private val bixbyResources: IBixbyResources,
    private val configuration: IBixbyConfiguration
) : IBixbyCardCreator {
    /**
     * Id given to each CardContent this creator builds; subclasses supply it.
     */
    abstract val cardId: Int

    /**
     * Creates the card with its content.
     * @param bixbyCardParameter  The injected Bixby card parameter.
     * @return                    The card content.
     */
    override fun createCard(bixbyCardParameter: Single<BixbyCardParameter>): Maybe<CardContent> =
        bixbyArticlesToBasicNewsConverter
            .convert(bixbyCardParameter.toArticlesListSingle())
            .map(::create)
            .toMaybe()

    /*****************************************
     * Private Methods
     *****************************************/

    private fun Single<BixbyCardParameter>.toArticlesListSingle(): Single<List<Article>> =
        cast(BixbyArticlesListCardParameter::class.java).map { it.articles }

    private fun create(news: BasicNews): CardContent =
        CardContent(cardId)
            .apply {
                // BasicNews is a data class, so this compares content and cta by value, not by
                // identity.
                val isEmptyContent = news == EMPTY_BASIC_NEWS
                Timber.d("""
                    |Creating a Bixby widget from
                    |${when (isEmptyContent) {
                        true -> "an empty basic news"
                        else -> "$news"
                    }}""".trimMargin())
                when (isEmptyContent) {
                    true -> createNoContentCard(this)
                    else -> fill(this, news)
                }
                // Set after either branch, so empty and filled cards share the same expiry.
                duration = Seconds.from(configuration.expiryThreshold).seconds()
            }

    /**
     * A null content or null cta leaves the matching card fields unset.
     */
    private fun fill(content: CardContent, news: BasicNews) {
        // Set main news
        news.content?.also { fill(content, it) }
        // Set the optional CTA button
        news.cta?.also { fill(content, it) }
    }

    private fun fill(content: CardContent, button: CtaButton) {
        content.put(
            ButtonItem.CTA.layout.textField,
            TextData()
                .setText(button.text)
                .setIntent(IntentImmutableAndroidUtils.to(button.action))
        )
    }

    /**
     * The three items are written into three distinct layouts in a fixed order: big news, first
     * small, second small.
     */
    private fun fill(content: CardContent, newsContent: NewsContent) = newsContent.apply {
        fill(content, bigNews, NewsWidgetItem.BIG_NEWS.layoutNews)
        fill(content, small, NewsWidgetItem.FIRST_NEWS.layoutNews)
        fill(content, lastSmall, NewsWidgetItem.SECOND_NEWS.layoutNews)
    }

    private fun fill(content: CardContent, item: NewsItem, layout: NewsItemLayout): CardContent {
        // The image entry is always put; with a null imageUrl it carries no URI.
        content.put(layout.imageField, ImageData().also { item.imageUrl?.also(it::setImageUri) })

        // The label is optional and is written only when present.
        putLabel(content, item.label, layout)

        content.put(layout.headlineField, TextData().setText(item.headline))
        content.put(layout.subTitleField, TextData().setText(item.subTitle))
        content.put(layout.detailsField, TextData().setText(item.time))
        // The item's action goes on a RectData, so the intent is attached to the item's area
        // rather than to a text field.
        content.put(layout.actionField, RectData().setIntent(IntentImmutableAndroidUtils.to(item.action)))

        return content
    }

    /**
     * Returns null when there is no label and Unit otherwise; callers ignore the result.
     */
    private fun putLabel(content: CardContent, field: LabelField?, layout: NewsItemLayout): Unit? =
        field?.let {
            content.put(
                layout.labelField,
                Decorator(
                    TextData()
                        .setText(it.label)
                        .setTextColor(it.textColor)
                )
                    .setBackgroundColor(it.bgColor)
            )
        }

    private fun createNoContentCard(content: CardContent) {
        // Flags the card as being in its no-contents state, alongside the fallback message and
        // button below.
        content.extraState = "NO_CONTENTS"
        content.put(
            NO_CONTENT_STATE.subtitleField,
            TextData()
                .setText(bixbyResources.emptyStateNoArticles)
        )

        // Uppercased with the device's default locale, so casing rules follow the current locale;
        // tapping opens the resources' home intent.
        content.put(
            NO_CONTENT_STATE.actionField,
            TextData()
                .setText(bixbyResources.callToAction.uppercase(Locale.getDefault()))
                .setIntent(bixbyResources.homeIntent)
        )
    }
}
