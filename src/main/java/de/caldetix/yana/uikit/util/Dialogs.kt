/*
 * Builds Material alert dialogs in the WrapEverythingDialog style that back presses and outside
 * taps cannot dismiss: an error dialog with cancel and retry buttons, and a loading dialog that
 * shows a progress view. When no view is given, the loading dialog makes a ProgressDotsView sized
 * and spaced from dimension resources. Dialogs are created here but not shown.
 */
package de.caldetix.yana.uikit.util

import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import de.caldetix.yana.uikit.R
import de.caldetix.yana.uikit.molecules.ProgressDotsView

/**
 * One listener receives both button clicks, and its which argument tells the negative (cancel)
 * button from the positive (retry) one.
 */
fun createErrorDialog(
    context: Context,
    listener: DialogInterface.OnClickListener,
    title: Int,
    message: Int,
): AlertDialog {
    return MaterialAlertDialogBuilder(context, R.style.WrapEverythingDialog)
        .setTitle(title)
        .setMessage(message)
        .setNegativeButton(R.string.alert_cancel_button_text, listener)
        .setPositiveButton(R.string.alert_retry_button_text, listener)
        .setCancelable(false)
        .create()
}

fun createLoadingDialog(
    context: Context,
    progressView: View = context.getLoadingScreen()
): AlertDialog {
    return MaterialAlertDialogBuilder(context, R.style.WrapEverythingDialog)
        .setView(progressView)
        .setCancelable(false)
        .create().also {
            (progressView as? ProgressDotsView)?.bind()
        }
}

private fun Context.getLoadingScreen(): View {
    val progressDotsView = ProgressDotsView(this)
    val dialogLayoutParams = ViewGroup.MarginLayoutParams(
        resources.getDimensionPixelSize(R.dimen.progress_width),
        resources.getDimensionPixelSize(R.dimen.progress_height)
    )
    val dialogMargin = resources.getDimensionPixelSize(R.dimen.progress_dialog_margin)
    dialogLayoutParams.setMargins(dialogMargin, dialogMargin, dialogMargin, dialogMargin)
    // The same dimension serves as both the outer margin and the inner padding.
    progressDotsView.setPadding(dialogMargin, dialogMargin, dialogMargin, dialogMargin)
    progressDotsView.layoutParams = dialogLayoutParams
    return progressDotsView
}
