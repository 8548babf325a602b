package de.caldetix.yana.internal.providers;

/**
 * The button the user chose in a dialog.
 */
public enum DialogChoice {
    POSITIVE,
    NEGATIVE
}
