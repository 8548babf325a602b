/*
 * Builds a non-cancelable alert dialog from a custom layout once, on first show, and reports
 * agreement through a subject when its positive button is clicked. Hiding dismisses the last shown
 * dialog, or does nothing if the dialog was never shown.
 */
package de.caldetix.yana.userconsent

import android.app.Activity
import android.content.DialogInterface
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import io.reactivex.subjects.PublishSubject

/**
 * Legacy user consent dialog
 */
class LegacyUserConsent(private val activity: () -> Activity) : IUserConsent {
    /**
     * Built lazily, so the activity is first asked for when the dialog is first shown; every later
     * show reuses this same dialog.
     */
    private val real by lazy {
        val builder = AlertDialog.Builder(activity())
        val view = activity().layoutInflater.inflate(R.layout.dialog_with_navbar_interaction, null)

        (view.findViewById(R.id.dialogTitle) as TextView).setText(R.string.user_agreement_disclaimer_dialog_title)
        (view.findViewById(R.id.dialogMessage) as TextView).setText(R.string.user_agreement_disclaimer_dialog_message)
        (view.findViewById(R.id.dialogPositiveButton) as TextView).run {
            setText(R.string.onboarding_dialog_ok)
            // Only true is ever emitted, and clicking does not close the dialog by itself; that
            // takes show(false).
            setOnClickListener { agreed.onNext(true) }
        }

        builder.setView(view)
        // Forward key events to the activity, so navigation keys keep working while the dialog is shown
        builder.setOnKeyListener { _, _, event ->
            activity().dispatchKeyEvent(event)
            // Returning false leaves the event unconsumed, so the dialog still handles it too.
            false
        }
        // The back key cannot close the dialog, so the button is the only way to agree.
        builder.setCancelable(false)
        builder.create()
    }

    override val hasOptions = false
    override val agreed: PublishSubject<Boolean> = PublishSubject.create()

    /**
     * Starts as the no-op fake, so show(false) before any show(true) dismisses nothing.
     */
    private var dialog: DialogInterface = fake

    override fun show(visible: Boolean) = when {
        visible -> real.apply { dialog = this }.show()
        else -> dialog.dismiss()
    }

    override fun showOptions() { /* stub */ }

    companion object {
        private val fake = object : DialogInterface {
            override fun cancel() { /* stub */ }

            override fun dismiss() { /* stub */  }
        }
    }
}
