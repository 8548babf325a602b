/*
 * Converts between Android Bundles or plain maps and BundleImmutable in both directions, wrapping
 * each result in an Option. Reading copies every key of a Bundle into a new HashMap. Writing sends
 * each map entry through a type switch into the matching Bundle putter and gives up on the first
 * value it cannot store.
 */
package de.caldetix.yana.internal.models.utils;

import android.os.Bundle;
import android.os.Parcelable;

import de.caldetix.yana.internal.models.BundleImmutable;
import de.caldetix.yana.internal.models.IBundle;
import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.internal.utils.option.Option;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

public final class BundleImmutableConverterAndroidUtils {
    /**
     * The map passed to BundleImmutable is a new HashMap filled by getExtras, not a view of the
     * Bundle, so keys added to the Bundle later are not picked up.
     */
    public static Option<BundleImmutable> from(Bundle bundle) {
        return Option.ofObj(bundle)
                        .map(BundleImmutableConverterAndroidUtils::getExtras)
                        .map(BundleImmutable::new);
    }

    public static Option<BundleImmutable> from(Map<String, ?> bundle) {
        if(bundle != null) {
            return Option.ofObj(new BundleImmutable(bundle));
        }

        return Option.none();
    }

    /**
     * All-or-nothing: a single unsupported value, including null, yields none rather than a partly
     * filled Bundle. For example, {a="x", b=null} puts a, then fails on b and returns none.
     */
    public static Option<Bundle> to(IBundle extras) {
        Bundle bundle = new Bundle();

        for(Map.Entry<String, Object> entry : Preconditions.get(extras).get().entrySet()) {
            if(!put(bundle, entry.getKey(), entry.getValue())){
                return Option.none();
            }
        }

        return Option.ofObj(bundle);
    }

    /**
     * Order matters because String, Integer, Float and Boolean are also Serializable, so they are
     * tested first to reach their typed putters. Long or Double fall through to putSerializable,
     * and a value that is both Serializable and Parcelable is stored as Serializable.
     */
    private static boolean put(Bundle bundle, String key, Object value) {
        if (value instanceof String) {
            bundle.putString(key, (String) value);
        } else if (value instanceof Integer) {
            bundle.putInt(key, (Integer) value);
        } else if (value instanceof Float) {
            bundle.putFloat(key, (Float) value);
        } else if (value instanceof Boolean) {
            bundle.putBoolean(key, (Boolean) value);
        } else if (value instanceof Serializable) {
            bundle.putSerializable(key, (Serializable) value);
        } else if (value instanceof Parcelable) {
            bundle.putParcelable(key, (Parcelable) value);
        } else {
            Timber.w("Value of %s is currently not supported by BundleImmutable", value);

            return false;
        }

        return true;
    }

    private static Map<String, Object> getExtras(Bundle bundle) {
        final Map<String, Object> map = new HashMap<>();

        for(final String key : bundle.keySet()) {
            map.put(key, bundle.get(key));
        }

        return map;
    }
}
