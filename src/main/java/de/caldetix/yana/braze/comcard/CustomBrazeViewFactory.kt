/*
 * Builds the view for each incoming Braze in-app message by checking its concrete type and passing
 * it to one of the four injected view factories. HTML full-screen messages whose extras contain
 * the key "comcard" get no view. They are handed to the ComCards use case, saved in the
 * background, and null is returned. All other HTML full-screen views have their web view text zoom
 * fixed at 100. Any other message type throws.
 */
package de.caldetix.yana.braze.comcard

import android.app.Activity
import android.view.View

import com.appboy.models.IInAppMessage
import com.braze.models.inappmessage.IInAppMessageHtml
import com.appboy.models.InAppMessageFull
import com.appboy.models.InAppMessageHtmlFull
import com.appboy.models.InAppMessageModal
import com.appboy.models.InAppMessageSlideup
import com.appboy.ui.inappmessage.IInAppMessageViewFactory
import com.appboy.ui.inappmessage.factories.AppboyFullViewFactory
import com.appboy.ui.inappmessage.factories.AppboyHtmlFullViewFactory
import com.appboy.ui.inappmessage.factories.AppboyModalViewFactory
import com.appboy.ui.inappmessage.factories.AppboySlideupViewFactory

import de.caldetix.yana.internal.providers.interfaces.ISchedulers

import javax.inject.Inject

import timber.log.Timber

class CustomBrazeViewFactory @Inject constructor(
    private val fullViewFactory: AppboyFullViewFactory,
    private val htmlFullViewFactory: AppboyHtmlFullViewFactory,
    private val modalViewFactory: AppboyModalViewFactory,
    private val slideupViewFactory: AppboySlideupViewFactory,
    private val comCardsUseCase: IBrazeComCardsUseCase,
    private val schedulers: ISchedulers
    ) : IInAppMessageViewFactory {

    /**
     * The types are checked in the order listed. A message matching none of them throws
     * IllegalArgumentException instead of returning null.
     */
    override fun createInAppMessageView(activity: Activity, inAppMessage: IInAppMessage):
        View? = when (inAppMessage) {
            is InAppMessageSlideup -> slideupViewFactory
                .createInAppMessageView(activity, inAppMessage)
            is InAppMessageModal -> modalViewFactory
                .createInAppMessageView(activity, inAppMessage)
            is InAppMessageFull -> fullViewFactory
                .createInAppMessageView(activity, inAppMessage)
            is InAppMessageHtmlFull -> handleInAppMessageHtmlFull(activity, inAppMessage)
            else ->
                throw IllegalArgumentException(
                    "Unsupported message type, please make sure to support this format!")
    }

    // Custom InAppMessageHtmlFullView
    private fun handleInAppMessageHtmlFull(
        activity: Activity,
        message: InAppMessageHtmlFull
    ) : View? {
        // InApp Messages with extras with key "comcard" are not shown
        // but saved as ComCard and handled otherwise.
        message.extras?.let { extras ->
            if (extras.containsKey("comcard")) {
                // The save is started but not awaited, so this method returns at once. When extras
                // are null or lack the key, the message goes on to normal display.
                storeComCard(message)
                return null
            }
        }
        // If the factory returns null, that null is returned unchanged. Otherwise the web view's
        // text zoom is set to 100 percent, so the HTML is not scaled.
        return htmlFullViewFactory.createInAppMessageView(activity, message)?.also {
            with (it.messageWebView.settings) {
                textZoom = 100
            }
        }
    }

    /**
     * The returned Disposable is not kept, so the save cannot be cancelled from here. Subscription
     * and observation both use the computation scheduler. A failure is only logged and is not
     * retried here.
     */
    private fun storeComCard(html: IInAppMessageHtml) {
        comCardsUseCase
            .storeComCard(html)
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.computation)
            .subscribe({ // onComplete
                Timber.d("Received and saved a ComCard")
            }, { error ->
                Timber.e(error, "Failed to save the ComCard")
        })
    }
}
