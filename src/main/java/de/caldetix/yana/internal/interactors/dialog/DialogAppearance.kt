/*
 * The message, optional action label and callback, and type of one dialog.
 */
package de.caldetix.yana.internal.interactors.dialog

import de.caldetix.yana.internal.Constants
import io.reactivex.functions.Action

data class DialogAppearance(
    val message: String,
    val actionMessage: String?,
    val actionFunc: Action?,
    val type: Constants.Dialog.Type
)
