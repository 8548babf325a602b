package de.caldetix.yana.internal.instrumentations;

/**
 * Decides whether a throwable belongs to a fixed ignore set.
 */
public interface IIgnoredExceptions {

    /**
     * Checks whether the given throwable is on the ignore list.
     * @param throwable Throwable to check.
     * @return True if Throwable should be ignored.
     */
    boolean isIgnored(final Throwable throwable);
}
