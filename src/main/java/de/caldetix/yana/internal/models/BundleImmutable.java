/*
 * Holds a string-keyed map of values and returns typed lookups as Option values. Every read goes
 * through getObject, which wraps the raw map value and then narrows it with ofType to the
 * requested class. Builder collects entries in its own map and build() hands them to the
 * constructor. The constructor copies them, so the builder can keep changing without altering
 * bundles it has already built.
 */
package de.caldetix.yana.internal.models;

import android.os.Parcelable;

import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.internal.utils.option.Option;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class BundleImmutable implements IBundle {
    public static final BundleImmutable EMPTY = new Builder().build();

    private final Map<String, Object> mMap;

    public BundleImmutable() {
        this(Collections.emptyMap());
    }

    public BundleImmutable(final Map<String, ?> data) {
        // Copying into a private HashMap means later changes to the caller's map do not show up in
        // this bundle.
        mMap = new HashMap<>(Preconditions.get(data));
    }
    
    public final Option<Integer> getInt(final String key) {
        return getObject(Preconditions.get(key)).ofType(Integer.class);
    }

    public final Option<Boolean> getBoolean(final String key) {
        return getObject(Preconditions.get(key)).ofType(Boolean.class);
    }


    public final Option<String> getString(final String key) {
        return getObject(Preconditions.get(key)).ofType(String.class);
    }


    public final Option<Parcelable> getParcelable(final String key) {
        return getObject(Preconditions.get(key)).ofType(Parcelable.class);
    }

    public final Option<Serializable> getSerializable(final String key) {
        return getObject(Preconditions.get(key)).ofType(Serializable.class);
    }

    public final Option<Object> getObject(final String key) {
        // A missing key gives null from the map, and Option.ofObj wraps that null, so the typed
        // getters never receive a raw null.
        return Option.ofObj(mMap.get(Preconditions.get(key)));
    }

    @Override
    public Map<String, Object> get() {
        // Returns a shallow copy, so callers may change the returned map without touching this
        // bundle; the values themselves are still the same objects.
        return new HashMap<>(mMap);
    }

    public static final class Builder {

        /**
         * Invokes the Builder constructor
         *
         * @return the builder.
         */
        public static Builder builder() {
            return new Builder();
        }

        private final Map<String, Object> mMap = new HashMap<>();

        /**
         * Builds the object with the given data.
         *
         * @return object instance
         */
        public BundleImmutable build() {
            return new BundleImmutable(mMap);
        }

        /**
         * Adds additional data
         *
         * @param key key of the given value
         * @param value object that will be added
         * @return builder instance
         */
        public Builder put(final String key, final Object value) {
            // A repeated key replaces the earlier value, so put("a", 1).put("a", 2) builds a
            // bundle where getInt("a") holds 2.
            mMap.put(Preconditions.get(key), Preconditions.get(value));
            return this;
        }
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BundleImmutable)) {
            return false;
        }
        final BundleImmutable that = (BundleImmutable) obj;
        return mMap.equals(that.mMap);
    }

    @Override
    public String toString() {
        return "BundleImmutable{" +
                "mMap=" + mMap +
                '}';
    }

    @Override
    public int hashCode() {
        // Uses the map's own hash, which matches equals because that also compares only the maps.
        return mMap.hashCode();
    }
}
