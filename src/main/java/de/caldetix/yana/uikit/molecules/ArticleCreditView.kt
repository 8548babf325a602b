/*
 * Shows an image credit text in a constraint layout whose views are inflated into this view at
 * construction. The imageCredit XML attribute and later bind calls both set the text through
 * Text.applyTo.
 */
package de.caldetix.yana.uikit.molecules

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import de.caldetix.yana.uikit.R
import de.caldetix.yana.uikit.base.input.Text
import de.caldetix.yana.uikit.databinding.ArticleCreditBinding

class ArticleCreditView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    val binding: ArticleCreditBinding = ArticleCreditBinding.inflate(
        LayoutInflater.from(
            context
        ),
        this
    )

    /**
     * Exposes the layout's text guideline so callers can constrain other views against it.
     */
    val guidelineText: Guideline get() = binding.guidelineText

    init {
        attrs?.let { setAttributes(it) }
    }

    fun bind(image: Text) = with(binding.imageCredit) {
        image.applyTo(this)
    }

    private fun setAttributes(attrs: AttributeSet) =
        with(context.obtainStyledAttributes(attrs, R.styleable.ArticleCreditView)) {

            bind(
                image = Text(
                    getString(R.styleable.ArticleCreditView_imageCredit)
                )
            )

            // Frees the TypedArray once the attribute is read; it must not be used after this.
            recycle()
        }
}
