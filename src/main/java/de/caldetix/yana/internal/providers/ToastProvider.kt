/*
 * Shows toasts by scheduling the Toast call on a worker of the UI scheduler, so callers do not
 * need to be on the main thread.
 */
package de.caldetix.yana.internal.providers

import android.content.Context
import android.widget.Toast

import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.internal.utils.Preconditions

import javax.inject.Inject

class ToastProvider @Inject constructor(
    private val context: Context,
    private val schedulerProvider: ISchedulers
) : IToastProvider {

    override fun showToast(message: String, length: IToastProvider.Length) {
        // Scheduling defers the display, so showToast returns before the toast appears.
        schedulerProvider.ui.createWorker().schedule {
            show(
                Preconditions.get(message),
                Preconditions.get(length)
            )
        }
    }

    private fun show(message: String, length: IToastProvider.Length) {
        Toast.makeText(
            context,
            message,
            getDuration(length)
        ).show()
    }

    /**
     * Any length other than LONG maps to a short toast.
     */
    private fun getDuration(length: IToastProvider.Length): Int =
        if (length == IToastProvider.Length.LONG) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
}
