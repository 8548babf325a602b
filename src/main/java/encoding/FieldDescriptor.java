/*
 * Immutable value pairing a name with a property map; equals and hashCode both use the name and
 * the map, so descriptors with the same name but different properties are distinct.
 */
package encoding;

import java.util.Collections;
import java.util.Map;

/**
 * Describes a field by its name and a map of properties.
 */
public final class FieldDescriptor {

    public final String name;
    public final Map properties;

    public FieldDescriptor(String name, Map properties) {
        this.name = name;
        this.properties = properties;
    }

    /** Creates a {@link FieldDescriptor} by its name and without any properties. */
    public static FieldDescriptor of(String name) {
        // Collections.emptyMap equals any other empty map, so this descriptor matches one built
        // with an empty HashMap.
        return new FieldDescriptor(name, Collections.emptyMap());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FieldDescriptor)) {
            return false;
        }

        FieldDescriptor other = (FieldDescriptor) obj;
        return name.equals(other.name) && properties.equals(other.properties);
    }

    @Override
    public final int hashCode() {
        int result = name.hashCode();
        result = 31 * result + properties.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        // Prints only the property values, not their keys.
        return "FieldDescriptor{"
                + "name="
                + name
                + ", properties="
                + properties.values()
                + "}";
    }
}
