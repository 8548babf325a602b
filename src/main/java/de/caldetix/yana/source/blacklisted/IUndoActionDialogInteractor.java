package de.caldetix.yana.source.blacklisted;

import de.caldetix.yana.internal.interactors.interfaces.IDialogInteractor;

/**
 * Interactor that helps to understand the users answer to undo a
 * previous action.
 */
public interface IUndoActionDialogInteractor extends IDialogInteractor {

}
