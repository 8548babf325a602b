/*
 * Consent view backed by a one-button AlertDialog that is built lazily from the activity supplier.
 * Clicking OK calls agree(true). Show opens or dismisses the dialog inside a Completable, and
 * dispose dismisses it. Consent data comes from PrefData over the same activity.
 */
package de.caldetix.yana.userconsent

import android.app.Activity
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import io.reactivex.Completable

class LegacyView(
    activity: () -> Activity
) : View() {
    private val dialog = LazyDialog {
        AlertDialog.Builder(activity()).apply {
            val inflater = activity().layoutInflater
            val dialog = inflater.inflate(R.layout.dialog_with_navbar_interaction, null)

            with(dialog) {
                findViewById<TextView>(R.id.dialogTitle).setText(R.string.user_agreement_disclaimer_dialog_title)
                findViewById<TextView>(R.id.dialogMessage).setText(R.string.user_agreement_disclaimer_dialog_message)

                with(findViewById<TextView>(R.id.dialogPositiveButton)) {
                    setText(R.string.onboarding_dialog_ok)
                    setOnClickListener {
                        agree(true)
                    }
                }
            }

            setView(dialog)
            // Forwards each key event to the activity while the dialog has focus. Returning false
            // leaves the event unconsumed.
            setOnKeyListener { _, _, event ->
                activity().dispatchKeyEvent(event)

                // Don't consume event
                false
            }

            // Back presses and outside touches cannot close the dialog.
            setCancelable(false)
        }.create()
    }

    /**
     * Reads what the consent library stored in the default prefs; the legacy dialog stores nothing there.
     */
    override val data: IConsent.Data = PrefData(activity)

    /**
     * The action runs only on subscription, and on the subscribing thread.
     */
    override fun show(show: Boolean) = Completable.fromAction {
        if (show) dialog.show()
        else dialog.dismiss()
    }!!

    /**
     * The legacy dialog has no options.
     */
    override fun showOptions(): Completable = Completable.complete()

    /**
     * Before any show this hits the no-op dialog, so nothing is built.
     */
    override fun dispose() {
        dialog.dismiss()
    }
}
