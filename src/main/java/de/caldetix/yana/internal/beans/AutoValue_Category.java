/*
 * Makes the category bean an Android Parcelable: the id as a string, parent and thumbnail as
 * Options, weight as a float, then three sets written and read through a shared
 * SetCategoryAdapter. CREATOR reads the values in exactly the order writeToParcel writes them and
 * passes them straight to the constructor, so all three must stay in step.
 */
package de.caldetix.yana.internal.beans;

import android.os.Parcel;
import android.os.Parcelable;

import de.caldetix.yana.internal.parsers.autovalue.OptionAdapter;
import de.caldetix.yana.internal.parsers.autovalue.SetCategoryAdapter;
import de.caldetix.yana.internal.utils.option.Option;

import java.util.Set;

final class AutoValue_Category extends $AutoValue_Category {

    private static final OptionAdapter OPTION_ADAPTER = new OptionAdapter();
    /**
     * A single adapter instance handles all three sets, even though their element types differ.
     */
    private static final SetCategoryAdapter SET_CATEGORY_ADAPTER = new SetCategoryAdapter();

    public static final Parcelable.Creator<AutoValue_Category> CREATOR = new Parcelable.Creator<AutoValue_Category>() {

        // The unchecked suppression covers the three set reads, whose element types the adapter's
        // return value cannot express.
        @SuppressWarnings("unchecked")
        @Override
        public AutoValue_Category createFromParcel(Parcel in) {
            // Reads subCategories, translations and supportedLanguages in that order, matching the
            // three toParcel calls below.
            return new AutoValue_Category(
                in.readString(),
                OPTION_ADAPTER.<String>fromParcel(in),
                in.readFloat(),
                OPTION_ADAPTER.<String>fromParcel(in),
                SET_CATEGORY_ADAPTER.fromParcel(in),
                SET_CATEGORY_ADAPTER.fromParcel(in),
                SET_CATEGORY_ADAPTER.fromParcel(in));
        }

        @Override
        public AutoValue_Category[] newArray(int size) {
            return new AutoValue_Category[size];
        }
    };

    AutoValue_Category(
        final String id,
        final Option<String> parent,
        final float weight,
        final Option<String> thumbnail,
        final Set<Category> subCategories,
        final Set<Translation> translations,
        final Set<String> supportedLanguages) {

        super(
            id,
            parent,
            weight,
            thumbnail,
            subCategories,
            translations,
            supportedLanguages);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id());
        OPTION_ADAPTER.toParcel(parent(), dest);
        dest.writeFloat(weight());
        OPTION_ADAPTER.toParcel(thumbnail(), dest);
        // The order of these three set writes is the order CREATOR reads them back.
        SET_CATEGORY_ADAPTER.toParcel(subCategories(), dest);
        SET_CATEGORY_ADAPTER.toParcel(translations(), dest);
        SET_CATEGORY_ADAPTER.toParcel(supportedLanguages(), dest);
    }

}
