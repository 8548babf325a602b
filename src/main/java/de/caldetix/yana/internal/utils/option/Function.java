package de.caldetix.yana.internal.utils.option;

/**
 * A function of one argument.
 */
public interface Function<T, R> {

    R invoke(T t);
}
