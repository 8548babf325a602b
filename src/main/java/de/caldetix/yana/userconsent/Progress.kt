/*
 * Shows a non-cancelable loading dialog and can delay a Single by one second on the UI scheduler.
 * Both effects apply only if enabled() returns true at the moment of the call. Otherwise show()
 * does nothing and waitSomeTime() returns the Single unchanged.
 */
package de.caldetix.yana.userconsent

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import io.reactivex.Single
import java.util.concurrent.TimeUnit

class Progress(activity: () -> Activity,
               private val schedulers: ISchedulers,
               private val enabled: () -> Boolean) {

    /**
     * The lambda reads activity() when it runs and applies LoadingDialogTheme with the
     * loading_view layout. It also tints the window background and both system bars with
     * dark_primary.
     */
    private val progress  = LazyDialog {
        val context = activity()
        val builder = AlertDialog.Builder(context, R.style.LoadingDialogTheme)
        builder.setView(context.layoutInflater.inflate(R.layout.loading_view, null))
        builder.setCancelable(false)
        builder.create().apply {
            window?.run {
                val color = ContextCompat.getColor(this.context, R.color.dark_primary)
                // Clearing the translucent status flag and adding
                // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is required for statusBarColor and
                // navigationBarColor to take effect.
                clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                setBackgroundDrawable(ColorDrawable(color))
                statusBarColor = color
                navigationBarColor = color
            }
        }
    }

    fun show(show: Boolean) {
        if (enabled()) {
            when (show) {
                true -> progress.show()
                false -> progress.dismiss()
            }
        }
    }

    fun <T> waitSomeTime(single: Single<T>): Single<T> {
        return if (enabled()) {
            single.delay(1, TimeUnit.SECONDS, schedulers.ui)
        } else {
            single
        }
    }
}
