/*
 * Turns parsed push payloads into notification messages. An added article becomes a
 * PushNotificationAddedMessage only when its url and required fields pass noneIfNull; otherwise
 * the article is logged as an error and none is returned. The built message then has the size
 * inside its image url swapped for one of the pairs in DIMENSIONS, picked from the display width
 * minus twice the article padding. A removed article becomes a PushNotificationRemovedMessage
 * built from its id and payload id.
 */
package de.caldetix.yana.common.providers

import androidx.annotation.VisibleForTesting

import de.caldetix.yana.common.R
import de.caldetix.yana.common.providers.interfaces.IDisplayProvider
import de.caldetix.yana.internal.beans.cloud.PayloadId
import de.caldetix.yana.internal.providers.IResourceProvider
import de.caldetix.yana.internal.utils.asObj
import de.caldetix.yana.internal.utils.TextUtils
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.network.api.json.GcmArticle
import de.caldetix.yana.network.api.json.RemovedGcmArticle
import de.caldetix.yana.notifications.models.PushNotificationAddedMessage
import de.caldetix.yana.notifications.models.PushNotificationRemovedMessage

import java.util.Date
import java.util.Locale

import javax.inject.Inject

import timber.log.Timber

class GcmArticleProvider @Inject constructor(
    private val resourceProvider: IResourceProvider,
    private val displayProvider: IDisplayProvider
) : IGcmArticleProvider {

    /**
     * Resizing runs only on a message that was built, so a rejected article never triggers the
     * display and resource lookups.
     */
    override fun create(article: GcmArticle): Option<PushNotificationAddedMessage> =
        createVanillaArticle(article)
            .map(::buildWithResizedImage)

    /**
     * Yields none when the article has no id, while a missing pid falls back to a default instead
     * of rejecting the message.
     */
    override fun create(article: RemovedGcmArticle): Option<PushNotificationRemovedMessage> =
        article.id
            .asObj()
            .map { id ->
                PushNotificationRemovedMessage(PayloadId.create(article.pid.asObj().orDefault { "" }), id)
            }

    // replaces the image size in the url with one that fits the display width
    @VisibleForTesting
    internal fun buildWithResizedImage(
        message: PushNotificationAddedMessage
    ) = message.copy(
        imageUrl = message.imageUrl
            .asObj()
            .replaceImageSize(displayWidth, articlePadding)
            .orNull()
    )

    /**
     * The url and the fields from getArticleOptions are combined through lift into the array that
     * create reads; a none result logs the whole article so the bad payload can be inspected.
     */
    private fun createVanillaArticle(
        article: GcmArticle
    ) = noneIfNull(article.u)
        .lift(getArticleOptions(article)) { args -> create(article, args) }
        .apply { ifNone { Timber.e("Failed to parse GCM article: %s", article) } }

    private fun getArticleOptions(article: GcmArticle) = listOf(
        noneIfNull(article.id),
        noneIfNull(article.pt),
        noneIfNull(article.ti),
        noneIfNull(article.so),
        noneIfNull(article.ln)
    )

    /**
     * The casts rely on the array holding only the strings gathered by createVanillaArticle; the
     * content type is lowercased with a fixed locale so it does not vary with the device language,
     * and a missing click flag counts as not clickable.
     */
    private fun create(article: GcmArticle, os: Array<Any>): PushNotificationAddedMessage = create(
        os[0] as String,
        os[1] as String,
        os[2] as String,
        os[3] as String,
        os[4] as String,
        article.im.asObj(),
        article.author.asObj(),
        os[5] as String,
        article.pid.asObj(),
        article.pu.asObj(),
        article.si.asObj(),
        article.ca.asObj(),
        article.ab.asObj(),
        article.ct?.lowercase(Locale.UK).asObj(),
        article.vi.asObj(),
        article.click ?: false
    )

    @Suppress("ParameterListWrapping", "LongParameterList")
    private fun create(
        url: String,
        pubType: String,
        title: String,
        source: String,
        link: String,
        image: Option<String>,
        author: Option<String>,
        id: String,
        pid: Option<String>,
        pu: Option<Date>,
        si: Option<String>,
        ca: Option<String>,
        ab: Option<Boolean>,
        ct: Option<String>,
        vi: Option<String>,
        isClickable: Boolean
    ) = PushNotificationAddedMessage(
        PayloadId.create(pid.orDefault { "" }),
        pubType,
        image.orNull(),
        noneIfNotClickable(isClickable, url).orNull(),
        title,
        source,
        id,
        author.orNull(),
        noneIfNotClickable(isClickable, link).orNull(),
        pu.orNull(),
        si.orNull(),
        ca.orNull(),
        ab.orNull(),
        ct.orNull(),
        vi.orNull()
    )

    /**
     * When the article is not clickable, both url and link end up null in the message.
     */
    private fun noneIfNotClickable(isClickable: Boolean, value: String): Option<String> =
        if (isClickable) value.asObj() else Option.none()

    /**
     * Treats an empty string like null, so blank fields cannot pass as present.
     */
    private fun noneIfNull(value: String?): Option<String> = value.asObj().filter { it.isNotEmpty() }

    /*
     * returns the url with its image size replaced by the largest size narrower than the display,
     * or the url unchanged if it has no size
     */
    @Suppress("ReturnCount")
    private fun Option<String>.replaceImageSize(
        displayWidth: Int,
        articlePadding: Int
    ): Option<String> =
        filter { imageUrl -> imageUrl.contains("w_") && imageUrl.contains("h_") }
            .map { imageUrl ->
                val desiredWidth = displayWidth - (articlePadding * 2)
                // For a url containing w_1200,h_800,c_fill the size runs from w_ up to the comma
                // after h_, giving oldSize w_1200,h_800.
                val sizeStart = imageUrl.indexOf("w_")
                val sizeEnd = imageUrl.indexOf(",", imageUrl.indexOf("h_"))
                // indexOf returns -1 when no comma follows h_, which is below sizeStart, so such a
                // url is kept as is.
                if (sizeEnd < sizeStart) {
                    return@map imageUrl
                }
                val oldSize = imageUrl.substring(sizeStart, sizeEnd)
                (DIMENSIONS.indices step 2).forEach { index ->
                    if (desiredWidth > DIMENSIONS[index]) {
                        // Pairs are walked largest first, so the first width below desiredWidth
                        // wins: 1080 pixels with 16 padding gives 1048 and picks 700 by 394, while
                        // 450 picks 400 by 225.
                        val newSize = String.format(
                            Locale.US,
                            "w_%d,h_%d",
                            DIMENSIONS[index],
                            DIMENSIONS[index.plus(1)])
                        // replace swaps every occurrence of oldSize, not only the first.
                        return@map imageUrl.replace(oldSize, newSize)
                    }
                }
                // Reached when desiredWidth is 300 or less, so the original size stays.
                return@map imageUrl
            }
            .orOption { this@replaceImageSize.filter { TextUtils.isNotEmpty(it) } }

    /**
     * Both getters query their providers on every call, so a changed display width or padding is
     * picked up by the next message.
     */
    private val articlePadding
        get() = resourceProvider.getDimensionInPixel(R.dimen.article_padding)

    private val displayWidth
        get() = displayProvider.displayMetrics.widthPixels

    companion object {

        // width and height pairs, largest first
        @JvmField
        @VisibleForTesting
        internal val DIMENSIONS = intArrayOf(
            700, 394,
            600, 338,
            500, 281,
            400, 225,
            300, 169
        )
    }
}
