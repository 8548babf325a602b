/*
 * Card view for an article's bottom section that inflates its layout into itself and fills its
 * RecyclerView parent in both directions. When XML attributes are given, it binds the initial
 * title, subtitle, discover-button visibility and read-it-later selection from them. Callers later
 * rebind the same child views through bind and attach click handlers through setListeners, each
 * handler running the supplied action's callback.
 */
package de.caldetix.yana.uikit.molecules

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import de.caldetix.yana.uikit.R
import de.caldetix.yana.uikit.base.input.ItemAction
import de.caldetix.yana.uikit.base.input.Text
import de.caldetix.yana.uikit.base.input.ViewValue
import de.caldetix.yana.uikit.extension.show

class BottomArticleCardView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(
        context,
        attrs,
        defStyleAttr) {

    init {
        ViewGroup.inflate(context, R.layout.bottom_article_view, this)
        // Setting params here makes the card match its parent's size even when it is created in
        // code without params.
        layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.MATCH_PARENT)
        attrs?.let(this::setAttributes)
    }

    private fun setAttributes(attrs: AttributeSet) {
        // Unset booleans default to false, and a missing title or subtitle reaches Text as null;
        // apply returns the TypedArray so run can recycle it once binding is done.
        context.obtainStyledAttributes(
                attrs,
                R.styleable.BottomArticleCardView)
                .apply {
                    val showDiscoverBt = getBoolean(R.styleable.BottomArticleCardView_showDiscoverBt, false)
                    val title = getString(R.styleable.BottomArticleCardView_title)
                    val subtitle = getString(R.styleable.BottomArticleCardView_subtitle)
                    val isRilSelected = getBoolean(R.styleable.BottomArticleCardView_isRilSelected, false)
                    bind(Text(title), Text(subtitle), showDiscoverBt, isRilSelected)
                }
                .run { recycle() }
    }

    /**
     * A null action leaves the matching button's current listener in place, so listeners can be
     * set selectively; repeated calls replace the listeners for every non-null action.
     */
    fun setListeners(
            discoverItemAction: ItemAction?,
            readItLaterItemAction: ItemAction?,
            shareItemAction: ItemAction?,
            moreItemAction: ItemAction?
    ) {
        discoverItemAction?.apply {
            findViewById<ImageView>(R.id.discover_button)
                    .setOnClickListener({ actionCallback.invoke() })
        }

        readItLaterItemAction?.apply {
            findViewById<ImageView>(R.id.read_it_later_button)
                    .setOnClickListener {
                        // Selecting the card also propagates the state to its children
                        this@BottomArticleCardView.isSelected =
                                !(findViewById<ImageView>(R.id.read_it_later_button)?.isSelected ?: false)
                        actionCallback.invoke()
                    }
        }

        shareItemAction?.apply {
            findViewById<ImageView>(R.id.share_button)
                    .setOnClickListener({ actionCallback.invoke() })
        }

        moreItemAction?.apply {
            findViewById<ImageView>(R.id.more_button)
                    .setOnClickListener { actionCallback.invoke() }
        }
    }

    /**
     * Updates only the child views and leaves the card's own selection as it is; the read-it-later
     * button's selection is written directly.
     */
    fun bind(
            title: ViewValue<TextView>,
            subtitle: ViewValue<TextView>,
            showDiscoverBt: Boolean,
            isRilSelected: Boolean
    ) {
        findViewById<TextView>(R.id.bottom_title)
                .apply {
                    title.applyTo(this)
                }

        findViewById<TextView>(R.id.bottom_subtitle)
                .apply {
                    subtitle.applyTo(this)
                }

        findViewById<ImageView>(R.id.discover_button)
                .apply {
                    show(showDiscoverBt)
                }

        findViewById<ImageView>(R.id.read_it_later_button)
                .apply {
                    isSelected = isRilSelected
                }
    }

}
