/*
 * Builds a vertical, centred row that shows an optional icon, a title, two subtitle lines and an
 * optional button, and can be used as a RecyclerView item. Content comes either from XML
 * attributes, read once at construction, or from an IconTextTextButtonItem passed to bind by a
 * list adapter. Both paths end in the public bind method, which sets each child's visibility and
 * content, resizes the icon and adjusts the button's layout.
 */
package de.caldetix.yana.uikit.organisms

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import de.caldetix.yana.recyclerview.IBindableView
import de.caldetix.yana.uikit.R
import de.caldetix.yana.uikit.base.input.ButtonText
import de.caldetix.yana.uikit.base.input.DrawableId
import de.caldetix.yana.uikit.base.input.ItemAction
import de.caldetix.yana.uikit.base.input.Text
import de.caldetix.yana.uikit.base.input.ViewValue
import de.caldetix.yana.uikit.base.input.isNotNull
import de.caldetix.yana.uikit.databinding.IconTextTextButtonViewBinding
import de.caldetix.yana.uikit.extension.show
import de.caldetix.yana.uikit.model.IconTextTextButtonItem
import de.caldetix.yana.uikit.molecules.ButtonView
import de.caldetix.yana.uikit.styles.ButtonStyle
import de.caldetix.yana.uikit.styles.getButtonStyle

class IconTextTextButtonView constructor(
    context: Context,
    attrs: AttributeSet? = null) :
    LinearLayout(context, attrs),
    IBindableView<IconTextTextButtonItem> {

    /**
     * Inflating with this view as the root puts the layout's children directly inside this
     * LinearLayout, so no extra wrapper level is added.
     */
    private val binding: IconTextTextButtonViewBinding =
        IconTextTextButtonViewBinding.inflate(LayoutInflater.from(context), this)

    init {
        // Full width with wrapped height makes the view fit as a list row; a parent that assigns
        // its own params replaces these.
        layoutParams = RecyclerView.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        orientation = VERTICAL
        gravity = Gravity.CENTER

        // Attributes are read only when the view is created from XML; views built in code stay
        // empty until bind is called.
        attrs?.let { setAttributes(it) }
    }

    private fun setAttributes(attrs: AttributeSet) {
        context.obtainStyledAttributes(
                attrs, R.styleable.IconTextTextButtonView).apply {
            // A missing iconRes yields 0, which bind treats as "no icon" and hides the image.
            val imageResourceId = getResourceId(R.styleable.IconTextTextButtonView_iconRes, 0)
            val title = getString(R.styleable.IconTextTextButtonView_title)
            val subtitle = getString(R.styleable.IconTextTextButtonView_subtitle)
            val buttonText = getString(R.styleable.IconTextTextButtonView_buttonText)
            val buttonStyle = getButtonStyle(R.styleable.IconTextTextButtonView_buttonIsPrimary, this)
            // A missing iconStyle returns -1 and falls back to SMALL; a value such as 1 is used as
            // an ordinal, selecting the second declared IconStyle.
            val iconStyle = getInt(R.styleable.IconTextTextButtonView_iconStyle, -1)
            val iconStyleUi =
                if (iconStyle >= 0)
                    de.caldetix.yana.uikit.styles.IconStyle.values()[iconStyle]
                else de.caldetix.yana.uikit.styles.IconStyle.SMALL
            val subtitleSecondLine = getString(R.styleable.IconTextTextButtonView_subtitleSecondLine)

            // Every string is wrapped even when it is null, so from XML buttonText is never null
            // and the button branch of bind always runs.
            bind(
                    iconId = DrawableId(imageResourceId),
                    iconStyle = iconStyleUi,
                    title = Text(title),
                    subtitle = Text(subtitle),
                    subtitleSecondLine = Text(subtitleSecondLine),
                    buttonText = ButtonText(buttonText),
                    buttonStyle = buttonStyle)

            // Recycling comes after bind because every value has already been read from the
            // TypedArray.
            recycle()
        }
    }

    fun bind(
        iconId: ViewValue<ImageView>? = null,
        iconStyle: de.caldetix.yana.uikit.styles.IconStyle = de.caldetix.yana.uikit.styles.IconStyle.SMALL,
        title: ViewValue<TextView>? = null,
        subtitle: ViewValue<TextView>? = null,
        subtitleSecondLine: ViewValue<TextView>? = null,
        buttonText: ViewValue<android.widget.Button>? = null,
        buttonStyle: ButtonStyle = ButtonStyle.TEXT,
        action: ItemAction? = null
    ) {
        // The icon is visible only when an id is given and it is not DrawableId(0); the check
        // relies on DrawableId equality.
        binding.icon.show(iconId != null && iconId != DrawableId(0))
        iconId?.applyTo(binding.icon)

        // The size is applied on every bind, even when the icon is hidden.
        setIconSize(iconStyle)

        binding.titleTv.show(title.isNotNull())
        title?.applyTo(binding.titleTv)

        binding.subtitleTv.show(subtitle.isNotNull())
        subtitle?.applyTo(binding.subtitleTv)

        binding.subtitleSecondTv.show(subtitleSecondLine.isNotNull())
        subtitleSecondLine?.applyTo(binding.subtitleSecondTv)

        // Without button text, the button keeps whatever layout and content an earlier bind gave
        // it.
        if (buttonText != null) {
            binding.button.adjustLayout(
                iconStyle, buttonStyle, subtitle, subtitleSecondLine)
            binding.button.bind(buttonText, buttonStyle, action)
        }
    }

    private fun setIconSize(iconStyle: de.caldetix.yana.uikit.styles.IconStyle) {
        val params = binding.icon.layoutParams

        // SMALL and MEDIUM map to their own dimensions; every other style, BIG included, uses the
        // big size.
        val size = context.resources.run {
            val dimen = when (iconStyle) {
                de.caldetix.yana.uikit.styles.IconStyle.SMALL ->
                    R.dimen.small_icon_text_button_view_size
                de.caldetix.yana.uikit.styles.IconStyle.MEDIUM ->
                    R.dimen.medium_icon_text_button_view_size
                else -> R.dimen.big_icon_text_button_view_size
            }
            getDimensionPixelSize(dimen)
        }

        // These are the same params object as params, so both width and height end up on the
        // icon's params.
        binding.icon.layoutParams.width = size
        params.height = size
    }

    // Big icons get a full-screen layout with extra top margins for the button and subtitle.
    private fun ButtonView.adjustLayout(
        iconStyle: de.caldetix.yana.uikit.styles.IconStyle,
        buttonStyle: ButtonStyle,
        subtitle: ViewValue<TextView>?,
        subtitleSecondLine: ViewValue<TextView>?
    ) {
        // Only BIG replaces the button's and the subtitle's params with new ones that have top
        // margins; other styles leave the existing params in place.
        if (iconStyle == de.caldetix.yana.uikit.styles.IconStyle.BIG) {
            val layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
            val marginTop = this@IconTextTextButtonView.context.resources
                .getDimensionPixelSize(R.dimen.full_Screen_button_margin_top)
            layoutParams.setMargins(0, marginTop, 0, 0)
            this.layoutParams = layoutParams

            val subtitleMarginTop = this@IconTextTextButtonView.context.resources
                .getDimensionPixelSize(R.dimen.full_Screen_subtitle_margin_top)
            val subtitleLayoutParams = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
            subtitleLayoutParams.setMargins(0, subtitleMarginTop, 0, 0)
            binding.subtitleTv.layoutParams = subtitleLayoutParams
        }

        // The width is set after the BIG block so that it also applies to the newly created
        // params: CONTAINED fills the row, other styles wrap their content.
        if (buttonStyle == ButtonStyle.CONTAINED) {
            this.layoutParams.width = MATCH_PARENT
        } else {
            this.layoutParams.width = WRAP_CONTENT
        }
    }

    /**
     * The adapter path is the only one that passes a click action to the button.
     */
    override fun bind(model: IconTextTextButtonItem) {
        bind(
            iconId = model.imageResourceId,
            iconStyle = model.iconStyle,
            title = model.title,
            subtitle = model.subtitle,
            subtitleSecondLine = model.subtitleSecondLine,
            buttonText = model.buttonText,
            buttonStyle = model.buttonStyle,
            action = model.action)
    }

    /**
     * The view holds nothing that needs releasing.
     */
    override fun dispose() {
    }
}
