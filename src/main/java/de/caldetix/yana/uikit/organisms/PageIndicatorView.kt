package de.caldetix.yana.uikit.organisms

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import de.caldetix.yana.uikit.R
import de.caldetix.yana.uikit.extension.gone
import de.caldetix.yana.uikit.extension.show
import de.caldetix.yana.uikit.molecules.PageIndicatorDotView

/**
 * A basic horizontal or vertical pager indicator.
 */
class PageIndicatorView(
    context: Context,
    attributeSet: AttributeSet?
) : LinearLayout(context, attributeSet) {

    /**
     * -1 means no page selected yet; go() leaves the indicator's visibility alone while the old
     * value is still -1.
     */
    private var current:  Int = -1
    private lateinit var settings: Settings

    /**
     * Kept in the same order as the child views, so index i is both adapter position i and child
     * i.
     */
    private val dots: MutableList<PageIndicatorDotView> = mutableListOf()

    private data class Settings(
        val dotSize:          Float,
        val backgroundResId:  Int,
        val gap:              Float,
        val colorOff:         Int,
        val colorOn:          Int
    )

    init {
        init(context, attributeSet)
    }

    /**
     * Basic member init
     */
    private fun init(context: Context, attributeSet: AttributeSet?) {
        context.obtainStyledAttributes(
            attributeSet,
                R.styleable.PageIndicatorView
        ).apply {
            // Settings must be read before recycle(), which returns the TypedArray to the pool.
            // Unset attributes give dot size 0 and gap 1, and a gap of 1 truncates to a margin of
            // 0.
            settings = asSettings(this)
            recycle()
        }
    }

    /**
     * Switches up the pager dot at the zero-based position "current".
     */
    fun go(current: Int) {
        // Remember old state
        val old = this.current
        // Update state
        this.current = current

        // Update "selected dot"
        for (i in dots.indices) {
            // An out-of-range current, such as -1 or a value at or past the dot count, leaves
            // every dot unselected.
            dots[i].select = i == this.current
        }

        // View "gracefully" handles out of bounds
        if (this.current in 0 until dots.size && old > -1) {
            // The whole indicator takes the selected dot's visibility, so selecting a filtered
            // (gone) page hides the indicator. This is skipped on the first selection.
            this@PageIndicatorView.visibility =
                dots[this.current].visibility
        }
    }

    /**
     * Create a dot (item) view that gets added, incrementally,
     * to 'this' pager indicator instance.
     */
    private fun createDotView(): PageIndicatorDotView {
        val dot = PageIndicatorDotView(context)
   
        val lp = LayoutParams(
                settings.dotSize.toInt(),
                settings.dotSize.toInt()
        ).apply {
            // Half the gap goes on each side, so neighbours end up a full gap apart. With gap 8
            // each side gets 4 and dots are 8 apart. Truncation matters: gap 5 gives 2 per side, 4
            // apart. Orientation is read when the dot is created, so later orientation changes
            // don't move existing dots.
            val margin =
                (settings.gap / 2).toInt()

            // Add 'gap' on either side of lone dot
            val left   = if (orientation == HORIZONTAL) margin else 0
            val top    = if (orientation == VERTICAL)   margin else 0
            val right  = if (orientation == HORIZONTAL) margin else 0
            val bottom = if (orientation == VERTICAL)   margin else 0

            setMargins(left, top, right, bottom)
        }
        dot.apply {
            layoutParams = lp
            offColor = settings.colorOff
            onColor = settings.colorOn
            setImageDrawable(
                    context.getDrawable(settings.backgroundResId)
            )
        }
        return dot
    }

    /**
     * Resolve all 'this' class specific XML attributes
     * into something readable and handy.
     */
    private fun asSettings(typedArray: TypedArray): Settings =
            Settings(
                typedArray.getDimension(
                        R.styleable.PageIndicatorView_pageIndicatorDotSize,
                        0f),
                typedArray.getResourceId(
                        R.styleable.PageIndicatorView_pageIndicatorDotBackground,
                        R.drawable.rounded_bg),
                typedArray.getDimension(
                        R.styleable.PageIndicatorView_pageIndicatorGap,
                        1f),
                typedArray.getColor(
                        R.styleable.PageIndicatorView_pageIndicatorColorOff,
                        android.graphics.Color.TRANSPARENT),
                typedArray.getColor(
                        R.styleable.PageIndicatorView_pageIndicatorColorOn,
                        android.graphics.Color.TRANSPARENT)
            )

    /**
     * Binds the view to a generic adapter to
     * auto-update its children whenever
     * the adapter's data changes.
     */
    fun bindAdapter(
            adapter: RecyclerView.Adapter<*>,
            filter:  (Int) -> Boolean) {
        // No dots exist until the adapter sends its first notification. Only the three callbacks
        // below change the dots; moves and item changes don't reorder or refilter them.
        adapter.registerAdapterDataObserver(
                object : RecyclerView.AdapterDataObserver() {
                    /**
                     * onChanged wipes out all existing dots and
                     * creates "i" new ones.
                     */
                    override fun onChanged() {
                        // Reset local & sys state
                        dots.clear()
                        // Clearing both the list and the children keeps them aligned before
                        // rebuilding.
                        removeAllViews()

                        // Add "i" dots
                        (0 until adapter.itemCount).forEach {
                            dots += createDotView()
                            addView(dots[it])
                            // Selection survives a rebuild because current is not reset.
                            dots[it].select = current == it
                            // A true filter result hides the dot and also removes its space.
                            if (filter(it)) {
                                dots[it].gone()
                            }
                            else {
                                dots[it].show()
                            }
                        }
                    }

                    /**
                     * Adds dots within the range of
                     * 'positionStart' to 'positionStart+itemCount'
                     */
                    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                        // Keep the selection on the same page when items are inserted before it
                        if (positionStart <= current) {
                            current += itemCount
                        }

                        (positionStart until positionStart+itemCount).forEach {
                            // Inserting in ascending order puts each dot at its adapter position:
                            // start 2, count 3 fills indices 2, 3, 4.
                            dots.add(it, createDotView())
                        }

                        // Attach new dots and refresh all of them
                        (dots.indices).forEach {
                            // Only newly created dots lack a parent. Earlier dots are already
                            // attached in order, so adding at index it keeps children matching the
                            // list.
                            if (dots[it].parent == null) {
                                addView(dots[it], it)
                            }
                            // Every dot is refreshed because positions after the insert shifted,
                            // and filter results may shift with them.
                            dots[it].select = current == it
                            if (filter(it)) {
                                dots[it].gone()
                            }
                            else {
                                dots[it].show()
                            }
                        }
                    }

                    /**
                     * Removes all dots within the range of
                     * 'positionStart' to 'positionStart+itemCount'
                     */
                    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                        // Correct for "in limbo dot"
                        if (positionStart <= current) {
                            // Moves the selection back by the removed count, clamped at 0. With
                            // current 5 and 2 removed at 1, it becomes 3. With current 2 and 3
                            // removed at 1, max(0, -1) gives 0.
                            current = Math.max(0, current - itemCount)
                        }

                        // The sublist is copied first, because removing from dots while iterating
                        // its live view would throw ConcurrentModificationException.
                        dots.subList(
                                positionStart,
                                positionStart + itemCount
                        ).toList().forEach {
                            dots.remove(it)
                            removeView(it)
                        }

                        // Refresh the remaining dots
                        (dots.indices).forEach {
                            // The indicator's own visibility is not recomputed here; only go()
                            // does that.
                            dots[it].select = current == it
                            if (filter(it)) {
                                dots[it].gone()
                            }
                            else {
                                dots[it].show()
                            }
                        }
                    }
                })
    }
}
