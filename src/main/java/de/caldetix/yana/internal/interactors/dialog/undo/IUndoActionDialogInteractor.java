package de.caldetix.yana.internal.interactors.dialog.undo;

import de.caldetix.yana.internal.interactors.interfaces.IDialogInteractor;

/**
 * The implementer will act upon undoable blacklisting actions by issuing dialog requests.
 */
public interface IUndoActionDialogInteractor extends IDialogInteractor {
}
