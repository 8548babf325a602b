/*
 * Holds one pushed breaking-news item as a CmsMessage that can cross Android process and component
 * boundaries as a Parcelable. writeToParcel and the CREATOR companion serialize and rebuild all
 * sixteen constructor values in one fixed order, so both must change together with the
 * constructor. Optional fields travel through OptionParceler, while plain strings use the Parcel's
 * own string calls. toArticle turns the message into an Article for display.
 */
package de.caldetix.yana.common.models.pushes

import android.os.Parcel
import android.os.Parcelable

import de.caldetix.yana.internal.OptionParceler
import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.internal.beans.cloud.CmsMessage
import de.caldetix.yana.internal.beans.cloud.CmsMessageType
import de.caldetix.yana.internal.beans.cloud.PayloadId
import de.caldetix.yana.internal.utils.option.Option

import java.util.Date

data class PushNotificationAddedMessage(
    override val pid: PayloadId,
    val id: String,
    val imageUrl: Option<String> = Option.none(),
    private val url: Option<String>,
    private val previewText: String,
    val title: String,
    val language: String,
    private val author: Option<String> = Option.none(),
    private val source: Option<String>,
    private val publishTime: Option<Date>,
    private val sourceIntro: Option<String>,
    private val category: Option<String>,
    val advertisementBlocked: Option<Boolean>,
    private val contentType: Option<String>,
    private val videoUrl: Option<String>,
    override val type: CmsMessageType = CmsMessageType.NEW_BREAKING_NEWS)
       : CmsMessage, Parcelable {

    /**
     * Copies the message fields into an Article whose type is always "article";
     * advertisementBlocked is not carried over. A null language argument throws at the !!
     * operator.
     */
    fun toArticle(language: String?) : Article {
        return Article(
                sid = id,
                headline = title,
                website = source,
                teaser = previewText,
                author = author,
                imagePreview = imageUrl,
                sharingUrl = url,
                timeStamp = publishTime,
                sourceIntro = sourceIntro,
                category = category,
                contentType = contentType,
                videoUrl = videoUrl,
                language = language!!,
                type = "article"
        )
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Every value below is read back positionally, so inserting or reordering a write without
        // the matching change in createFromParcel shifts every later field.
        out.writeParcelable(pid, flags)
        out.writeString(id)

        OptionParceler.write(imageUrl, out, flags)
        OptionParceler.write(url, out, flags)
        out.writeString(previewText)
        out.writeString(title)
        out.writeString(language)
        OptionParceler.write(author, out, flags)
        OptionParceler.write(source, out, flags)
        OptionParceler.write(publishTime, out, flags)
        OptionParceler.write(sourceIntro, out, flags)
        OptionParceler.write(category, out, flags)
        OptionParceler.write(advertisementBlocked, out, flags)
        OptionParceler.write(contentType, out, flags)
        OptionParceler.write(videoUrl, out, flags)

        // The enum is stored by its name; on read, valueOf throws IllegalArgumentException if that
        // name no longer exists in CmsMessageType.
        out.writeString(type.name)
    }

    companion object CREATOR : Parcelable.Creator<PushNotificationAddedMessage> {
        /**
         * Each cast assumes that slot holds the type written there; a mismatch only fails later,
         * when a value is used.
         */
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            // Arguments follow constructor order: pid, id, two Options, three strings, eight
            // Options, then type, sixteen in total, matching the writes.
            PushNotificationAddedMessage(
                    readParcelable(PushNotificationAddedMessage::class.java.classLoader),
                    readString(),
                    OptionParceler.create(parcel) as Option<String>,
                    OptionParceler.create(parcel) as Option<String>,
                    readString(),
                    readString(),
                    readString(),
                    OptionParceler.create(parcel) as Option<String>,
                    OptionParceler.create(parcel) as Option<String>,
                    OptionParceler.create(parcel) as Option<Date>,
                    OptionParceler.create(parcel) as Option<String>,
                    OptionParceler.create(parcel) as Option<String>,
                    OptionParceler.create(parcel) as Option<Boolean>,
                    OptionParceler.create(parcel) as Option<String>,
                    OptionParceler.create(parcel) as Option<String>,
                    CmsMessageType.valueOf(readString()))
        }

        /**
         * Returns a null-filled array of the requested size, as Parcelable.Creator requires.
         */
        override fun newArray(size: Int): Array<PushNotificationAddedMessage?> {
            return arrayOfNulls(size)
        }
    }
}
