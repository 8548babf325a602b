/*
 * Defines an article record that Android can pass between components as a Parcelable.
 * writeToParcel writes every field in a fixed order, and Creator.createFromParcel reads them back
 * in exactly that order. Nullable nested Metadata and NoteType are each preceded by a presence
 * int, the enum is stored by name, and booleans are stored as ints. Any field added, removed or
 * reordered on one side must be mirrored on the other, or every later read is misaligned.
 */
package de.caldetix.yana.internal.beans

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class BrowsableArticle(
        val id: String?,
        val url: String?,
        val title: String,
        val previewText: String?,
        val imageUrl: String?,
        val metadata: Metadata?,
        val source: String?,
        val streamType: String?,
        val categoryId: String?,
        val type: Type,
        val noteType: NoteType?,
        val sourceId: String?,
        val publishTime: Date?,
        val subCategoryIds: List<String>?,
        val licensed: Boolean,
        val isLocal: Boolean,
        val contentType: String?) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(url)
        out.writeString(title)
        out.writeString(previewText)
        out.writeString(imageUrl)

        // The 0/1 flag tells the reader whether Metadata bytes follow, since an absent object
        // writes nothing of its own.
        when (metadata) {
            null -> {
                out.writeInt(0)
            }
            else -> {
                out.writeInt(1)
                metadata.writeToParcel(out, flags)
            }
        }

        out.writeString(source)
        out.writeString(streamType)
        out.writeString(categoryId)
        // Stored by constant name, so the reader's Type.valueOf throws if the name no longer
        // matches a constant.
        out.writeString(type.name)

        when (noteType) {
            null -> {
                out.writeInt(0)
            }
            else -> {
                out.writeInt(1)
                noteType.writeToParcel(out, flags)
            }
        }

        out.writeString(sourceId)
        // A null Date is allowed here and reads back as null through the Date? cast.
        out.writeSerializable(publishTime)
        out.writeStringList(subCategoryIds)
        // Booleans go out as 1 or 0, and the reader treats any nonzero int as true.
        out.writeInt(if (licensed) 1 else 0)
        out.writeInt(if (isLocal) 1 else 0)
        out.writeString(contentType)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<BrowsableArticle> = Creator()
    }

    class Creator : Parcelable.Creator<BrowsableArticle> {
        /**
         * Argument order must follow the write order; named arguments do not change the order in
         * which the reads run.
         */
        override fun createFromParcel(parcel: Parcel) = BrowsableArticle(
                id = parcel.readString(),
                url = parcel.readString(),
                title = parcel.readString()!!,
                previewText = parcel.readString(),
                imageUrl = parcel.readString(),
                metadata = if (parcel.readInt() == 0) {
                    null
                } else {
                    Metadata.CREATOR.createFromParcel(parcel)
                },
                source = parcel.readString(),
                streamType = parcel.readString(),
                categoryId = parcel.readString(),
                type = Type.valueOf(parcel.readString()!!),
                noteType = if (parcel.readInt() != 0) {
                    NoteType.CREATOR.createFromParcel(parcel)
                } else {
                    null
                },
                sourceId = parcel.readString(),
                publishTime = parcel.readSerializable() as Date?,
                subCategoryIds = parcel.createStringArrayList(),
                licensed = parcel.readInt() != 0,
                isLocal = parcel.readInt() != 0,
                contentType = parcel.readString()
        )
        override fun newArray(size: Int) = arrayOfNulls<BrowsableArticle>(size)
    }

    enum class Type {
        ARTICLE
    }
}
