/*
 * Decides whether a com card is expired. Its extra JSON is deserialized into an HTML in-app
 * message and paired with the local-assets shared preferences, and the card counts as expired when
 * the stored asset path is missing on disk.
 */
package de.caldetix.yana.braze.comcard

import android.content.SharedPreferences

import com.braze.models.inappmessage.InAppMessageHtmlBase

import de.caldetix.yana.braze.utils.IBrazeLocalAssetsSharedPrefProvider
import de.caldetix.yana.comcard.ComCard
import de.caldetix.yana.comcard.utils.IInAppMessageDeserializerProvider
import de.caldetix.yana.internal.providers.IFileProvider

import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function

import javax.inject.Inject

class BrazeComCardExpireUseCase @Inject constructor(
    private val deserializer: IInAppMessageDeserializerProvider,
    private val localAssetsSharedPrefs: IBrazeLocalAssetsSharedPrefProvider,
    private val fileProvider: IFileProvider
) : IComCardExpiredUseCase {
    /**
     * Looks up the local path stored under the message's remote zip URL, falling back to an empty
     * string, and reports expired when no file exists at that path.
     */
    private val zipper: BiFunction<InAppMessageHtmlBase, SharedPreferences, Boolean> = BiFunction { msg, prefs ->
        val url = prefs.getString(msg.assetsZipRemoteUrl, "") ?: ""
        return@BiFunction !existsOnDisk(url)
    }

    override fun execute(comCard: ComCard): Single<Boolean> =
        Single.defer {
            val extraJson = comCard.extraJson
            // Null and blank JSON both give false, so a card without a message is never reported
            // as expired.
            if (extraJson?.isNotBlank() != true) {
                return@defer Single.just(false)
            }
            deserializer
                .deserializeInAppMessage(comCard.extraJson!!)
                .cast(InAppMessageHtmlBase::class.java)
                .zipWith(localAssetsSharedPrefs.getLocalAssets().toSingle(), zipper)
                .onErrorResumeNext(Function<Throwable, Single<Boolean>> {
                    // A NoSuchElementException maps to true; any other failure, such as a failed
                    // cast to the HTML message type, maps to false.
                    return@Function Single.just(it is NoSuchElementException)
                })
        }

    private fun existsOnDisk(path: String) = fileProvider.exists(path)
}
