/*
 * Makes the browsable article bean an Android Parcelable. writeToParcel stores the fields in a
 * fixed order and CREATOR reads them back in the same order into the constructor. url and title
 * are plain strings, the enum type is stored by its constant name, and every other field is
 * Option-wrapped and goes through OptionAdapter. Any change to the field order has to be made in
 * the writer, the reader and the constructor together.
 */
package de.caldetix.yana.internal.beans;

import android.os.Parcel;
import android.os.Parcelable;

import de.caldetix.yana.internal.parsers.autovalue.OptionAdapter;
import de.caldetix.yana.internal.utils.option.Option;

import java.util.Date;
import java.util.List;

final class AutoValue_BrowsableArticle extends $AutoValue_BrowsableArticle {

    private static final OptionAdapter OPTION_ADAPTER = new OptionAdapter();

    /**
     * Static entry point that Android uses to recreate instances and typed arrays from a Parcel.
     */
    public static final Parcelable.Creator<AutoValue_BrowsableArticle> CREATOR =
            new Parcelable.Creator<AutoValue_BrowsableArticle>() {
        @Override
        public AutoValue_BrowsableArticle createFromParcel(Parcel in) {
            // Reads in writeToParcel's order. The tenth value is rebuilt from its stored name with
            // Type.valueOf, which throws IllegalArgumentException if that string names no constant
            // of Type.
            return new AutoValue_BrowsableArticle(
                OPTION_ADAPTER.<String>fromParcel(in),
                in.readString(),
                in.readString(),
                OPTION_ADAPTER.<String>fromParcel(in),
                OPTION_ADAPTER.<String>fromParcel(in),
                OPTION_ADAPTER.<Metadata>fromParcel(in),
                OPTION_ADAPTER.<String>fromParcel(in),
                OPTION_ADAPTER.<String>fromParcel(in),
                OPTION_ADAPTER.<String>fromParcel(in),
                Type.valueOf(in.readString()),
                OPTION_ADAPTER.<de.caldetix.yana.internal.beans.NoteType>fromParcel(in),
                OPTION_ADAPTER.<String>fromParcel(in),
                OPTION_ADAPTER.<java.util.Date>fromParcel(in),
                OPTION_ADAPTER.<List<String>>fromParcel(in));
            }

            @Override
            public AutoValue_BrowsableArticle[] newArray (int size){
                return new AutoValue_BrowsableArticle[size];
            }
    };

    /**
     * Forwards all fields to the superclass in parcel order.
     */
    AutoValue_BrowsableArticle(
            final Option<String> id,
            final String url,
            final String title,
            final Option<String> previewText,
            final Option<String> imageUrl,
            final Option<Metadata> metadata,
            final Option<String> source,
            final Option<String> streamType,
            final Option<String> categoryId,
            final Type type,
            final Option<NoteType> noteType,
            final Option<String> sourceId,
            final Option<Date> publishTime,
            final Option<List<String>> subCategoryIds) {

        super(
            id,
            url,
            title,
            previewText,
            imageUrl,
            metadata,
            source,
            streamType,
            categoryId,
            type,
            noteType,
            sourceId,
            publishTime,
            subCategoryIds);
    }

    @Override
    public int describeContents() {
        // Zero marks the parcel as holding no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is the parcel layout that createFromParcel must follow exactly.
        OPTION_ADAPTER.toParcel(id(), dest);
        dest.writeString(url());
        dest.writeString(title());
        OPTION_ADAPTER.toParcel(previewText(), dest);
        OPTION_ADAPTER.toParcel(imageUrl(), dest);
        OPTION_ADAPTER.toParcel(metadata(), dest);
        OPTION_ADAPTER.toParcel(source(), dest);
        OPTION_ADAPTER.toParcel(streamType(), dest);
        OPTION_ADAPTER.toParcel(categoryId(), dest);
        // Stores the enum by name() rather than by ordinal, so reordering the constants keeps old
        // parcels readable, while renaming one breaks the valueOf lookup.
        dest.writeString(type().name());
        OPTION_ADAPTER.toParcel(noteType(), dest);
        OPTION_ADAPTER.toParcel(sourceId(), dest);
        OPTION_ADAPTER.toParcel(publishTime(), dest);
        OPTION_ADAPTER.toParcel(subCategoryIds(), dest);
    }
}
