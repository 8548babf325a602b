package de.caldetix.yana.internal.parsers.autovalue;

import android.os.Parcel;

import com.ryanharter.auto.value.parcel.TypeAdapter;

import de.caldetix.yana.internal.beans.Category;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * Parcels a set of Category objects by writing it as a list and reading it back into a HashSet, so
 * element order is not kept across a round trip.
 */
public final class SetCategoryAdapter implements TypeAdapter<Set> {
    @Override
    public Set fromParcel(Parcel in) {
        final ArrayList<Category> list = new ArrayList<>(10);
        in.readList(list, Category.class.getClassLoader());
        return new HashSet<>(list);
    }

    @Override
    public void toParcel(Set value, Parcel dest) {
        dest.writeList(new ArrayList<>(value));
    }
}
