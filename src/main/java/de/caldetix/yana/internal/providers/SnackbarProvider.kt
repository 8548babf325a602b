/*
 * The snackbar is built inside Observable.create subscribed on the ui scheduler, so subscribing
 * displays it and the only emissions come from its action's click.
 */
package de.caldetix.yana.internal.providers

import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.google.android.material.snackbar.Snackbar

import de.caldetix.yana.internal.Constants
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.internal.utils.rx.Unit

import io.reactivex.Observable

import javax.inject.Inject

/**
 * Shows the dialog as a snackbar on the activity's content view; the stream emits when its action
 * is tapped. Only one snackbar is shown at a time.
 */
class SnackbarProvider @Inject constructor(
    private val activity: IWrapper<AppCompatActivity>,
    private val schedulers: ISchedulers,
    private val deviceCapabilities: IDeviceCapabilitiesProvider
) : ISnackbarProvider {

    /**
     * The snackbar last shown, kept so the next show or hideDialog can dismiss it; null after
     * hideDialog.
     */
    private var snackbar: Snackbar? = null

    override fun showDialogStream(
        message: String,
        actionMessage: String,
        type: Constants.Dialog.Type,
        cancelable: Boolean
    ): Observable<Unit> =
        Observable.create<Unit> { emitter ->
            hideDialog()
            val view = activity.provide().findViewById<View>(android.R.id.content)
            // Cancelable dialogs time out after the long duration; the others stay until dismissed
            // or replaced.
            val duration = if (cancelable) Snackbar.LENGTH_LONG else Snackbar.LENGTH_INDEFINITE
            snackbar = Snackbar.make(view, message, duration).apply {
                // Only the ACTION type with a non-empty label gets a button; otherwise the
                // returned stream never emits.
                if (type == Constants.Dialog.Type.ACTION && actionMessage.isNotEmpty()) {
                    setAction(actionMessage) { emitter.onNext(Unit.DEFAULT) }
                }
                show()
            }
        }.subscribeOn(schedulers.ui)

    override fun hideDialog() {
        snackbar?.dismiss()
        snackbar = null
    }
}
