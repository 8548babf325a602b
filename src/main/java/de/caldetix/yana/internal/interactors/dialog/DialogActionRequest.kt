/*
 * Request to show or hide a dialog, optionally cancelable.
 */
package de.caldetix.yana.internal.interactors.dialog

data class DialogActionRequest(
    val appearance: DialogAppearance?,
    val visibility: DialogVisibility,
    val cancelable: Boolean = false
)
