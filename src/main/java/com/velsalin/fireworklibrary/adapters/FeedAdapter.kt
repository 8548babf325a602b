/*
 * Base list adapter for feeds. When attached to a RecyclerView, it reads line counts from the view
 * model's text style and a corner radius from its image style. Subclasses reach items through
 * getItemAtIndex and attach thumbnailClickedHandler, which forwards a clicked view's Int tag to
 * the OnItemClickedListener. List diffing is delegated to the supplied DiffUtil callback. Until
 * onAttachedToRecyclerView runs, `lines` and `maxLines` stay 2 and `radius` stays 0.
 */
package com.velsalin.fireworklibrary.adapters

import android.view.View

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.velsalin.fireworklibrary.EmbedInstance
import com.velsalin.fireworklibrary.R
import com.velsalin.fireworklibrary.utils.Util
import com.velsalin.fireworklibrary.views.FeedViewModel
import com.velsalin.fireworklibrary.views.OnItemClickedListener

abstract class FeedAdapter<T>(
    private val eventHandler: OnItemClickedListener,
    private val viewModel: FeedViewModel<T>,
    private val embedInstance: EmbedInstance,
    diffUtil: DiffUtil.ItemCallback<T>
) : ListAdapter<T, RecyclerView.ViewHolder>(diffUtil) {

    /**
     * Assigned in onAttachedToRecyclerView; reading it before attachment throws
     * UninitializedPropertyAccessException.
     */
    @Suppress("PropertyName")
    lateinit var recyclerView : RecyclerView
    /**
     * Pixel size of fw_font_size_14, filled in on attach.
     */
    private var textSize = 0
    var radius = 0F
        private set
    var lines = 2
        private set
    var maxLines = 2
        private set

    var feedOver = false

    override fun onAttachedToRecyclerView(r: RecyclerView) {
        super.onAttachedToRecyclerView(r)
        recyclerView = r

        val res = recyclerView.context.resources
        textSize = res.getDimensionPixelSize(R.dimen.fw_font_size_14)

        //Default min / max lines
        val minLinesAttr = android.R.attr.lines
        // The max-lines attribute id comes from the library's FireworkFeed styleable, so it is
        // looked up in the text style alongside the platform attributes.
        val maxLinesAttr = R.styleable.FireworkFeed[R.styleable.FireworkFeed_maxLines]

        // TypedArray indexes follow the positions in this array, which is why values are fetched
        // with indexOf rather than fixed numbers.
        val textAttrChoice =
            intArrayOf(
                android.R.attr.textColor,
                android.R.attr.textSize,
                minLinesAttr,
                maxLinesAttr,
                android.R.attr.gravity
            )

        //Default radius
        val radiusAttrs =
            intArrayOf(
                android.R.attr.radius,
                android.R.attr.bottomLeftRadius,
                android.R.attr.bottomRightRadius,
                android.R.attr.topLeftRadius,
                android.R.attr.topRightRadius
            )

        val array = recyclerView.context?.obtainStyledAttributes(
            viewModel.textStyle,
            textAttrChoice
        )

        val rradius =
            recyclerView.context?.obtainStyledAttributes(viewModel.imageStyle, radiusAttrs)

        try {
            val texts = array?.getInt(textAttrChoice.indexOf(minLinesAttr), lines) ?: lines
            lines = texts
            maxLines = array?.getInt(textAttrChoice.indexOf(maxLinesAttr), texts) ?: lines

            // Only android:radius is read from the image style; when it is absent, the previous
            // radius is kept.
            radius = rradius?.getDimension(radiusAttrs.indexOf(android.R.attr.radius), radius)
                ?: radius

        } catch (e: Exception) {
            // Failures are logged and swallowed, leaving any fields already assigned in place.
            Util.logger(e.toString(), "ErrorLog", e.toString(), false)
        } finally {
            // Both TypedArrays are recycled on every path, including after an exception.
            array?.recycle()
            rradius?.recycle()
        }
    }

    /**
     * Created once and shared by all items. The clicked view's tag must be an Int position: a null
     * tag is ignored, and any other type makes the cast throw.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    internal val thumbnailClickedHandler by lazy {
        View.OnClickListener { v ->
            v?.let {
                it.tag?.let { it1 -> eventHandler.onItemClicked(it1 as Int) }
            }
        }
    }

    /**
     * Exposes ListAdapter's protected getItem within the module.
     */
    internal fun getItemAtIndex(i: Int) = getItem(i)
}
