package de.caldetix.yana.internal.utils.option;

/**
 * A function of no argument that gives a value.
 */
public interface Func<R> {

    R invoke();
}
