/*
 * Parcelable implementation for ViewPagerInstruction that writes its two values, a list of
 * displayables and an optional forced position, into a Parcel and rebuilds them from it. A Parcel
 * is read back in the order it was written, so writeToParcel and CREATOR must handle the fields in
 * the same order: the list first, then the Option.
 */
package de.caldetix.yana.common.viewmodels.pojos;

import android.os.Parcel;
import android.os.Parcelable;

import de.caldetix.yana.internal.parsers.autovalue.OptionAdapter;
import de.caldetix.yana.internal.pojos.Displayable;
import de.caldetix.yana.internal.utils.option.Option;

import java.util.List;

final class AutoValue_ViewPagerInstruction extends $AutoValue_ViewPagerInstruction {

    /**
     * A single static adapter, used for both reading and writing, that encodes and decodes the
     * Option field.
     */
    private static final OptionAdapter OPTION_ADAPTER = new OptionAdapter();

    public static final Parcelable.Creator<AutoValue_ViewPagerInstruction> CREATOR =
            new Parcelable.Creator<AutoValue_ViewPagerInstruction>() {

                @Override
                public AutoValue_ViewPagerInstruction createFromParcel(Parcel in) {
                    return new AutoValue_ViewPagerInstruction(
                            in.readArrayList(ViewPagerInstruction.class.getClassLoader()),
                            OPTION_ADAPTER.<Integer>fromParcel(in));
                }

                @Override
                public AutoValue_ViewPagerInstruction[] newArray(int size) {
                    return new AutoValue_ViewPagerInstruction[size];
                }
            };

    AutoValue_ViewPagerInstruction(List<Displayable> displayables, Option<Integer> forcedPosition) {
        super(displayables, forcedPosition);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(displayables());
        OPTION_ADAPTER.toParcel(forcedPosition(), dest);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
