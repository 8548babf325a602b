package de.caldetix.yana.common.interactors.dialog.undo;

/**
 * The undoable state enum.
 */
public enum UndoableState {
    /**
     * Each initiation yields INITIATED first, then at most one of UNDONE or APPLIED.
     */
    INITIATED, // Action has been initiated.
    UNDONE, // Action has been undone.
    APPLIED // Action has been applied.
}
