/*
 * Value type wrapping a non-null name; equality, hashing and text form all depend only on that
 * name.
 */
package events;

public final class Encoding {

    public final String name;

    public Encoding(String name) {
        // Null is rejected here so equals and hashCode can call methods on name.
        if (name == null) {
            throw new NullPointerException("name is null");
        }
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof Encoding)) {
            return false;
        }
        Encoding that = (Encoding) o;
        return this.name.equals(that.name);
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // Example: name "a" (hash 97) gives 1000003 ^ 97 = 999970.
        h ^= name.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "Encoding{"
                + "name=\"" + name + "\""
                + "}";
    }

}
