/*
 * Builds a named geographic point only when its coordinates fall in range, and returns it wrapped
 * in an Option.
 */
package de.caldetix.yana.internal.beans;

import com.google.auto.value.AutoValue;

import de.caldetix.yana.internal.utils.option.Option;

@AutoValue
public abstract class Location {

    public abstract String name();
    public abstract float latitude();
    public abstract float longitude();

    public static Option<Location> create(final String name, final float latitude, final float longitude) {
        // The filter predicate ignores the name and tests only the coordinates, with inclusive
        // bounds. So latitude 90 passes, 90.5 fails, and NaN fails both comparisons.
        return Option.ofObj(name)
                .filter((nonEmptyName) -> isLatitudeValid(latitude) && isLongitudeValid(longitude))
                .map((nonEmptyName) -> new AutoValue_Location(nonEmptyName, latitude, longitude));
    }

    private static boolean isLatitudeValid(final float latitude) {
        return latitude >= -90.f && latitude <= 90.f;
  }

    private static boolean isLongitudeValid(final float longitude) {
        return longitude >= -180.f && longitude <= 180.f;
  }
}
