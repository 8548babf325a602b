/*
 * Two-state flag, HIDE or SHOW, describing whether a dialog should be visible.
 */
package de.caldetix.yana.internal.interactors.dialog;

public enum DialogVisibility {
    HIDE,
    SHOW
}
