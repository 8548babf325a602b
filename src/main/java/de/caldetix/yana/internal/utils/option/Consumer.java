package de.caldetix.yana.internal.utils.option;

/**
 * Takes a value and gives nothing back.
 */
public interface Consumer<T> {

    void accept(T t);
}
