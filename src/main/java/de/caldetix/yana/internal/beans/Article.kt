/*
 * Defines the article model that is passed between Android components as a Parcelable and checked
 * for valid URLs and short title when built. Construction runs the init block, so an article with
 * a malformed image or page URL, or an empty short title, cannot exist. writeToParcel and
 * Creator.createFromParcel share one field order: each nullable non-string value is preceded by an
 * int flag, 0 for absent and 1 for present. Equality and hashing key on id and stream type, and
 * the "wtk" stream type compares nothing else.
 */
package de.caldetix.yana.internal.beans

import android.os.Parcel
import android.os.Parcelable
import de.caldetix.yana.internal.utils.asObj
import java.net.URI
import java.util.Date

/**
 * Represents an article.
 *
 * @param timestamp the timestamp of the article
 */
data class Article(
    val databaseId: Long = 0,
    val timestamp: Long? = null,
    val id: String,
    val imageUrl: String? = null,
    val externalId: String? = null,
    val contentType: String? = null,
    val url: String? = null,
    val previewText: String,
    val title: String,
    val shortTitle: String? = null,
    val source: String? = null,
    val sourceId: String? = null,
    val noteType: NoteType? = null,
    val nerTags: List<String> = emptyList(),
    val streamType: String,
    val kind: String,
    val publishTime: Date? = null,
    val isPaid: Boolean? = null,
    val categoryId: String? = null,
    val subCategoryIds: List<String>? = null,
    val metadata: Metadata? = null,
    val showImage: Boolean = true,
    val author: String? = null,
    val sourceIntro: String? = null,
    val deduplicationIds: List<String> = emptyList(),
    val photoCredits: String? = null,
    val previewImage: String? = null,
    private val specialCategoryIds: List<String>? = null,
    val videoUrl: String? = null,
    val videoCredits: String? = null,
    val videoThumbnailUrl: String? = null,
    val duration: Float? = null,
    val customLabel: String? = null,
    private val licensed: Boolean = false
) : Parcelable {

    /**
     * True when the licensed flag is set or the special category list contains "rendered"; a null
     * list counts as empty, so it then depends on the flag alone.
     */
    val isLicensed = licensed || specialCategoryIds.orEmpty().contains("rendered")

    /**
     * A null special category list gives false.
     */
    val isLocal = specialCategoryIds.orEmpty().contains("local")

    companion object {
        // JvmField exposes CREATOR as a static field, which is how the Android Parcelable
        // framework finds it.
        @JvmField
        val CREATOR: Parcelable.Creator<Article> = Creator()

        // Empty strings count as invalid as well as strings URI cannot parse
        private fun isUrlInvalid(url: String): Boolean {
            // URI.create throws IllegalArgumentException on text it cannot parse, which becomes
            // true here; anything it accepts is valid.
            if (url.isEmpty()) return true
            return try {
                URI.create(url)
                false
            } catch (e: IllegalArgumentException) {
                true
            }
        }
    }

    class Creator : Parcelable.Creator<Article> {
        /**
         * Reads must follow the exact order and flag scheme of writeToParcel; one read added or
         * moved shifts every later field.
         */
        override fun createFromParcel(parcel: Parcel): Article {
            return Article(
                parcel.readLong(),
                if (parcel.readInt() == 0) null else {
                    // The timestamp is read only when its flag int was nonzero.
                    parcel.readLong()
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else {
                    // The note type is rebuilt from the same parcel, directly after its presence
                    // flag.
                    NoteType.CREATOR.createFromParcel(parcel)
                },
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.readString(),
                parcel.readSerializable() as Date?,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.createStringArrayList(),
                if (parcel.readInt() == 0) null else Metadata.CREATOR.createFromParcel(
                    parcel
                ),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        /**
         * The array starts filled with nulls.
         */
        override fun newArray(size: Int): Array<Article?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Throws IllegalStateException on construction, including inside createFromParcel, so a bad
     * URL from a parcel also fails. The image URL fails when empty or unparsable, and the short
     * title fails when empty.
     */
    init {
        // only present values are validated
        imageUrl.asObj()
            .filter { it.isEmpty() || isUrlInvalid(it) }
            .ifSome {
                // Example: an imageUrl of "" is rejected, while a null imageUrl skips the check.
                throw IllegalStateException("Image URL is invalid: $it")
            }
        shortTitle.asObj()
            .filter { it.isEmpty() }
            .ifSome {
                // A null short title passes; only an empty one is refused.
                throw IllegalStateException("Short Title cannot be empty.")
            }
        // Passes when url is absent or parses. An empty url falls back to "" and fails, because
        // isUrlInvalid treats empty as invalid.
        check(!url.asObj().isSome || !isUrlInvalid(url.asObj().orDefault { "" })) {
            "URL malformed for article: $this"
        }
    }

    override fun hashCode(): Int {
        // Uses only id and streamType, the fields every equals branch compares, so equal articles
        // always share a hash. Example: id "a", type "x" gives 31 * "a".hashCode() +
        // "x".hashCode().
        return 31 * id.hashCode() + streamType.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The wtk case also requires equal stream types, so an article of another type never
        // equals a wtk article.
        if (other !is Article) return false

        // For the wtk stream type only the id and the stream type are compared.
        if (other.streamType == "wtk") {
            // True only when both id and streamType match.
            return !(this.id != other.id || this.streamType != other.streamType)
        }
        // databaseId, timestamp, isPaid, metadata, deduplicationIds and licensed are not compared,
        // so two articles differing only in those are equal.
        return !(
            this.id != other.id || this.streamType != other.streamType
                || imageUrl != other.imageUrl
                || externalId != other.externalId
                || contentType != other.contentType
                || url != other.url
                || previewText != other.previewText
                || title != other.title
                || shortTitle != other.shortTitle
                || streamType != other.streamType
                || source != other.source
                || sourceId != other.sourceId
                || noteType != other.noteType
                || kind != other.kind
                || publishTime != other.publishTime
                || categoryId != other.categoryId
                || showImage != other.showImage
                || author != other.author
                || sourceIntro != other.sourceIntro
                || subCategoryIds != other.subCategoryIds
                || specialCategoryIds != other.specialCategoryIds
                || nerTags != other.nerTags
                || photoCredits != other.photoCredits
                || previewImage != other.previewImage
                || videoUrl != other.videoUrl
                || videoCredits != other.videoCredits
                || videoThumbnailUrl != other.videoThumbnailUrl
                || duration != other.duration
                || customLabel != other.customLabel
            )
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here defines the parcel format that createFromParcel reads back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(databaseId)
        // Writes 0 for null, else 1 followed by the long.
        if (timestamp == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Written only after the presence flag 1.
            timestamp.let { parcel.writeLong(it) }
        }
        parcel.writeString(id)
        parcel.writeString(imageUrl)
        parcel.writeString(externalId)
        parcel.writeString(contentType)
        parcel.writeString(url)
        parcel.writeString(previewText)
        parcel.writeString(title)
        parcel.writeString(shortTitle)
        parcel.writeString(source)
        parcel.writeString(sourceId)
        // The note type writes itself after its flag.
        if (noteType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            noteType.writeToParcel(parcel, flags)
        }
        // Lists are written with writeStringList and read back with createStringArrayList.
        parcel.writeStringList(nerTags)
        parcel.writeString(streamType)
        parcel.writeString(kind)
        parcel.writeSerializable(publishTime)
        // Two ints encode the nullable Boolean. Example: false writes 1 then 0, and reading gives
        // a nonzero flag, then 0 != 0, so false.
        if (isPaid == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isPaid) 1 else 0)
        }
        parcel.writeString(categoryId)
        parcel.writeStringList(subCategoryIds)
        // Metadata writes itself only when present, after flag 1.
        if (metadata == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            metadata.writeToParcel(parcel, flags)
        }
        // Non-null Boolean written as one int: 1 or 0.
        parcel.writeInt(if (showImage) 1 else 0)
        parcel.writeString(author)
        parcel.writeString(sourceIntro)
        parcel.writeStringList(deduplicationIds)
        parcel.writeString(photoCredits)
        parcel.writeString(previewImage)
        parcel.writeStringList(specialCategoryIds)
        parcel.writeString(videoUrl)
        parcel.writeString(videoCredits)
        parcel.writeString(videoThumbnailUrl)
        // Float duration is written only after flag 1.
        if (duration == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            duration.let { parcel.writeFloat(it) }
        }
        parcel.writeString(customLabel)
        // The private licensed flag is written last and read last in createFromParcel.
        parcel.writeInt(if (licensed) 1 else 0)
    }
}
