package de.caldetix.yana.internal.interactors.dialog.undo;

/**
 * The states before and after the intended blacklisting has been applied or undone.
 */
public enum UndoableState {
    /**
     * Initiated, awaiting apply or undo.
     */
    INITIATED,

    /**
     * Blacklisting change is undone.
     */
    UNDONE,

    /**
     * Blacklisting change is applied to the {@link de.caldetix.yana.internal.beans.Source}.
     */
    APPLIED,
}
