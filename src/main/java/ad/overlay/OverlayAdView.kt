/*
 * An ad view on AdViewBase whose holder comes from w_2.b().m(2, this), and which stores a close
 * callback and a two-argument orientation callback, each setter replacing any earlier one.
 */
package ad.overlay

import android.content.Context
import android.util.AttributeSet

import com.criteo.publisher.w_2

import app.browser.AdViewBase
import app.browser.AdViewHolder

class OverlayAdView(context: Context, attrs: AttributeSet) : AdViewBase(context, attrs) {
    private var closeListener: (() -> Unit)? = null
    private var orientationListener: ((Any?, Any?) -> Unit)? = null
    override fun createAdView(): AdViewHolder {
        return w_2.b().m(2, this)
    }

    fun setOnCloseRequestedListener(onCloseRequestedListener: () -> Unit) {
        this.closeListener = onCloseRequestedListener
    }

    fun setOnOrientationRequestedListener(onOrientationRequestedListener: (Any?, Any?) -> Unit) {
        this.orientationListener = onOrientationRequestedListener
    }
}
