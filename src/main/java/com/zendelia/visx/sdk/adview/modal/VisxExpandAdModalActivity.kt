/*
 * Shows an ad container, registered under an ad unit id, full screen in its own activity with a
 * small close button on it. onCreate reads the id from the intent and finishes at once if it is
 * missing. Otherwise it takes the container out of VisxAdViewManager.pendingAds, detaches it from
 * its current parent and puts it in a new RelativeLayout that becomes the content view. Below API
 * 30, window flags handle fullscreen; from API 30 the insets controller hides the status bar.
 */
package com.zendelia.visx.sdk.adview.modal

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.Window
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.fragment.app.q0
import app.brand.VisxAdViewManager
import app.container.AdBrandingView
import app.container.AdContainerView
import app.dispatch6.TaggedHolder
import base.BaseActivity
import com.amazon.aps.ads.util.adview.a_2
import de.caldetix.yana.R
import viewlisteners.ClickDispatcher

class VisxExpandAdModalActivity : BaseActivity() {

    private var rootView: RelativeLayout? = null
    private var adView: AdContainerView? = null
    private lateinit var closeButton: Button
    /**
     * Holds the container's previous parent when that parent was an AdBrandingView; otherwise
     * parentContainer holds it, so at most one of the two is set.
     */
    private var containerWrapper: AdBrandingView? = null
    private var parentContainer: ViewGroup? = null
    private var modalViewCallback: TaggedHolder? = null

    companion object {
        const val NO_FLAGS = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Root Activity with Root View Relative layout
        super.onCreate(savedInstanceState)
        // The callback is registered with this activity as lifecycle owner, so it is dropped when
        // the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, q0(this, 3))
        // Get adId passed from intent
        val adUnitUid: String = intent.extras?.getString("ad_unit_id_key")
            ?: run {
                Log.d("VISX_SDK --->", "VisxExpandAdModalActivity onCreate failed. AdUnitId is null")
                // finish() does not end onCreate, so the return is what stops the setup below from
                // running without an id.
                finish()
                return
            }

        // Below API 30: no title bar and fullscreen through window flags
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            // requestWindowFeature must run before any content is set, which is why this block
            // comes ahead of setContentView.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        }

        // Setup callback modalViewCallback
        modalViewCallback = TaggedHolder(this, 27)

        // Take the ad view registered for this ad unit
        val pendingAdView = VisxAdViewManager.pendingAds.remove(adUnitUid) as AdContainerView?
        adView = pendingAdView
        // remove() above deletes the entry as it reads it, so a second launch for the same id gets
        // null and skips this whole block.
        if (pendingAdView != null) {
            // set adView's modal callback support original listener
            pendingAdView.modalViewCallback = modalViewCallback
            // Setup root RelativeLayout
            rootView = RelativeLayout(this).apply {
                // remove views from other parents
                (adView?.parent as ViewGroup?)?.let { parent ->
                    if (parent is AdBrandingView)
                        containerWrapper = parent
                    else
                        parentContainer = parent
                    // A view can have only one parent, so it is detached here; rootView.addView
                    // below would throw if it were still attached.
                    parent.removeView(adView)
                }
            }
            setContentView(rootView)

            // hide system bars
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
                val controller = this.window.insetsController
                controller?.hide(WindowInsets.Type.statusBars())
            }

            // Add adView to root
            adView?.let { view ->
                rootView!!.run {
                    addView(view)
                    setBackgroundColor(Color.parseColor("#33000000"))
                }
            }
            // These params are set after addView, so they replace the ones addView assigned and
            // the ad fills the whole root.
            adView?.layoutParams = RelativeLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
            rootView!!.layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)

            rootView!!.viewTreeObserver?.run {
                addOnGlobalLayoutListener(a_2(this@VisxExpandAdModalActivity, 2))
            }
        }

        // Create and add close button
        closeButton = Button(this).apply {
            text = ""
            background = getDrawable(R.drawable.ic_grey_close)
            setOnClickListener(ClickDispatcher(this@VisxExpandAdModalActivity, 22))
        }
        // The button is attached only when a container was found; otherwise it is created but
        // never shown.
        adView?.addView(closeButton)

        // Position close button using relative layout
        val closeButtonSize: Int = (24 * resources.displayMetrics.density).toInt()
        // The size is 24 dp in pixels, truncated by toInt, for example 66 at density 2.75.
        val relativeLayoutParams = RelativeLayout.LayoutParams(closeButtonSize, closeButtonSize)

        // The button's rules point to the id of the container's first child, pinning it to that
        // child's top right corner.
        adView?.getChildAt(0)?.also {
            relativeLayoutParams.also { layoutParams ->
                layoutParams.addRule(RelativeLayout.ALIGN_TOP, it.id)
                layoutParams.addRule(RelativeLayout.ALIGN_RIGHT, it.id)
            }
            closeButton.layoutParams = relativeLayoutParams
        }

    }

    // Disable animations
    public override fun onPause() {
        super.onPause()
        overridePendingTransition(0, 0)
    }

}
