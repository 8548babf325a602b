/*
 * Shows one of two Material buttons from the inflated layout, chosen by ButtonStyle: CONTAINED
 * uses the primary button and every other style uses the secondary one. XML attributes go through
 * bind just as calls from code do. setupButton makes the chosen button visible, applies its text
 * and wires an optional click action.
 */
package de.caldetix.yana.uikit.molecules

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import com.google.android.material.button.MaterialButton
import de.caldetix.yana.uikit.R
import de.caldetix.yana.uikit.base.input.ButtonText
import de.caldetix.yana.uikit.base.input.ItemAction
import de.caldetix.yana.uikit.base.input.ViewValue
import de.caldetix.yana.uikit.databinding.ButtonViewBinding
import de.caldetix.yana.uikit.extension.show
import de.caldetix.yana.uikit.styles.ButtonStyle
import de.caldetix.yana.uikit.styles.getButtonStyle

class ButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val binding: ButtonViewBinding =
        ButtonViewBinding.inflate(LayoutInflater.from(context), this)

    init {
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        attrs?.let { setAttributes(it) }
    }

    private fun setAttributes(attrs: AttributeSet) =
        with(context.obtainStyledAttributes(attrs, R.styleable.ButtonView)) {

            val text = getString(R.styleable.ButtonView_buttonText)
            // getButtonStyle turns the buttonIsPrimary attribute into a ButtonStyle and reads the
            // TypedArray itself, so it must run before recycle.
            val buttonStyle = getButtonStyle(R.styleable.ButtonView_buttonIsPrimary, this)

            bind(
                buttonText = ButtonText(text),
                buttonStyle = buttonStyle
            )

            recycle()
        }

    /**
     * Without a style the secondary button is used, since TEXT is not CONTAINED. bind never hides
     * the other button, so binding twice with different styles leaves both shown.
     */
    fun bind(buttonText: ViewValue<Button>, buttonStyle: ButtonStyle = ButtonStyle.TEXT,
             action: ItemAction? = null) {

        when (buttonStyle) {
            ButtonStyle.CONTAINED -> setupButton(binding.primaryActionBtn, buttonText, action)

            else -> setupButton(binding.secondaryActionBtn, buttonText, action)
        }
    }

    private fun setupButton(button: MaterialButton, value: ViewValue<Button>, action: ItemAction?) = with(button) {

        // show view
        show(true)

        // bind text
        value.applyTo(this)

        // bind action
        isClickable = action != null
        // A null action makes the button unclickable and adds no listener.
        action?.let { clickAction -> setOnClickListener { clickAction.actionCallback() } }
    }
}
