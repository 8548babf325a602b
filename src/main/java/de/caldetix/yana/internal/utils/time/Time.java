/*
 * Abstract time value that subclasses can add, subtract and express in milliseconds.
 */
package de.caldetix.yana.internal.utils.time;

public abstract class Time {
    public abstract Time add(final Time time);

    public abstract Time subtract(final Time time);

    public abstract long milliseconds();
}
