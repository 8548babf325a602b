/*
 * Combines SVG path helpers, formatted logging and many listener implementations in one open
 * class. Most of the work is in the companion. applyAlpha scales a colour's alpha. drawArc turns
 * an SVG elliptical arc into cubic Bezier calls on a PathSink. The dispatch methods pass each call
 * on to every tree in TreeRegistry.trees. Other companion factories build back-stack entries with
 * fresh UUIDs, create MediaCodec instances inside trace sections, and build a retry policy that
 * expires after one hour. The instance overrides are empty, except for those that delegate to
 * these factories, return a constant or wrap a result; none of them reads or writes a field.
 */
package app.render2

import android.content.res.Configuration
import android.graphics.Matrix
import android.media.MediaCodec
import android.os.Bundle
import android.util.Log
import android.webkit.WebViewClient
import androidx.lifecycle.Lifecycle
import app.ads.CodecHandle
import app.browser.AdViewHolder
import app.dispatch.DispatchEvent
import app.viewutil.HttpResult
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar
import com.tappx.ad.O3
import com.zendelia.visx.sdk.VisxAdManager
import com.zendelia.visx.sdk.adview.tracker.ActionTracker
import display.StateListener
import flags.FeatureFlags
import host.HostContext
import java.io.IOException
import java.util.UUID
import loading.DataSourceProvider
import loading.LoadState
import loading.LoadStateSource
import loading.LoaderFactory
import logging.TreeRegistry
import media.CodecAdapter
import media.CodecConfig
import media.CodecFactory
import navigation.BackStackEntry
import navigation.Destination
import navigation.EntryProvider
import org.json.JSONObject
import policy.PolicyConfig
import results.ResultListener
import settings.PolicyLimits
import settings.PolicyProvider
import settings.RetryPolicy
import sources.DataSource
import svg.PathSink
import tracing.TraceUtil
import views.ViewListener

/** SVG arc and logging helpers, plus mostly no-op implementations of several listener interfaces. */
open class SvgRenderer : ViewListener, StateListener, O3, HttpResult,
    PolicyProvider, DataSourceProvider, ActionTracker, CodecFactory, AdViewHolder, ResultListener<Void> {

    companion object {
        @JvmField
        var current: SvgRenderer? = null

        /**
         * Shared instance, created eagerly when the companion is initialised.
         */
        @JvmField
        val instance = SvgRenderer()

        /**
         * The message is built with String.format before it is logged under the same tag that
         * logWarning and logError use. A "%" in s must therefore be a valid specifier or be
         * escaped as "%%", or formatting throws.
         */
        @JvmStatic
        fun logDebug(s: String, vararg params: Any?) {
            Log.d("SVGAndroidRenderer", String.format(s, *params))
        }

        @JvmStatic
        fun logWarning(s: String, vararg params: Any?) {
            Log.w("SVGAndroidRenderer", String.format(s, *params))
        }

        @JvmStatic
        fun logError(s: String, vararg params: Any?) {
            Log.e("SVGAndroidRenderer", String.format(s, *params))
        }

        /**
         * Scales the alpha of the given color by the given opacity.
         * @param opacity The opacity factor.  Range is [0..1] (0= fully transparent, 1= keep the current alpha)
         * @param color An ARGB color value
         * @return The color with its alpha scaled and clamped to [0..255]
         */
        @JvmStatic
        fun applyAlpha(opacity: Float, color: Int): Int {
            var intAlpha = (color shr 24) and 0xff
            // Example: color 0x80FF0000 with opacity 0.5 has alpha 128, which scales to 64, giving
            // 0x40FF0000. The RGB bits are never changed.
            intAlpha = Math.round(intAlpha * opacity)
            // Clamping covers opacities outside [0..1]: a negative opacity gives alpha 0, and a
            // large one caps alpha at 255.
            intAlpha = if (intAlpha < 0) 0 else intAlpha.coerceAtMost(255)
            return (intAlpha shl 24) or (color and 0xffffff)
        }

        /**
         * Draws an SVG elliptical arc from (x1, y1) to (x, y) onto the path sink,
         * approximated by cubic Bezier segments of at most 90 degrees each.
         */
        @JvmStatic
        fun drawArc(x1: Float, y1: Float, rx: Float, ry: Float, angle: Float, largeArcFlag: Boolean, sweepFlag: Boolean, x: Float, y: Float, pathSink: PathSink) {
            var rx = rx
            var ry = ry
            if (x1 == x && y1 == y) {
                return  // Degenerate case - nothing to do
            }

            // lineTo draws a straight segment between the start and end points.
            if (rx == 0f || ry == 0f) {
                // No radius: go straight to the end point
                pathSink.lineTo(x, y)
                return
            }

            // Negative radii are used as their magnitudes.
            rx = Math.abs(rx.toDouble()).toFloat() // x radius
            ry = Math.abs(ry.toDouble()).toFloat() // y radius

            // The rotation is reduced modulo 360 degrees before conversion, so 450 behaves like
            // 90.
            val angleRad = Math.toRadians(angle % 360.0)
            val cosAngle = Math.cos(angleRad)
            val sinAngle = Math.sin(angleRad)

            // Start point in a frame centred on the chord's midpoint and rotated by -angle
            val dx2 = (x1 - x) / 2.0
            val dy2 = (y1 - y) / 2.0
            val x1dash = sinAngle * dy2 + cosAngle * dx2
            val y1dash = dy2 * cosAngle + -sinAngle * dx2

            var rxSq = (rx * rx).toDouble()
            var rySq = (ry * ry).toDouble()
            val x1dashSq = x1dash * x1dash
            val y1dashSq = y1dash * y1dash

            // Enlarge radii that are too small to reach both end points
            val radiiCheck = y1dashSq / rySq + x1dashSq / rxSq
            // A value above 1 means the ellipse cannot reach both end points, so both radii are
            // scaled up by the square root, plus a tiny margin. Example: an arc from (0,0) to
            // (10,0) with rx = ry = 1 gives x1dash = -5 and radiiCheck = 25. Both radii become
            // about 5.00005, and the centre lands close to the chord midpoint (5, 0).
            if (radiiCheck > 0.99999) {
                val radiiScale = Math.sqrt(radiiCheck) * 1.00001
                rx = (rx * radiiScale).toFloat()
                ry = (radiiScale * ry).toFloat()
                rxSq = (rx * rx).toDouble()
                rySq = (ry * ry).toDouble()
            }

            // Two ellipses fit the end points. When largeArcFlag equals sweepFlag, the negative
            // sign selects the other centre.
            val sign = if (largeArcFlag == sweepFlag) -1.0 else 1.0
            val rxSqY1dashSq = rxSq * y1dashSq
            val rySqX1dashSq = x1dashSq * rySq
            // Rounding can make this value slightly negative after radii are enlarged, so it is
            // clamped to 0 before the square root.
            val sq = (rxSq * rySq - rxSqY1dashSq - rySqX1dashSq) / (rxSqY1dashSq + rySqX1dashSq)
            val coef = Math.sqrt(if (sq < 0.0) 0.0 else sq) * sign
            val rxd = rx.toDouble()
            val ryd = ry.toDouble()
            val cxdash = rxd * y1dash / ryd * coef
            val cydash = coef * -(ryd * x1dash / rxd)

            // Centre of the ellipse
            val cx = cosAngle * cxdash - sinAngle * cydash + (x1 + x) / 2.0
            val cy = cosAngle * cydash + sinAngle * cxdash + (y1 + y) / 2.0

            // Start and end vectors relative to the unit circle
            val ux = (x1dash - cxdash) / rxd
            val uy = (y1dash - cydash) / ryd
            val vx = (-x1dash - cxdash) / rxd
            val vy = (-y1dash - cydash) / ryd
            val uLenSq = uy * uy + ux * ux
            val uLen = Math.sqrt(uLenSq)
            val startSign = if (uy < 0.0) -1.0 else 1.0
            // acos alone gives 0 to π. The sign of uy extends the start angle to the range -π to
            // π.
            val angleStart = Math.acos(ux / uLen) * startSign
            // The cosine is clamped to -1 and 1 before acos, to absorb rounding. The sign of the
            // cross product ux*vy - uy*vx sets the direction of the sweep.
            val cosExtent = (uy * vy + ux * vx) / Math.sqrt((vy * vy + vx * vx) * uLenSq)
            var angleExtent = (if (ux * vy - uy * vx < 0.0) -1.0 else 1.0) *
                (if (cosExtent < -1.0) Math.PI else if (cosExtent > 1.0) 0.0 else Math.acos(cosExtent))

            if (angleExtent == 0.0) {
                // No sweep: go straight to the end point
                pathSink.moveTo(x, y)
                return
            }

            // The extent is adjusted so its sign matches sweepFlag: negative when sweepFlag is
            // false, positive when it is true.
            if (!sweepFlag && angleExtent > 0.0) {
                angleExtent -= Math.PI * 2
            } else if (sweepFlag && angleExtent < 0.0) {
                angleExtent += Math.PI * 2
            }
            angleExtent %= Math.PI * 2
            val startAngle = angleStart % (Math.PI * 2)

            // Each segment covers at most 90 degrees. For example, an extent of π/2 gives one
            // segment, and 3π/4 gives ceil(1.5) = 2.
            val segments = Math.ceil(Math.abs(angleExtent) * 2.0 / Math.PI).toInt() // # of curve segments to draw

            val angleIncrement = angleExtent / segments
            val halfIncrement = angleIncrement / 2.0
            // This equals 4/3 · tan(angleIncrement/4), the usual Bezier handle length for a
            // circular arc. A 90-degree segment gives about 0.5523.
            val controlLength = Math.sin(halfIncrement) * (4.0 / 3.0) / (Math.cos(halfIncrement) + 1.0)

            // Control and end points of each segment on the unit circle
            val points = FloatArray(segments * 6)
            var pIndex = 0

            for (i in 0 until segments) {
                val startTheta = i * angleIncrement + startAngle
                val cosStartTheta = Math.cos(startTheta)
                val sinStartTheta = Math.sin(startTheta)
                // The first control point is the segment's start point moved controlLength along
                // the tangent (-sin, cos).
                points[pIndex] = (cosStartTheta - controlLength * sinStartTheta).toFloat()
                points[pIndex + 1] = (cosStartTheta * controlLength + sinStartTheta).toFloat()

                val endTheta = startTheta + angleIncrement
                val cosEndTheta = Math.cos(endTheta)
                val sinEndTheta = Math.sin(endTheta)
                // The second control point is the end point moved back along its tangent by the
                // same length.
                points[pIndex + 2] = (controlLength * sinEndTheta + cosEndTheta).toFloat()
                points[pIndex + 3] = (sinEndTheta - controlLength * cosEndTheta).toFloat()

                // Final point of arc segment
                points[pIndex + 4] = cosEndTheta.toFloat()
                points[pIndex + 5] = sinEndTheta.toFloat()
                pIndex += 6
            }

            // Now is the time to transform the points...
            val arcTransform = Matrix()
            // The order matters: scaling to the radii, then rotating (postRotate takes degrees),
            // then translating to the centre maps the unit-circle points onto the ellipse.
            arcTransform.postScale(rx, ry)
            arcTransform.postRotate(angle)
            arcTransform.postTranslate(cx.toFloat(), cy.toFloat())
            arcTransform.mapPoints(points)

            // Set the endpoint just in case we get some rounding errors above ...
            points[points.size - 2] = x
            points[points.size - 1] = y

            // Render the arc segments
            pIndex = 0
            // Each group of six values becomes one cubicTo call. The first curve continues from
            // the sink's current point, which the caller is expected to have at (x1, y1).
            while (pIndex < points.size) {
                pathSink.cubicTo(points[pIndex], points[pIndex + 1], points[pIndex + 2], points[pIndex + 3], points[pIndex + 4],
                    points[pIndex + 5])
                pIndex += 6
            }
        }

        @JvmStatic
        fun createEntry(
            context: HostContext?,
            destination: Destination,
            arguments: Bundle?,
            hostLifecycleState: Lifecycle.State,
            provider: EntryProvider?
        ): BackStackEntry {
            // A random UUID gives every entry built here a distinct ID, even when the destination
            // and arguments are the same.
            val id = UUID.randomUUID().toString()
            return BackStackEntry(context, destination, arguments, hostLifecycleState, provider, id, null)
        }

        @JvmStatic
        @Throws(IOException::class)
        fun createCodec(config: CodecConfig): MediaCodec {
            val name = config.codecInfo.name
            // Codec creation is wrapped in a trace section named after the codec, so it shows up
            // separately in traces.
            TraceUtil.beginSection("createCodec:$name")
            val codec = MediaCodec.createByCodecName(name)
            TraceUtil.endSection()
            return codec
        }

        // Re-dispatches once per registered renderer
        @JvmStatic
        fun dispatchEvent(vararg args: Any?) {
            for (tree in TreeRegistry.trees) {
                tree.dispatchEvent(*args)
            }
        }

        @JvmStatic
        fun createRetryPolicy(config: PolicyConfig?): RetryPolicy {
            // The config argument is not read; every policy gets the same limits, flags and
            // numeric settings.
            val limits = PolicyLimits(8, 0)
            val flags = FeatureFlags(true, false, false)
            // The policy expires 3,600,000 ms, which is one hour, after the moment it is built.
            val expiresAt = System.currentTimeMillis() + 3600000
            return RetryPolicy(expiresAt, limits, flags, 10.0, 1.2, 60)
        }

        /**
         * Same fan-out as dispatchEvent, calling dispatchClear on each registered tree in turn.
         * With no trees registered, nothing happens.
         */
        @JvmStatic
        fun dispatchClear() {
            for (tree in TreeRegistry.trees) {
                tree.dispatchClear()
            }
        }

        @JvmStatic
        fun dispatchDebug(vararg args: Any?) {
            for (tree in TreeRegistry.trees) {
                tree.dispatchDebug(*args)
            }
        }

        @JvmStatic
        fun dispatchInfo(vararg args: Any?) {
            for (tree in TreeRegistry.trees) {
                tree.dispatchInfo(*args)
            }
        }

        @JvmStatic
        fun dispatchWarning(vararg args: Any?) {
            for (tree in TreeRegistry.trees) {
                tree.dispatchWarning(*args)
            }
        }

        @JvmStatic
        fun dispatchError(vararg args: Any?) {
            for (tree in TreeRegistry.trees) {
                tree.dispatchError(*args)
            }
        }
    }

    /**
     * This override and the other empty ones turn their callbacks into no-ops, so an instance can
     * be registered as any of these listeners.
     */
    override fun onDetach() {
    }

    override fun onAdClosed() {
    }

    override fun onScrollLimit(consumedX: Int, consumedY: Int, unconsumedX: Int, atLimit: Boolean) {
    }

    override fun onEffectChange(effect: String) {
    }

    /**
     * The container is passed unchanged to AnalyticsConnectorRegistrar.zza, and its result is
     * returned as is.
     */
    override fun wrapAnalyticsResult(container: DispatchEvent?): Any? {
        return AnalyticsConnectorRegistrar.zza(container)
    }

    override fun setWebViewClient(client: WebViewClient?) {
    }

    override fun onLandingPageOpened(open: Boolean) {
    }

    override fun onAdLeftApplication() {
    }

    override fun onScrollProgress(currentX: Int, currentY: Int, maxX: Int, maxY: Int) {
    }

    override fun stickyAdWillBeClosed(manager: VisxAdManager?) {
    }

    /**
     * Creates, configures and starts the codec in that order, with configure and start each in
     * their own trace section. If any step throws, a codec that was already created is released
     * and the exception is rethrown. If createCodec itself fails, codec is still null and nothing
     * is released.
     */
    @Throws(IOException::class)
    override fun configureCodec(config: CodecConfig): CodecAdapter {
        var codec: MediaCodec? = null
        try {
            codec = createCodec(config)
            TraceUtil.beginSection("configureCodec")
            codec!!.configure(config.format, config.surface, config.crypto, 0)
            TraceUtil.endSection()
            TraceUtil.beginSection("startCodec")
            codec!!.start()
            TraceUtil.endSection()
            // Only a codec that has been configured and started is wrapped and handed to the
            // caller.
            return CodecHandle(codec)
        } catch (e: Exception) {
            codec?.release()
            throw e
        }
    }

    /**
     * Always reports state 1, whatever has happened to this instance.
     */
    override fun getCurrentState(): Int {
        return 1
    }

    override fun onAdSizeChanged(width: Int, height: Int) {
    }

    override fun onAdViewable() {
    }

    override fun stickyAdClosed(manager: VisxAdManager?) {
    }

    /**
     * The JSON argument is ignored; the result is the same fixed policy that createRetryPolicy
     * builds.
     */
    override fun createPolicy(config: PolicyConfig?, json: JSONObject?): RetryPolicy {
        return createRetryPolicy(config)
    }

    override fun onAdRequestStarted(manager: VisxAdManager?) {
    }

    /**
     * Same as createDataSource(LoadState.IDLE, null): a source in the idle state with no loader
     * factory.
     */
    override fun createIdleState(): DataSource {
        return LoadStateSource(LoadState.IDLE, null)
    }

    override fun onAdLoadingStarted(manager: VisxAdManager?) {
    }

    /**
     * Both arguments are passed straight to LoadStateSource, including nulls.
     */
    override fun createDataSource(state: LoadState?, factory: LoaderFactory?): DataSource {
        return LoadStateSource(state, factory)
    }

    override fun onAdLoadingFinished(visxAdManager: VisxAdManager, ad: String?) {
    }

    override fun onAdLoadingFailed(visxAdManager: VisxAdManager, message: String, duration: Int, retry: Boolean) {
    }

    override fun onConfigChanged(newConfig: Configuration?) {
    }

    override fun onAdClicked() {
    }

    override fun onAdResponseReceived(visxAdManager: VisxAdManager?, stutus: Double, ad: String?) {
    }

    /**
     * The Void result carries no value, and success triggers no action here.
     */
    override fun onSuccess(result: Void?) {
    }

    override fun onInterstitialClosed() {
    }

    override fun onInterstitialWillBeClosed() {
    }

    override fun stickyAdOpened(manager: VisxAdManager?) {
    }

    /**
     * Returns wall-clock time, so the value can jump if the device clock is changed.
     */
    override fun currentTimeMillis(): Long {
        return System.currentTimeMillis()
    }

    override fun onAdResumeApplication() {
    }

    override fun onVideoFinished() {
    }

    /**
     * Closing needs no cleanup because the instance methods keep no state.
     */
    override fun onClosed() {
    }
}
