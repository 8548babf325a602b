/*
 * Turns a downloaded Braze HTML in-app message into a ComCard and hands it to the com card
 * consumer if the consumer accepts it. Conversion fails with an IllegalArgumentException when the
 * message has no local assets directory.
 */
package de.caldetix.yana.braze.comcard

import com.braze.models.inappmessage.IInAppMessageHtml

import de.caldetix.yana.comcard.ComCard
import de.caldetix.yana.comcard.IComCardConsumer
import de.caldetix.yana.comcard.StreamType
import de.caldetix.yana.internal.utils.option.Option

import io.reactivex.Completable
import io.reactivex.Single

import java.io.File
import java.net.URI

import javax.inject.Inject

import kotlin.math.absoluteValue

import rx.functions.Func0
import rx.functions.Func1

class BrazeComCardsUseCase @Inject constructor(
    private val comCardConsumer: IComCardConsumer
) : IBrazeComCardsUseCase {
    /**
     * Save any incoming [IInAppMessageHtml] as a [ComCard]
     * if it's accepted by the [IComCardConsumer]
     */

    override fun storeComCard(htmlMessage: IInAppMessageHtml): Completable =
        convertToComCard(htmlMessage)
            .filter { comCardConsumer.isAcceptable(it) }
            .flatMapCompletable { comCardConsumer.consume(it) }

    /**
     * A null or blank directory URL takes the empty branch, which yields the error Single instead
     * of a card.
     */
    private fun convertToComCard(htmlMessage: IInAppMessageHtml): Single<ComCard> =
        Option.ofObj(htmlMessage.localAssetsDirectoryUrl)
            .filter { it != null && it.isNotBlank() }
            .match(
                Func1 { htmlMessage.toComCard() },
                Func0 { getComCardEmptyJsonError() }
            )

    /**
     * The multi-argument URI constructor escapes illegal characters, so /data/a b/index.html
     * becomes file:/data/a%20b/index.html.
     */
    private fun file2Url(file: File) =
        URI("file", null, file.absolutePath, null).toString()

    /**
     * The id is the absolute hash of the message JSON, so a hash of -42 gives "42", and identical
     * JSON always gives the same id.
     */
    private fun IInAppMessageHtml.getId() =
        forJsonPut().toString().hashCode().absoluteValue.toString()

    private fun IInAppMessageHtml.getJson() = forJsonPut().toString()

    private fun IInAppMessageHtml.toComCard(): Single<ComCard> =
        Single.fromCallable<ComCard> {
            val guid = getId()
            // Without a streamType extra, the card goes to TopNews.
            val streamType = extras?.get("streamType")?.toStreamType() ?: StreamType.TopNews
            // The card is built only when extras is present, and the extras map itself is stored
            // on the card.
            return@fromCallable extras?.let {
                ComCard(
                    file2Url(File(localAssetsDirectoryUrl, "index.html")),
                    "Braze" + guid,
                    guid,
                    it,
                    getJson(),
                    streamType
                )
            }
        }

    private fun getComCardEmptyJsonError() =
        Single.error<ComCard>(
            IllegalArgumentException(
                """Supplied HTML In App Message has no directory url.
                "Are you sure that it is downloaded?"""
            )
        )

    private fun String.toStreamType() = StreamType(this)
}
