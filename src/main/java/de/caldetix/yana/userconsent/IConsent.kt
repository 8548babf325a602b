package de.caldetix.yana.userconsent

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Interface which supports agreed content action and
 * saved consent data
 */
interface IConsent {
    /**
     * Current data stored for current user
     */
    val data: Data

    /**
     * Stream of agreed actions
     */
    val agreed: Observable<Boolean>

    /**
     * Shows consent view
     *
     * @param visible - true if user wants to show the dialog,
     * false otherwise
     */
    fun show(visible: Boolean): Completable

    /**
     * Shows the consent options view
     */
    fun showOptions(): Completable

    /**
     * Releases the current view. DelegateView stays usable afterwards by building a new one.
     */
    fun dispose()

    interface Data {
        val consent: String?
        val authId: String?
    }

    /**
     * Consent view as the cases drive it: each answer comes once, after the remote config sync.
     */
    interface View {
        val hasOptions: Single<Boolean>
        val agreed: Single<Boolean>

        fun show(show: Boolean): Completable

        fun showOptions(): Completable
    }

    /**
     * Stored consent state: whether the consent must be asked and how to forget it.
     */
    interface Model {
        val needed: Single<Boolean>

        fun reset(): Completable
    }
}
