/*
 * Mutable holder of one boolean, which starts false until a caller sets it.
 */
package app.flags;

public final class FlagHolder {
    public boolean enabled;
}
