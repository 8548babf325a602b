/*
 * States an undoable blacklisting passes through as it is published.
 */
package de.caldetix.yana.source.blacklisted;

public enum UndoableState {
    INITIATED,
    UNDONE,
    APPLIED
}
