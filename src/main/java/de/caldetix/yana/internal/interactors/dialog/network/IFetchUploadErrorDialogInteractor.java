/*
 * Extends IDialogInteractor without adding any members, giving it a separate type name.
 */
package de.caldetix.yana.internal.interactors.dialog.network;

import de.caldetix.yana.internal.interactors.interfaces.IDialogInteractor;

public interface IFetchUploadErrorDialogInteractor extends IDialogInteractor {
}
