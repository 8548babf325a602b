// Stand-in for the widget of the outside recommendations SDK (renamed package com.fentario.OBSDK; not served).
// Its service can't be had here, so the widget is an empty view: no fill.
package com.fentario.OBSDK.SFWebView

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout

class SFWebViewWidget private constructor(context: Context) : FrameLayout(context) {

    constructor(
        context: Context, url: String, widgetId: String, position: Int, installationKey: String,
        listener: SFWebViewClickListener?, darkMode: Boolean
    ) : this(context)

    constructor(
        parent: ViewGroup, url: String, widgetId: String, debugFlags: Int, installationKey: String,
        listener: SFWebViewClickListener?, darkMode: Boolean
    ) : this(parent.context)

    /** Which rows of the widget are on screen; an empty widget has nothing to load for them. */
    fun updateVisibility(visibility: SFWebViewWidgetVisibility) = Unit

    data class SFWebViewWidgetVisibility(val visibleFrom: Int, val visibleTo: Int)

    companion object {
        @JvmStatic
        var usingPortalUrl = false

        @JvmStatic
        var lang: String? = null
    }
}
