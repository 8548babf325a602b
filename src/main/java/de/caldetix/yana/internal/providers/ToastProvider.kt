package de.caldetix.yana.internal.providers

import android.content.Context
import android.widget.Toast

import de.caldetix.yana.internal.providers.interfaces.ISchedulers

/**
 * Shows the toast on the UI thread, whichever thread asks.
 */
class ToastProvider(private val context: Context, private val schedulers: ISchedulers) : IToastProvider {

    override fun showToast(message: String, length: IToastProvider.Length) {
        val duration = if (length == IToastProvider.Length.LONG) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
        schedulers.ui.scheduleDirect { Toast.makeText(context, message, duration).show() }
    }
}
