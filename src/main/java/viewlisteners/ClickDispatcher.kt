/*
 * Routes a view click to one target object, cast to the type that the integer branch selects, so
 * the target must match its branch. Most branches pass the target and the clicked view to a static
 * helper on the target's own type. The rest edit a text field, launch a coroutine on the main
 * dispatcher, close sticky or modal ad views, or open the feedback dialog. Any branch value
 * outside 0 to 28 goes to the default cast.
 */
package viewlisteners

import android.text.method.PasswordTransformationMethod
import android.view.View
import app.brand.VisxAdViewManager
import app.coroutines.CoroutineBuilders
import dispatch.MainDispatcher
import app.criteo.CriteoTask
import app.media2.AdViewContainer
import app.mraid.JsBridgeWebView
import app.mraid.MraidCommandRunnable
import app.sas.AdViewCoroutine
import app.ui.ActivityRunnable
import app.quanorel.ad.CompanionHandler
import app.quanorel.ad.StickyAdController
import ads.feedback.CustomerFeedbackController
import com.applovin.mediation.nativeAds.MaxNativeAd
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper
import com.braze.ui.inappmessage.factories.DefaultInAppMessageModalViewFactory
import com.braze.ui.inappmessage.views.InAppMessageModalView
import com.criteo.publisher.CriteoInterstitialActivity
import com.callara.displaysdk.ad.nativead.SASNativeAdView
import com.zalnenor.android.min.a5_2
import com.inmobi.media.E8
import com.inmobi.media.x2_2
import com.taltator.addapptr.internal.ad.banners.KidozBanner
import com.taltator.addapptr.internal.ad.banners.`KidozBanner$createBannerAdCallback$1`
import com.taltator.addapptr.internal.ad.nativeads.InMobiNativeAd
import com.taltator.addapptr.internal.module.debugscreen.test.AATKitDebugShakePlacementInfoDialog
import com.ogury.ad.internal.d1_2
import com.smaato.sdk.core.mvvm.view.SmaatoSdkViewDelegate
import com.smaato.sdk.core.ui.WatermarkImageButton
import com.smaato.sdk.richmedia.widget.ClosableView
import com.zendelia.visx.sdk.adview.modal.VisxExpandAdModalActivity
import java.util.Objects
import net.pubnative.lite.sdk.models.NativeAd
import net.pubnative.lite.sdk.views.CloseableContainer

/**
 * Click listener that forwards the click to one of several targets, chosen by [branch].
 */
class ClickDispatcher(val target: Any, val branch: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (branch) {
            // Clear the text, then refresh the end icon
            0 -> {
                val h = target as ClearableEditHolder
                val editText = h.editText
                // With no edit text, the click is ignored and the icon is not refreshed.
                if (editText != null) {
                    editText.text?.clear()
                    // Runs after the clear, so the icon state reflects the now empty text.
                    h.refreshIconState()
                }
            }
            1 -> (target as InteractiveOverlay).togglePopup()
            // Toggle password visibility while keeping the cursor position
            2 -> {
                val h = target as PasswordToggleHolder
                val editText = h.editText
                if (editText != null) {
                    // The cursor end is captured before the transformation swap and restored
                    // afterwards, so it stays where the user left it.
                    val selectionEnd = editText.selectionEnd
                    // Masked text becomes plain. Any other method, including another non-null one,
                    // becomes password masking.
                    if (editText.transformationMethod is PasswordTransformationMethod) {
                        editText.transformationMethod = null
                    } else {
                        editText.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    // selectionEnd is -1 when there is no selection, and then nothing is restored.
                    if (selectionEnd >= 0) {
                        editText.setSelection(selectionEnd)
                    }
                    h.refreshIconState()
                }
            }
            3 -> MaxNativeAdView.b(target as MaxNativeAd, v)
            4 -> {
                val handler = target as com.criteo.publisher.m
                handler.d(CriteoTask(handler, 0))
            }
            5 -> (target as CriteoInterstitialActivity).a(true)
            6 -> (target as com.google.android.material.datepicker.p_2).c()
            7 -> `KidozBanner$createBannerAdCallback$1`.a(target as KidozBanner, v)
            8 -> InMobiNativeAd.n(target as InMobiNativeAd, v)
            9 -> SmaatoSdkViewDelegate.b(target as SmaatoSdkViewDelegate, v)
            10 -> WatermarkImageButton.a(target as WatermarkImageButton, v)
            11 -> ClosableView.a(target as ClosableView, v)
            12 -> E8.a(target as E8, v)
            13 -> x2_2.a(target as x2_2, v)
            14 -> DefaultInAppMessageViewWrapper.s(target as DefaultInAppMessageViewWrapper, v)
            15 -> {
                val m = target as VisxAdViewManager
                m.webView?.setFocusedElementType("");
                // Both calls run even when webView is null. Only the focus reset depends on the
                // web view.
                m.eventHandler.close(); m.closeModal()
            }
            16 -> DefaultInAppMessageModalViewFactory.b(target as DefaultInAppMessageModalViewFactory, v)
            // Run the native ad view's coroutine on the main dispatcher
            17 -> {
                val view = target as SASNativeAdView
                // The coroutine runs on a new scope built over the main dispatcher, so its body
                // runs on the main thread after this click returns.
                CoroutineBuilders.launch(CoroutineBuilders.scopeOf(MainDispatcher.dispatcher), null, null, AdViewCoroutine(view, null), 3)
            }
            18 -> AATKitDebugShakePlacementInfoDialog.f(target as AATKitDebugShakePlacementInfoDialog, v)
            // Close the sticky companion and notify the ad's JS
            19 -> {
                val c = target as CompanionHandler
                // The animation starts even without a web view. isVisible is cleared only when the
                // close event was sent to the page.
                c.animate("rising-up")
                val webView = c.adViewManager.webView
                if (webView != null) {
                    webView.evaluateJs("mraid.fireEvent('visxStickyIsClosed');")
                    c.isVisible = false
                }
            }
            // The action tracker is told before the sticky view is hidden, and attached is cleared
            // last.
            20 -> { val c = target as StickyAdController; val data = c.adData; data.getActionTracker().stickyAdWillBeClosed(data); c.hideSticky(); c.attached = false }
            21 -> InAppMessageModalView.h(target as InAppMessageModalView, v)
            22 -> {
                val activity = target as VisxExpandAdModalActivity
                // A click runs on the UI thread, so runOnUiThread executes the runnable at once,
                // before finish is called.
                activity.runOnUiThread(ActivityRunnable(activity, 8))
                activity.finish()
            }
            23 -> (target as a5_2).a(v)
            24 -> { val c = target as AdViewContainer; c.onButtonClicked() }
            25 -> {
                val w = target as JsBridgeWebView
                Objects.toString(w.jsCallback)
                // Posting to the main handler defers the command until after this click handler
                // returns.
                w.mainHandler.post(MraidCommandRunnable(w, 5))
            }
            26 -> (target as NativeAd).onNativeClick(v)
            27 -> CloseableContainer.a(target as CloseableContainer, v)
            // Show the customer feedback dialog, or fall back when there is nothing to show it with
            28 -> {
                val c = target as CustomerFeedbackController
                // The listener is notified first, whether the dialog or the fallback follows.
                c.listener?.onCustomerFeedbackDialogShow()
                // The context comes from the button's root view.
                val context = c.customerFeedbackButtonView.rootView.context
                // A dialog is built only when feedback options exist. Its callback is set before
                // show, so it is in place when the dialog first appears. Otherwise handleFeedback
                // runs with the same context.
                if (c.feedbackOptions != null) {
                    val dialog = c.dialogFactory.invoke(context, c.adData)
                    dialog.callback = com.smaato.sdk.core.remoteconfig.publisher.b_2(c, context, dialog, false, 15)
                    dialog.alertDialog.show()
                } else {
                    c.handleFeedback(context)
                }
            }
            else -> d1_2.a(target as d1_2, v)
        }
    }
}
