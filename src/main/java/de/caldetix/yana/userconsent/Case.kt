/*
 * Default consent flow steps that pass straight through to the view or prefs and ignore timeout.
 * Subclasses override single steps.
 */
package de.caldetix.yana.userconsent

abstract class Case {
    open fun show(show: Boolean, view: IConsent.View, timeout: Boolean) =
        view.show(show)

    open fun showOptions(view: IConsent.View, timeout: Boolean) =
        view.showOptions()

    open fun hasOptions(view: IConsent.View, timeout: Boolean) =
        view.hasOptions

    open fun agreed(view: IConsent.View, timeout: Boolean) =
        view.agreed

    /**
     * Consent is needed exactly when prefs do not report it applied.
     */
    open fun needed(prefs: Prefs, timeout: Boolean) =
        prefs.applied.map { !it }

    open fun reset(prefs: Prefs, timeout: Boolean) =
        prefs.reset()
}
