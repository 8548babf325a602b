/*
 * Shows an alert dialog as an RxJava Observable that emits at most one DialogChoice and then
 * completes. Each subscription checks that it is on the UI thread, builds an AlertDialog, connects
 * the button listeners to that subscriber, stores the dialog in currentlyDisplayedDialog and shows
 * it. The listeners and the subscription share that field: the listeners clear it once a choice is
 * made, and unsubscribing cancels the dialog.
 */
package de.caldetix.yana.internal.providers

import android.app.Dialog
import android.content.Context

import androidx.appcompat.app.AlertDialog

import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider
import de.caldetix.yana.internal.utils.asObj
import de.caldetix.yana.internal.utils.Preconditions
import de.caldetix.yana.internal.utils.option.Option

import javax.inject.Inject
import javax.inject.Named

import rx.Observable
import rx.Subscriber
import rx.subscriptions.Subscriptions

class DialogProvider
/**
 * @param iconId if set to 0 - no icon will be displayed.
 */
@Inject
constructor(private val context: IWrapper<Context>,
            @param:Named("dialog_icon") private val iconId: Int,
            private val schedulerProvider: ISchedulerProvider) : IDialogProvider {

    // Holds the dialog that is showing, or none. A subscription sets it, and the button and cancel
    // listeners clear it.
    private var currentlyDisplayedDialog = Option.none<Dialog>()

    override fun showDialogOnce(msg: String, positiveButton: String, negativeButton: String): Observable<DialogChoice> {
        // No title is passed, so the dialog shows the message, a positive button and a negative
        // button.
        return showDialogOnce(Option.none(), msg.asObj(), positiveButton, negativeButton.asObj())
    }

    private fun dismissAnyCurrentDialog() {
        with(currentlyDisplayedDialog) {
            ifSome { dialog ->
                dialog.dismiss()
                currentlyDisplayedDialog = Option.none()
            }
        }
    }

    private fun showDialogOnce(title: Option<String>, msg: Option<String>,
                               positiveButton: String, negativeButton: Option<String>): Observable<DialogChoice> {
        // The body runs once per subscriber, so every subscription builds and shows its own
        // dialog. subscribeOn moves that work onto the UI scheduler.
        return Observable.unsafeCreate(Observable.OnSubscribe<DialogChoice> { subscriber ->
            Preconditions.checkState(schedulerProvider.isUiThread, "Has to be run on UI thread")
            // A subscriber that has already unsubscribed gets no dialog.
            if (!subscriber.isUnsubscribed) {
                val builder = AlertDialog.Builder(context.provide())
                val dialog = createAlertDialogWithNoNavbarInteraction(
                    builder, msg, title, positiveButton, negativeButton, subscriber)
                setOnCancel(builder, subscriber)
                // The dialog is stored before it is shown, so dismissAnyCurrentDialog can reach
                // it. A later subscription overwrites the stored value.
                currentlyDisplayedDialog = Option.ofObj(dialog)
                dialog.show()

                // Unsubscribing cancels the dialog this subscription showed.
                subscriber.add(Subscriptions.create { dialog.cancel() })
            }
        }).subscribeOn(schedulerProvider.ui())
    }

    private fun createAlertDialogWithNoNavbarInteraction(builder: AlertDialog.Builder,
                                                         msg: Option<String>, title: Option<String>,
                                                         positiveButton: String,
                                                         negativeButton: Option<String>,
                                                         subscriber: Subscriber<in DialogChoice>): AlertDialog {
        builder.setIcon(iconId)
        // Back presses and taps outside the dialog do not close it, so the user has to answer
        // through a button.
        builder.setCancelable(false)

        title.ifSome {
            builder.setTitle(it)
        }
        msg.ifSome {
            builder.setMessage(it)
        }

        setPositiveClick(builder, positiveButton, subscriber)
        // Without a negative label, the dialog has only the positive button.
        negativeButton.ifSome {
            setNegativeClick(builder, it, subscriber)
        }

        return builder.create()
    }

    private fun setPositiveClick(builder: AlertDialog.Builder, s: String, subscriber: Subscriber<in DialogChoice>) {
        // The stored dialog is cleared first. POSITIVE is emitted and the stream completed only
        // while the subscriber is still subscribed.
        builder.setPositiveButton(Preconditions.get(s)) { dialog, which ->
            currentlyDisplayedDialog = Option.none()
            if (!subscriber.isUnsubscribed) {
                subscriber.onNext(DialogChoice.POSITIVE)
                subscriber.onCompleted()
                dismissAnyCurrentDialog()
            }
        }
    }

    private fun setNegativeClick(builder: AlertDialog.Builder, s: String, subscriber: Subscriber<in DialogChoice>) {
        // This works like setPositiveClick, but emits NEGATIVE.
        builder.setNegativeButton(s) { dialog, which ->
            currentlyDisplayedDialog = Option.none()
            if (!subscriber.isUnsubscribed) {
                subscriber.onNext(DialogChoice.NEGATIVE)
                subscriber.onCompleted()
                dismissAnyCurrentDialog()
            }
        }
    }

    // The listener completes the subscriber without emitting any choice.
    private fun setOnCancel(builder: AlertDialog.Builder, subscriber: Subscriber<in DialogChoice>) {
        builder.setOnCancelListener {
            currentlyDisplayedDialog = Option.none()
            if (!subscriber.isUnsubscribed) {
                subscriber.onCompleted()
                dismissAnyCurrentDialog()
            }
        }
    }
}
