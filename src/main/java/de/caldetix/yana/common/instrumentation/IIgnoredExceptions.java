/*
 * Contract for asking whether a given throwable belongs to an ignore list.
 */
package de.caldetix.yana.common.instrumentation;

public interface IIgnoredExceptions {
    boolean isIgnored(final Throwable throwable);
}
