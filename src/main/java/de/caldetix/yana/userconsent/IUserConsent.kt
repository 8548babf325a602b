package de.caldetix.yana.userconsent

import io.reactivex.Observable

/**
 * Renders a user consent dialog
 */
interface IUserConsent {
    /**
     * States whether or not the current user consent has additional
     * options, that could be shown to the user.
     */
    val hasOptions: Boolean
    /**
     * A subject, that triggers a new value,
     * if user provided his consent with personal
     * information and the data model.
     */
    val agreed: Observable<Boolean>

    /**
     * Shows/hides the user consent dialog.
     */
    fun show(visible: Boolean)

    /**
     * Provides additional options, that could be shown
     * to the user.
     */
    fun showOptions()
}
