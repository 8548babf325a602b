/*
 * Lays out an icon beside a regular and a bold text, filled either from XML attributes or from a
 * CircleIconTextRowItem when used as a row in a recycler adapter. Both paths end in the ViewValue
 * bind, which always sets the icon. It shows each text only when a value is given and wires an
 * optional click action.
 */
package de.caldetix.yana.uikit.molecules

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import de.caldetix.yana.recyclerview.IBindableView
import de.caldetix.yana.uikit.R
import de.caldetix.yana.uikit.base.input.DrawableId
import de.caldetix.yana.uikit.base.input.ItemAction
import de.caldetix.yana.uikit.base.input.ViewValue
import de.caldetix.yana.uikit.base.input.toTextOrNull
import de.caldetix.yana.uikit.databinding.IconTextViewBinding
import de.caldetix.yana.uikit.extension.show
import de.caldetix.yana.uikit.model.CircleIconTextRowItem

/**
 * A reusable view for an icon, a text and a second bold text
 */
class CircleIconTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle), IBindableView<CircleIconTextRowItem> {

    /**
     * Inflated with attachToRoot true, so the layout's views become children of this LinearLayout.
     */
    private val binding: IconTextViewBinding =
        IconTextViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Full width and content height, so rows stack one under another in a list.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        attrs?.let { setAttributes(it) }
    }

    private fun setAttributes(attrs: AttributeSet) =
        with(context.obtainStyledAttributes(attrs, R.styleable.CircleIconTextView)) {

            // A null result from toTextOrNull makes bind hide the matching text view.
            val title = getString(R.styleable.CircleIconTextView_title).toTextOrNull()
            val titleBold = getString(R.styleable.CircleIconTextView_titleBold).toTextOrNull()
            // Without iconRes the id is 0. DrawableId still receives it, and bind still applies it
            // to the icon.
            val iconResourceId = getResourceId(R.styleable.CircleIconTextView_iconRes, 0)
            val imageResource = DrawableId(iconResourceId)

            bind(
                iconRes = imageResource,
                title = title,
                titleBold = titleBold
            )

            recycle()
        }

    fun bind(iconRes: ViewValue<ImageView>, title: ViewValue<TextView>? = null,
        titleBold: ViewValue<TextView>? = null, action: ItemAction? = null
    ) {

        iconRes.applyTo(binding.iconView)

        // Visibility is set on every call, so a recycled row whose new item has a null text hides
        // the text left over from its previous item.
        binding.titleTv.show(title != null)
        title?.applyTo(binding.titleTv)

        binding.titleBoldTv.show(titleBold != null)
        titleBold?.applyTo(binding.titleBoldTv)

        // bind action
        isClickable = action != null
        // With no action the row is made unclickable and no new listener is set.
        action?.let { click -> setOnClickListener { click.actionCallback() } }
    }

    /**
     * Maps the row model's fields one to one onto the ViewValue bind, so list rows and XML-built
     * views share the same display rules.
     */
    override fun bind(model: CircleIconTextRowItem) {
        bind(
            iconRes = model.imageResourceId,
            title = model.title,
            titleBold = model.titleBold,
            action = model.action
        )
    }

    override fun dispose() {}
}
