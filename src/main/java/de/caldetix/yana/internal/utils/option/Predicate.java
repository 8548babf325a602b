package de.caldetix.yana.internal.utils.option;

/**
 * A test on one value.
 */
public interface Predicate<T> {

    boolean invoke(T t);
}
