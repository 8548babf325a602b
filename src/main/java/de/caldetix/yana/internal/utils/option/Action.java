package de.caldetix.yana.internal.utils.option;

/**
 * An action of no argument.
 */
public interface Action {

    void accept();
}
