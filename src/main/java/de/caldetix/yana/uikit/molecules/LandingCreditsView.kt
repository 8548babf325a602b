/*
 * Custom ConstraintLayout holding a single credit text view. Its content comes from the image XML
 * attribute or from bind. The binding is public, so callers can reach the inflated views directly.
 */
package de.caldetix.yana.uikit.molecules

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import de.caldetix.yana.uikit.R
import de.caldetix.yana.uikit.base.input.Text
import de.caldetix.yana.uikit.databinding.LandingCreditsBinding

class LandingCreditsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding = LandingCreditsBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        attrs?.let { setAttributes(it) }
    }

    fun bind(image: Text) {
        image.applyTo(binding.imageCredit)
    }

    private fun setAttributes(attrs: AttributeSet) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.LandingCreditsView)

        // The raw attribute string, which may be absent, is wrapped as a Text as it stands. It
        // must be read before the recycle call below.
        val image = Text(typedArray.getString(R.styleable.LandingCreditsView_image))

        bind(image)

        typedArray.recycle()
    }
}
