package app.widget

import android.widget.RemoteViews

import colors.ColorSource
import colors.IntColorSource
import graphics.ColorConversions
import remote.RemoteViewsSetters
import render.RenderContext
import themes.PairedColorSource

/**
 * Helper class for applying color filter to the RemoteViews.
 */
object ColorFilterApplier {
    /**
     * Applies the color filter to the image for the given
     * RemoteViews and viewId.
     *
     * @param context     The [RenderContext] used to resolve the color.
     * @param views       The [RemoteViews].
     * @param colorFilter The [ColorSource].
     * @param imageViewId The view id of the image to be updated.
     */
    fun applyColorFilter(context: RenderContext, views: RemoteViews, colorFilter: ColorSource, imageViewId: Int) {
        // Paired and int sources are passed on unresolved. Only other kinds are resolved here.
        if (colorFilter is PairedColorSource) {
            val primary = ColorConversions.toArgb(colorFilter.primary)
            val secondary = ColorConversions.toArgb(colorFilter.secondary)
            RemoteViewsSetters.setIntPair(views, imageViewId, "setColorFilter", primary, secondary)
        } else if (colorFilter is IntColorSource) {
            // When the views are applied, RemoteViews calls the image view's method by this name.
            // The name must match a remotable setter there.
            RemoteViewsSetters.setIntValue(views, imageViewId, "setColorFilter", colorFilter.value)
        } else {
            // Resolved once, against the render context's Context, to a single ARGB int.
            views.setInt(imageViewId, "setColorFilter", ColorConversions.toArgb(colorFilter.resolve(context.context)))
        }
    }
}
