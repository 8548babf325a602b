package de.caldetix.yana.common.interactors.dialog.undo;

import de.caldetix.yana.internal.interactors.interfaces.IDialogInteractor;

/**
 * Interface for undo action dialog interactor.
 */
public interface IUndoActionDialogInteractor extends IDialogInteractor {
}
