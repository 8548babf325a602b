/*
 * A serializable record that holds a name and a long timestamp.
 */
package app.pixel;

import java.io.Serializable;

public final class StoredCookie implements Serializable {
    public String name;
    public long timestamp;
}
