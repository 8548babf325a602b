/*
 * Holds a named coordinate pair with a required name and float latitude and longitude, with
 * value-based equality and hashing that agree with each other.
 */
package de.caldetix.yana.internal.beans;

final class AutoValue_Location extends Location {

    private final String name;
    private final float latitude;
    private final float longitude;

    AutoValue_Location(
            final String name,
            final float latitude,
            final float longitude) {
        // Rejecting null here lets equals and hashCode call name without checking it.
        if (name == null) {
            throw new NullPointerException("Null name");
        }
        this.name = name;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public String name() {
        return name;
    }

    @Override
    public float latitude() {
        return latitude;
    }

    @Override
    public float longitude() {
        return longitude;
    }

    @Override
    public String toString() {
        return "Location{"
            + "name=" + name + ", "
            + "latitude=" + latitude + ", "
            + "longitude=" + longitude
            + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Location) {
            Location that = (Location) o;
            // Compares floats by their bit patterns, so NaN equals NaN but 0.0f and -0.0f differ.
            // hashCode uses the same bits, so it stays consistent with equals.
            return this.name.equals(that.name())
                && Float.floatToIntBits(this.latitude) == Float.floatToIntBits(that.latitude())
                && Float.floatToIntBits(this.longitude) == Float.floatToIntBits(that.longitude());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes each field into the running value by multiplying by 1000003 and then XORing in the
        // field's hash or float bits.
        int h = 1;
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= Float.floatToIntBits(latitude);
        h *= 1000003;
        h ^= Float.floatToIntBits(longitude);
        return h;
    }
}
