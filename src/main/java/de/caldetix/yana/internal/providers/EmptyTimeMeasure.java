package de.caldetix.yana.internal.providers;

/**
 * Empty {@link ITimeMeasure} implementation.
 */
public final class EmptyTimeMeasure
    implements ITimeMeasure { }
