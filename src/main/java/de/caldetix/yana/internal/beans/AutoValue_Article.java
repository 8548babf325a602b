/*
 * Makes the article bean an Android Parcelable by writing each property to a Parcel in a fixed
 * order and reading it back through CREATOR in that same order. Plain strings and the long id use
 * the Parcel's own methods, Option-wrapped values go through OptionAdapter, the two plain string
 * lists use writeList/readArrayList, and showImage travels as an int. The write order, the read
 * order and the constructor's parameter order must match position by position. Adding, removing or
 * swapping a property in only one of them shifts every later value and corrupts the object rebuilt
 * from the parcel.
 */
package de.caldetix.yana.internal.beans;

import android.os.Parcel;
import android.os.Parcelable;

import de.caldetix.yana.internal.parsers.autovalue.OptionAdapter;
import de.caldetix.yana.internal.utils.option.Option;

import java.util.Date;
import java.util.List;

final class AutoValue_Article extends $AutoValue_Article {

    /**
     * One adapter instance shared by CREATOR and writeToParcel for every Option-typed property.
     */
    private static final OptionAdapter OPTION_ADAPTER = new OptionAdapter();

    /**
     * Android looks up this static CREATOR field to rebuild instances and arrays from a Parcel.
     */
    public static final Parcelable.Creator<AutoValue_Article> CREATOR = new Parcelable.Creator<AutoValue_Article>() {

        @Override
        public AutoValue_Article createFromParcel(Parcel in) {
            // Each line break falls inside an expression: a line ends with the receiver of the
            // next read, so a trailing OPTION_ADAPTER pairs with the .fromParcel on the following
            // line. Arguments are read strictly in writeToParcel's order. The readArrayList calls
            // use String's class loader for the two plain lists, and showImage is true only when
            // the stored int is exactly 1.
            return new AutoValue_Article(
                in.readLong(), OPTION_ADAPTER
                .<Long>fromParcel(in), in
                .readString(), OPTION_ADAPTER
                .<String>fromParcel(in), OPTION_ADAPTER
                .<String>fromParcel(in), OPTION_ADAPTER
                .<String>fromParcel(in), in
                .readString(), in
                .readString(), in
                .readString(), OPTION_ADAPTER
                .<String>fromParcel(in), in
                .readString(), OPTION_ADAPTER
                .<String>fromParcel(in), OPTION_ADAPTER
                .<NoteType>fromParcel(in), in.<String>
                readArrayList(String.class.getClassLoader()), in
                .readString(), in
                .readString(), OPTION_ADAPTER
                .<Date>fromParcel(in), OPTION_ADAPTER
                .<Boolean>fromParcel(in), OPTION_ADAPTER
                .<String>fromParcel(in), OPTION_ADAPTER
                .<List<String>>fromParcel(in),
                OPTION_ADAPTER.<Metadata>fromParcel(in),
                in.readInt() == 1, OPTION_ADAPTER.<String>fromParcel(in),
                OPTION_ADAPTER.<String>fromParcel(in), in.<String>
                readArrayList(String.class.getClassLoader()), OPTION_ADAPTER
                .<String>fromParcel(in), OPTION_ADAPTER
                .<String>fromParcel(in), OPTION_ADAPTER
                .<List<String>>fromParcel(in), OPTION_ADAPTER
                .<String>fromParcel(in), OPTION_ADAPTER
                .<String>fromParcel(in), OPTION_ADAPTER
                .<String>fromParcel(in), OPTION_ADAPTER.<Float>fromParcel(in));
        }

        @Override
        public AutoValue_Article[] newArray(int size) {
            // Supplies the typed array that the Parcelable contract asks for, with every slot
            // null.
            return new AutoValue_Article[size];
        }
    };

    /**
     * Hands every property to the superclass unchanged, in the same order that the parcel stores
     * them.
     */
    AutoValue_Article(
            final long databaseId,
            final Option<Long> timestamp,
            final String id,
            final Option<String> imageUrl,
            final Option<String> externalId,
            final Option<String> contentType,
            final String url,
            final String previewText,
            final String title,
            final Option<String> shortTitle,
            final String source,
            final Option<String> sourceId,
            final Option<NoteType> noteType,
            final List<String> nerTags,
            final String streamType,
            final String kind,
            final Option<Date> publishTime,
            final Option<Boolean> isPaid,
            final Option<String> categoryId,
            final Option<List<String>> subCategoryIds,
            final Option<Metadata> metadata,
            final boolean showImage,
            final Option<String> author,
            final Option<String> sourceIntro,
            final List<String> deduplicationIds,
            final Option<String> photoCredits,
            final Option<String> previewImage,
            final Option<List<String>> specialCategoryIds,
            final Option<String> videoUrl,
            final Option<String> videoCredits,
            final Option<String> videoThumbnailUrl,
            final Option<Float> duration) {

        super(
            databaseId,
            timestamp,
            id,
            imageUrl,
            externalId,
            contentType,
            url,
            previewText,
            title,
            shortTitle,
            source,
            sourceId,
            noteType,
            nerTags,
            streamType,
            kind,
            publishTime,
            isPaid,
            categoryId,
            subCategoryIds,
            metadata,
            showImage,
            author,
            sourceIntro,
            deduplicationIds,
            photoCredits,
            previewImage,
            specialCategoryIds,
            videoUrl,
            videoCredits,
            videoThumbnailUrl,
            duration);
    }

    @Override
    public int describeContents() {
        // Zero tells Android that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence is the parcel layout that createFromParcel reads back one step at a time.
        dest.writeLong(databaseId());
        OPTION_ADAPTER.toParcel(timestamp(), dest);
        dest.writeString(id());
        OPTION_ADAPTER.toParcel(imageUrl(), dest);
        OPTION_ADAPTER.toParcel(externalId(), dest);
        OPTION_ADAPTER.toParcel(contentType(), dest);
        dest.writeString(url());
        dest.writeString(previewText());
        dest.writeString(title());
        OPTION_ADAPTER.toParcel(shortTitle(), dest);
        dest.writeString(source());
        OPTION_ADAPTER.toParcel(sourceId(), dest);
        OPTION_ADAPTER.toParcel(noteType(), dest);
        // Written as a generic list and read back with readArrayList using String's class loader.
        dest.writeList(nerTags());
        dest.writeString(streamType());
        dest.writeString(kind());
        OPTION_ADAPTER.toParcel(publishTime(), dest);
        OPTION_ADAPTER.toParcel(isPaid(), dest);
        OPTION_ADAPTER.toParcel(categoryId(), dest);
        OPTION_ADAPTER.toParcel(subCategoryIds(), dest);
        OPTION_ADAPTER.toParcel(metadata(), dest);
        // Booleans are encoded as 1 or 0, which the reader compares against 1.
        dest.writeInt(showImage() ? 1 : 0);
        OPTION_ADAPTER.toParcel(author(), dest);
        OPTION_ADAPTER.toParcel(sourceIntro(), dest);
        dest.writeList(deduplicationIds());
        OPTION_ADAPTER.toParcel(photoCredits(), dest);
        OPTION_ADAPTER.toParcel(previewImage(), dest);
        OPTION_ADAPTER.toParcel(specialCategoryIds(), dest);
        OPTION_ADAPTER.toParcel(videoUrl(), dest);
        OPTION_ADAPTER.toParcel(videoCredits(), dest);
        OPTION_ADAPTER.toParcel(videoThumbnailUrl(), dest);
        OPTION_ADAPTER.toParcel(duration(), dest);
    }
}
