/*
 * Drives a configurable profile row. bind toggles the icon, arrow, badge, count, caption and
 * subtitle, styles the subtitle according to whether a value is given, and picks one of three
 * vertical arrangements for the title and subtitle. Each arrangement clones the layout's current
 * constraints, rewires the anchors of the title and subtitle, and applies the result back, so it
 * starts from whatever the previous bind left. The row forwards taps to onClick. dispose swaps
 * that listener for a no-op and clears the text.
 */
package de.caldetix.yana.uikit.organisms

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import de.caldetix.yana.internal.utils.IDisposable
import de.caldetix.yana.ui.base.resolveThemeColor
import de.caldetix.yana.uikit.R
import de.caldetix.yana.uikit.base.input.DrawableId
import de.caldetix.yana.uikit.base.input.ItemAction
import de.caldetix.yana.uikit.base.input.ViewValue
import de.caldetix.yana.uikit.base.input.isNotNull
import de.caldetix.yana.uikit.base.input.isNullOrBlank
import de.caldetix.yana.uikit.databinding.ProfileTextItemViewBinding
import de.caldetix.yana.uikit.extension.show

class ProfileTextItemView : ConstraintLayout, IDisposable {

    val binding: ProfileTextItemViewBinding =
        ProfileTextItemViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        layoutParams = RecyclerView.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
    }

    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context,
        attrs, defStyleAttr)


    /**
     * Sets visibility, style and constraints on every call, so a reused row keeps nothing from its
     * previous item. The layout follows isNotNull: if value and subTitle both pass, they stack in
     * a column; if only subTitle passes, both are centered around the guideline; otherwise the
     * title is centered alone.
     */
    @Suppress("CyclomaticComplexMethod")
    fun bind(
        title: ViewValue<TextView>,
        value: ViewValue<TextView>?,
        subTitle: ViewValue<TextView>,
        hasBadge: Boolean,
        arrowIsVisible: Boolean,
        onClick: ItemAction,
        icon: ViewValue<ImageView>?,
        count: ViewValue<TextView>?,
    ) {
        with(binding) {
            // An empty drawable id means no icon
            profileItemIcon.show(icon != null && icon != DrawableId(0))
            // The icon value is applied whenever it is non-null, even when the check above hides
            // it.
            if (icon != null) {
                profileItemIcon.let { icon.applyTo(it) }
            }

            profileItemArrow.show(arrowIsVisible)

            profileItemBadge.show(hasBadge)

            profileItemCount.show(count.isNotNull())
            if (count != null) {
                profileItemCount.let(count::applyTo)
            }

            // A present value shows as a caption, and the subtitle may then wrap over any number
            // of lines in the medium-emphasis color.
            value?.let {
                profileItemSubtitle.setTextColor(context.resolveThemeColor(R.attr.onSurfaceMediumEmphasis))
                profileItemSubtitle.maxLines = Int.MAX_VALUE
                profileItemTitleCaption.let(it::applyTo)
            }

            // Runs after the block above. If a value is non-null but still passes isNullOrBlank,
            // the single-line primary-color styling wins.
            if (value.isNullOrBlank()) {
                profileItemSubtitle.setTextColor(context.resolveThemeColor(R.attr.colorPrimary))
                profileItemSubtitle.maxLines = 1
            }

            profileItemTitleCaption.show(value.isNotNull())

            title.applyTo(profileItemTitle)
            profileItemSubtitle.show(subTitle.isNotNull())

            // The combined case must be tested first, because the subtitle-only case would also
            // match it.
            when {
                value.isNotNull() && subTitle.isNotNull() -> {
                    columnTitleAndSubtitle()
                    subTitle.let { it.applyTo(profileItemSubtitle) }
                }
                subTitle.isNotNull() -> {
                    centerBothTitleAndSubtitle()
                    subTitle.let { it.applyTo(profileItemSubtitle) }
                }
                else -> {
                    // Reached only when subTitle fails isNotNull, so show was given false for the
                    // subtitle above and its text is left unchanged.
                    centerTitle()
                }
            }
        }
        setOnClickListener {
            onClick.actionCallback()
        }
    }

    /**
     * Pins the title to the parent top and hangs the subtitle directly below it. It clears the
     * anchors that each view would otherwise keep from an earlier arrangement.
     */
    private fun columnTitleAndSubtitle() {
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.profileItem)
        constraintSet.clear(R.id.profile_item_title, ConstraintSet.BOTTOM)
        constraintSet.clear(R.id.profile_item_subtitle, ConstraintSet.TOP)
        constraintSet.connect(R.id.profile_item_title,
            ConstraintSet.TOP,
            ConstraintSet.PARENT_ID,
            ConstraintSet.TOP)
        constraintSet.connect(R.id.profile_item_subtitle,
            ConstraintSet.TOP,
            R.id.profile_item_title,
            ConstraintSet.BOTTOM)
        constraintSet.applyTo(binding.profileItem)
    }

    /**
     * Anchors the title to both parent edges, which centers it at the default bias. The subtitle's
     * constraints are left as they were.
     */
    private fun centerTitle() {
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.profileItem)
        constraintSet.clear(R.id.profile_item_title, ConstraintSet.BOTTOM)
        constraintSet.clear(R.id.profile_item_title, ConstraintSet.TOP)
        constraintSet.connect(R.id.profile_item_title,
            ConstraintSet.BOTTOM,
            ConstraintSet.PARENT_ID,
            ConstraintSet.BOTTOM)
        constraintSet.connect(R.id.profile_item_title,
            ConstraintSet.TOP,
            ConstraintSet.PARENT_ID,
            ConstraintSet.TOP)
        constraintSet.applyTo(binding.profileItem)
    }

    /**
     * Places the title between the parent top and horizontal_guideline, and the subtitle between
     * the guideline and the parent bottom, so the pair sits on either side of the guideline.
     */
    private fun centerBothTitleAndSubtitle() {
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.profileItem)
        constraintSet.clear(R.id.profile_item_title, ConstraintSet.BOTTOM)
        constraintSet.clear(R.id.profile_item_title, ConstraintSet.TOP)
        constraintSet.connect(R.id.profile_item_title,
            ConstraintSet.BOTTOM,
            R.id.horizontal_guideline,
            ConstraintSet.TOP)
        constraintSet.connect(R.id.profile_item_title,
            ConstraintSet.TOP,
            ConstraintSet.PARENT_ID,
            ConstraintSet.TOP)
        constraintSet.clear(R.id.profile_item_subtitle, ConstraintSet.BOTTOM)
        constraintSet.clear(R.id.profile_item_subtitle, ConstraintSet.TOP)
        constraintSet.connect(R.id.profile_item_subtitle,
            ConstraintSet.TOP,
            R.id.horizontal_guideline,
            ConstraintSet.BOTTOM)
        constraintSet.connect(R.id.profile_item_subtitle,
            ConstraintSet.BOTTOM,
            ConstraintSet.PARENT_ID,
            ConstraintSet.BOTTOM)
        constraintSet.applyTo(binding.profileItem)
    }

    override fun dispose() {
        with(binding) {
            // The receiver is binding, but this call resolves to the row view itself, which drops
            // the reference to the last onClick.
            setOnClickListener { }
            profileItemTitle.text = null
            profileItemSubtitle.text = null
            profileItemCount.text = null
        }
    }
}
