package display

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.res.Resources
import android.graphics.Insets
import android.graphics.Point
import android.graphics.Rect
import android.os.Build
import android.util.DisplayMetrics
import android.util.Size
import android.util.TypedValue
import android.view.Display
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import android.view.WindowMetrics
import android.widget.GridView
import android.widget.ListView
import android.widget.ScrollView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import app.brand.AdViewManager
import common.Logger2
import sdk.util.SdkUtils

/**
 * Size and position helpers. Methods taking a Context return zero values and log a warning unless
 * the context is an Activity or Application.
 */
object DisplayUtils {
    val className = DisplayUtils::class.simpleName

    /**
     * @param manager The ad manager
     * @return The actual size in pixels of the ad
     */
    fun getActualSize(manager: AdViewManager): Size {

        // Get native size of ad
        val viewLocation = manager.location
        var px: Int
        var py: Int
        val jsonEnvironment = manager.attributes
        if (manager.interstitial) {
            // view is fullscreen
            val interstitialDim = getRootViewRect(manager.getContext())
            px = interstitialDim.width()
            py = interstitialDim.height()
        } else if (manager.canShow()) {
            var parent: View?
            if (manager.anchorView != null) {
                // Scrolling anchors serve directly as the size parent; any other anchor defers to
                // the ad view's own parent.
                if (manager.anchorView is ScrollView || manager.anchorView is RecyclerView ||
                    manager.anchorView is NestedScrollView || manager.anchorView is ListView ||
                    manager.anchorView is GridView
                ) {
                    parent = manager.anchorView
                    jsonEnvironment.putEnvironmentValue(
                        5,
                        "actualSizeModifier",
                        "API_SCALED"
                    )
                } else {
                    // adView must be non-null here, or the !! throws.
                    parent = manager.adView!!.parent as View?
                    jsonEnvironment.putEnvironmentValue(
                        5,
                        "actualSizeModifier",
                        "CONTAINER"
                    )
                }
            } else {
                parent =
                    manager.adContainer?.parent as View?
                jsonEnvironment.putEnvironmentValue(
                    5,
                    "actualSizeModifier",
                    "CONTAINER"
                )
            }
            val parentHeight = parent?.height ?: 0
            val adParent = manager.adView!!.parent as View?
            px = if (adParent != null) {
                adParent.width
            } else if (parent != null) {
                parent.width
            } else {
                0
            }
            // Height is what remains after both location entries are subtracted; for example,
            // parent 800 with location [100, 50] gives 650.
            py = parentHeight - viewLocation[0] - viewLocation[1]
            // Zero or negative means there is no usable layout yet, so the visible screen area is
            // used.
            if (px <= 0 || py <= 0) {
                // use visible screen area as anchor size
                val visibleArea = getVisibleArea(manager.getContext())
                // getVisibleArea returns dips, so density converts back to pixels; for example,
                // 360 dp at density 3.0 gives 1080 px.
                px = (visibleArea.width * manager.density).toInt()
                py = (visibleArea.height * manager.density).toInt() - viewLocation[0] - viewLocation[1]
                jsonEnvironment.putEnvironmentValue(
                    5,
                    "actualSizeModifier",
                    "API_SCALED"
                )

                // An invalid context gives a 0 x 0 visible area and lands here.
                if (px <= 0 || py <= 0) {
                    // use publisher or default anchor size since no anchor
                    manager.ready = true
                    px = (manager.minWidth * manager.density).toInt()
                    py = (manager.minHeight * manager.density).toInt()
                    manager.widthPx = manager.minWidth
                    manager.heightPx = manager.minHeight
                    jsonEnvironment.putEnvironmentValue(
                        5,
                        "actualSizeModifier",
                        "PUBLISHER"
                    )
                }
            }
        } else {
            // When the ad cannot show, the density-scaled minimum is used and the manager is left
            // unchanged.
            px = (manager.minWidth * manager.density).toInt()
            py = (manager.minHeight * manager.density).toInt()
            jsonEnvironment.putEnvironmentValue(
                5,
                "actualSizeModifier",
                "PUBLISHER"
            )
        }

        return Size(px, py)
    }

    /**
     * @param activity Context as an activity
     * @return The size in dips of the screen area left after the status bar, the navigation bar and the action bar
     */
    private fun getVisibleArea(activity: Context): Size {
        // Bar heights are subtracted in pixels before conversion; for example, 2400 px minus 72, 0
        // and 168 at density 3.0 gives 720 dp.
        var size = Size(0, 0)
        if (activity is Activity) {
            val screenWidth: Int = getScreenWidth(activity as Activity)
            val screenHeight: Int = getScreenHeight(activity)
            size = Size(
                pixelsToDips(screenWidth, activity),
                pixelsToDips(
                    screenHeight - getStatusBarHeight() -
                            getNavigationBarHeight(activity) -
                            getActionBarHeight(activity), activity
                )
            )
        } else {
            logWarning("getVisibleArea")
        }
        return size
    }

    /**
     * @param context The context (Activity or Application)
     * @return The screen size in pixels
     */
    fun getAbsoluteSize(context: Context): Size {
        val size = Size(0, 0)
        if (isValidContext(context)) {
            if (context !is Activity) return getAppUsableScreenSize(context)
            val activity = context as Activity
            return Size(getScreenWidth(activity), getScreenHeight(activity))
        }
        logWarning("getAbsoluteSize")
        return size
    }

    /**
     * @param manager The ad manager
     * @return The offset in dips of the ad's web view from the anchor view (or the root view)
     */
    fun getViewOffset(manager: AdViewManager): Point {
        // With a null anchor, the offset is measured from the root view.
        val result = Point(0, 0)
        val anchorRect =
            getViewRect(manager.getContext(), manager.anchorView)

        // location of the web view on screen
        val midPointRect = IntArray(2)
        // Without a web view, the location stays 0,0, so the result is the negated anchor
        // position.
        manager.webView?.getLocationOnScreen(midPointRect)

        // The difference is taken in pixels, then converted; for example, 300 px minus 60 px at
        // density 2.0 gives 120 dp.
        result.x = pixelsToDips(midPointRect[0] - anchorRect.left, manager.getContext())
        result.y = pixelsToDips(midPointRect[1] - anchorRect.top, manager.getContext())

        return result
    }

    /**
     * @param manager The ad manager
     * @return The size in dips of the view
     */
    fun getViewSize(manager: AdViewManager): Size {
        // reset the exposure state before sizing
        val exposureState = manager.webView?.exposureThread?.exposureState
        // Skipped when there is no web view or exposure thread.
        if (exposureState != null) {
            exposureState.isInterstitial = manager.interstitial
            exposureState.lastExposure = -1.0
        }
        val rect = manager.modalView
        // A missing modal view gives 0 x 0.
        val width: Int = rect?.width ?: 0
        val myWidth: Int = pixelsToDips(width, manager.getContext())
        val height: Int = rect?.height ?: 0
        val myHeight: Int = pixelsToDips(height, manager.getContext())
        return Size(myWidth, myHeight)
    }

    /**
     * @param activity The context (Activity or Application)
     * @param v A view
     * @return The rect on screen of the view, or of the root view if the view is null
     */
    fun getViewRect(activity: Context, v: View?): Rect {
        val result = Rect()
        if (isValidContext(activity)) {
            if (v != null) {
                val viewLocation = IntArray(2)
                v.getLocationOnScreen(viewLocation)
                // Uses the current width and height, so the rect is empty until the view is laid
                // out.
                result.set(
                    viewLocation[0], viewLocation[1], viewLocation[0] + v.width,
                    viewLocation[1] + v.height
                )
            } else {
                // Return root rect
                result.set(getRootViewRect(activity))
            }
        } else {
            logWarning("getRootViewRect")
        }
        return result
    }

    /**
     * @param activity The activity
     * @return The rect on screen of the root view
     */
    fun getRootViewRect(activity: Context): Rect {
        val result = Rect()
        if (activity is Activity) {

            // android.R.id.content is the place holder for the content view in the Activity context
            val rootView =
                (activity as Activity).findViewById<View>(android.R.id.content)
                    .rootView!!
            val viewLocation = IntArray(2)
            rootView.getLocationOnScreen(viewLocation)
            result.set(
                viewLocation[0], viewLocation[1], viewLocation[0] + rootView.width,
                viewLocation[1] + rootView.height
            )
        } else {
            logWarning("getInterstitialRect")
        }
        return result
    }

    /**
     * @param NativePixel the size value in native pixels
     * @param Context the context to refer to (Activity or Application)
     * @return The size value in DP (Density pixel)
     */
    fun pixelsToDips(NativePixel: Int, Context: Context): Int {
        if (isValidContext(Context)) {
            // Divides as floats before rounding; for example, 300 px at density 2.0 gives 150 dp.
            return Logger2.roundToInt(NativePixel / getDensity(Context))
        }
        logWarning("pixelsToIntDips")
        // An invalid context yields 0 rather than the unscaled value.
        return 0
    }

    /**
     * @param DP the size value in DP (Density pixel)
     * @param Context the context to refer to (Activity or Application)
     * @return The size value in NativePixel
     */
    fun dipsToPixels(DP: Int, Context: Context): Int {
        if (isValidContext(Context)) {
            return Logger2.roundToInt(getDensity(Context) * DP)
        }
        logWarning("pixelsToIntDips")
        return 0
    }

    /**
     * Method used to check that the provided context is of type Application OR Activity
     *
     * @param context the context to refer to (Activity or Application)
     * @return True if Application OR Activity, False if null OR of any other type
     */
    fun isValidContext(context: Context?): Boolean {
        return context is Activity || context is Application
    }

    /**
     * @param context The context
     * @return the density of the context
     */
    private fun getDensity(context: Context): Float {
        // The fallback of 1 leaves values unscaled for invalid contexts.
        var density = 1f
        if (isValidContext(context)) {
            val metrics = context.resources.displayMetrics
            density = metrics.density
        } else {
            logWarning("getDensity")
        }
        return density
    }

    /**
     * Gets the height of the navigation bar.
     *
     * @return The height of the navigation bar in pixels.
     */
    fun getNavigationBarHeight(context: Context?): Int {
        // Compute the size of the usable screen
        val usableScreenSize = getAppUsableScreenSize(context)
        val realScreenSize = getRealScreenSize(context)
        var cutoutHeight = 0
        // Check if there is a cut out on the display (notch)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (context is Activity) {
                // Every link in the chain may be null, so all are checked before the cutout is
                // read.
                if (context.getWindow() != null && context.getWindow()
                        .decorView != null && context.getWindow().decorView.rootWindowInsets != null && context.getWindow().decorView.rootWindowInsets.displayCutout != null
                ) {
                    cutoutHeight =
                        if (context.getWindow().decorView.rootWindowInsets.displayCutout.boundingRectTop != null) {
                            context.getWindow().decorView
                                .rootWindowInsets.displayCutout.boundingRectTop.height()
                        } else {
                            0
                        }
                }
            }
        }
        // A usable height not smaller than the real height means there is no bar, so the result is
        // 0.
        return if (usableScreenSize.height < realScreenSize.height) {
            realScreenSize.height - usableScreenSize.height - cutoutHeight
        } else {
            0
        }
    }

    /**
     * Gets the usable screen size of the default display.
     *
     * @param context The context.
     * @return The usable screen size, or 0 x 0 for an invalid context
     */
    private fun getAppUsableScreenSize(context: Context?): Size {
        var width = 0
        var height = 0
        if (isValidContext(context)) {
            val windowManager = context!!.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val display = windowManager.defaultDisplay
            val outPoint = Point()
            // getSize reports the app-usable area, which excludes some system decorations.
            display.getSize(outPoint)
            width = outPoint.x
            height = outPoint.y
        } else {
            logWarning("getAppUsableScreenSize")
        }
        return Size(width, height)
    }

    /**
     * Gets the real screen size. The real area including the system decorations
     *
     * @param context The context.
     * @return The real screen size, using the context.
     */
    fun getRealScreenSize(context: Context?): Size {
        var width = 0
        var height = 0
        if (isValidContext(context)) {
            val windowManager = context!!.getSystemService(Context.WINDOW_SERVICE) as? WindowManager
            var display: Display? = null
            if (windowManager != null) {
                display = windowManager.defaultDisplay
            }
            val size = Point()
            // A missing window manager or display leaves 0 x 0.
            if (display != null) {
                // includes window decorations
                display.getRealSize(size)
            }
            width = size.x
            height = size.y
        } else {
            logWarning("getRealScreenSize")
        }
        return Size(width, height)
    }

    /**
     * @return The height of the status bar
     */
    private fun getStatusBarHeight(): Int {
        val identifier = Resources.getSystem().getIdentifier(
            "status_bar_height",
            "dimen",
            "android"
        )
        // An identifier of 0 means the system dimen was not found, so 24 dp is used; for example,
        // that is 72 px at density 3.0.
        return if (identifier > 0) {
            Resources.getSystem().getDimensionPixelSize(identifier)
        } else {
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                24f,
                Resources.getSystem().displayMetrics
            ).toInt()
        }
    }

    /**
     * @param activity The activity
     * @return The height of the action bar
     */
    fun getActionBarHeight(activity: Context?): Int {
        var actionBarHeight = 0
        if (isValidContext(activity)) {
            val tv = TypedValue()
            // Passing true resolves references, so tv.data holds a dimension.
            if (activity!!.theme.resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
                actionBarHeight = TypedValue.complexToDimensionPixelSize(
                    tv.data,
                    activity.resources.displayMetrics
                )
            } else {
                // No action bar style (e.g. Theme.NoTitleBar)
                actionBarHeight =
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        56f,
                        activity.resources.displayMetrics
                    ).toInt()
            }
        } else {
            logWarning("getToolbarHeight")
        }
        return actionBarHeight
    }

    /**
     * @param activity the Activity to refer to
     * @return The width in pixels of the window, without the side insets of the system bars on API 30+
     */
    fun getScreenWidth(activity: Activity): Int {
        var returnedValue = 0
        try {
            // API 30+ subtracts the left and right system bar insets from the window bounds,
            // whether or not the bars are visible.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val metrics: WindowMetrics = activity.getWindowManager().currentWindowMetrics
                val insets: Insets =
                    metrics.getWindowInsets().getInsetsIgnoringVisibility(
                        WindowInsets.Type.systemBars()
                    )
                returnedValue =
                    metrics.getBounds().width() - insets.left - insets.right
            } else {
                val displayMetrics = DisplayMetrics()
                activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics)
                // Returns directly; failures on this path are still caught below.
                return displayMetrics.widthPixels
            }
        } catch (e: Exception) {
            SdkUtils.logWarning("$className Function:getScreenWidthPixels - Provided Activity issue - Exception: $e")
        }
        return returnedValue
    }

    /**
     * @param activity the Activity to refer to
     * @return The height in pixels of the window
     */
    fun getScreenHeight(activity: Activity): Int {
        var returnedValue = 0
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val metrics: WindowMetrics = activity.getWindowManager().currentWindowMetrics
                // The height keeps system bars; only the width subtracts insets.
                returnedValue = metrics.getBounds().height()
            } else {
                val displayMetrics = DisplayMetrics()
                activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics)
                return displayMetrics.heightPixels
            }
        } catch (e: Exception) {
            SdkUtils.logWarning("$className Function:getScreenWidthPixels - Provided Activity issue - Exception: $e")
        }
        return returnedValue
    }

    /**
     * @param activity the Activity to refer to
     * @return The display of the activity, or null on error
     */
    fun getDisplay(activity: Activity?): Display? {
        var display: Display? = null
        try {
            display =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // A null activity throws inside the try, so null is returned and a warning
                    // logged.
                    activity!!.display
                } else {
                    activity!!.getWindowManager().getDefaultDisplay()
                }
        } catch (e: Exception) {
            SdkUtils.logWarning("$className Function:getScreenWidthPixels - Provided Activity issue - Exception: $e")
        }
        return display
    }

    /**
     * @param activity the Activity to refer to
     * @return The real display metrics of the activity's display
     */
    fun getRealMetrics(activity: Activity?): DisplayMetrics {
        val displayMetrics = DisplayMetrics()
        val display = getDisplay(activity)
        // Without a display, the metrics keep their default zero fields.
        if (display != null) {
            display.getRealMetrics(displayMetrics)
        }
        return displayMetrics
    }

    /**
     * @param functionName The function name that causes the error
     * This method is used as a log function to prevent duplication of the same String several times in the file
     */
    fun logWarning(functionName: String) {
        SdkUtils.logWarning(
            className + " Function:" + functionName +
                    " - Provided Context in not of type Activity or Application OR Context type is null"
        )
    }
}
