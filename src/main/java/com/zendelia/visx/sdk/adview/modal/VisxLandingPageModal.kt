/*
 * Opens the URL from the intent in an in-app browser: a WebView above a bottom toolbar of four
 * image buttons. onCreate builds the root, the WebView and the toolbar, styles each button through
 * setupImageButton2, and sets the root as content view last. setupImageButton2 gives a button an
 * equal share of the toolbar width. It loads the button's icon from a density-specific image on
 * the class path, falling back to a drawable of the same name.
 */
package com.zendelia.visx.sdk.adview.modal

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.Window
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.fragment.app.q0
import ads.ImageButtonView
import ads.visx.LandingPageWebViewClient
import ads.visx.NavigationButton
import ads.visx.ToolbarButton
import ads.visx.VisxModalClickListener
import base.BaseActivity
import com.applovin.impl.adview.q_2
import constants.Checks
import java.util.Random

class VisxLandingPageModal : BaseActivity() {
    private var rootView: RelativeLayout? = null

    companion object {
        const val NO_FLAGS = 0

        @JvmStatic
        fun setupImageButton2(imageButton: ImageButtonView, fileName: String, modal: VisxLandingPageModal) {
            Log.i("VISX_SDK --->", "VisxLandingPageModal setupImageButton()")
            val density = modal.resources.displayMetrics.density
            // sizeInPx is 32 dp in pixels and picks the suffix below: density 1.0 gives 32 and
            // "_mdpi.png", 1.5 gives 48 and "_hdpi.png", 2.0 gives 64 and "_xhdpi.png".
            val sizeInPx = (32 * density).toInt()
            imageButton.setBackgroundColor(Color.TRANSPARENT)
            // A width of 0 with weight 1 makes each button in the horizontal toolbar take an equal
            // share of its width; the height is 40 dp.
            val layoutParams = LinearLayout.LayoutParams(0, (density * 40).toInt())
            layoutParams.weight = 1.0f
            imageButton.layoutParams = layoutParams
            imageButton.setOnTouchListener(q_2(5))
            // Pick the image variant for the screen density
            val suffix = if (sizeInPx <= 32) "_mdpi.png" else if (sizeInPx <= 48) "_hdpi.png" else "_xhdpi.png"
            val resources = modal.resources
            val packageName = modal.packageName
            // An empty name throws IllegalArgumentException, but only after the button's
            // background, layout and touch listener are already set.
            if (fileName.isEmpty()) {
                throw IllegalArgumentException("No filename specified")
            }
            // Prefer the bundled image, else fall back to the drawable resource
            val input = Checks::class.java.classLoader?.getResourceAsStream(fileName + suffix)
            // For example, "ic_menu_back" at density 1.5 is looked up as "ic_menu_back_hdpi.png"
            // on the class path; the drawable fallback uses the bare name without a suffix.
            val bitmap: Bitmap = if (input == null) {
                BitmapFactory.decodeResource(resources, resources.getIdentifier(fileName, "drawable", packageName))
            } else {
                BitmapFactory.decodeStream(input)
            }
            imageButton.setImageBitmap(bitmap)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must come before setContentView at the end of onCreate, since requesting a window
        // feature after content is set throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        onBackPressedDispatcher.addCallback(this, q0(this, 5))
        rootView = RelativeLayout(this)
        val url = intent.getStringExtra("url_key")

        val webView = WebView(this).apply webView@{
            // webView settings
            settings.apply {
                // Pages loaded here may run scripts and use DOM storage.
                javaScriptEnabled = true
                domStorageEnabled = true
            }
            requestFocusFromTouch()
            webChromeClient = WebChromeClient()
            webViewClient = LandingPageWebViewClient()
            if (url != null) {
                loadUrl(url ?: "")
            } else {
                // Without a URL the activity finishes, but finish() does not stop onCreate, so the
                // rest of the layout is still built before it closes.
                rootView?.removeAllViews()
                finish()
            }
        }

        Log.i("VISX_SDK --->", "VisxLandingPageModal initBrowserControls()")

        // setup rootview
        rootView!!.setBackgroundColor(Color.WHITE)

        // View for the navigation buttons
        val toolbarView = LinearLayout(this).apply {
            // generate a unique id
            var uniqueId: Int = Random().nextInt()
            // Starting from a random value, the id is raised by one until no view found through
            // the activity uses it. The WebView's ABOVE rule below depends on this id.
            while (findViewById<View>(uniqueId) != null)
                uniqueId++
            id = uniqueId
            setBackgroundColor(Color.WHITE)
            orientation = LinearLayout.HORIZONTAL
            layoutParams = RelativeLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
                addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            }
        }

        val backButton = NavigationButton(this, 0)
        val forwardButton = NavigationButton(this, 1)
        val refreshButton = ToolbarButton(this, 1)
        val closeButton = ToolbarButton(this, 0)

        // Each button gets a VisxModalClickListener built with this modal and its own index from 0
        // to 3.
        backButton.setOnClickListener(VisxModalClickListener(this, 0))
        forwardButton.setOnClickListener(VisxModalClickListener(this, 1))
        refreshButton.setOnClickListener(VisxModalClickListener(this, 2))
        closeButton.setOnClickListener(VisxModalClickListener(this, 3))

        setupImageButton2(backButton, "ic_menu_back", this)
        setupImageButton2(forwardButton, "ic_menu_forward", this)
        setupImageButton2(refreshButton, "ic_menu_refresh", this)
        setupImageButton2(closeButton, "ic_menu_close_clear_cancel", this)

        toolbarView.addView(backButton)
        toolbarView.addView(forwardButton)
        toolbarView.addView(refreshButton)
        toolbarView.addView(closeButton)
        rootView!!.addView(toolbarView)
        // The WebView takes all the height above the bottom-aligned toolbar, so the toolbar stays
        // visible under the page.
        rootView!!.addView(webView, RelativeLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT).apply {
            addRule(RelativeLayout.ABOVE, toolbarView.id)
        })
        setContentView(rootView)
    }

}
