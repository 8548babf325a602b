/*
 * Asks once, for a given permission string, whether a rationale should be shown.
 */
package de.caldetix.yana.internal.providers.interfaces;

import rx.Observable;

public interface IPermissionDialogProvider
{
    Observable<Boolean> shouldShowRequestPermissionRationaleOnce(final String permission);
}
