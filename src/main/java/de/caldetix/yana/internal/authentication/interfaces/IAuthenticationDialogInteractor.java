/*
 * Adds to the dialog interactor contract a single callback that receives an AuthenticationError to
 * handle.
 */
package de.caldetix.yana.internal.authentication.interfaces;

import de.caldetix.yana.internal.authentication.AuthenticationError;
import de.caldetix.yana.internal.interactors.interfaces.IDialogInteractor;

public interface IAuthenticationDialogInteractor extends IDialogInteractor {
    void handleError(final AuthenticationError error);
}
