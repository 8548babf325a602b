/*
 * Contract for showing a message dialog with positive and negative labels, answered with a
 * DialogChoice.
 */
package de.caldetix.yana.internal.providers

import rx.Observable

interface IDialogProvider {
    fun showDialogOnce(msg: String, positiveButton: String, negativeButton: String): Observable<DialogChoice>
}
