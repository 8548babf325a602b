package de.caldetix.yana.uikit.molecules

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import de.caldetix.yana.uikit.R
import de.caldetix.yana.uikit.base.input.ViewValue
import de.caldetix.yana.uikit.base.input.toTextOrNull
import de.caldetix.yana.uikit.databinding.ImageLabelViewBinding
import de.caldetix.yana.uikit.extension.show

class ImageLabelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ImageLabelViewBinding.inflate(LayoutInflater.from(context), this, true)

    val imageView: ImageView
        get() = binding.image

    init {
        // RecyclerView.LayoutParams let this view be used directly as a list item, filling the
        // parent in both directions.
        layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT)

        attrs?.let { setAttributes(it) }
    }

    private fun setAttributes(attrs: AttributeSet) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ImageLabelView)

        val labelText = typedArray.getString(R.styleable.ImageLabelView_labelText).toTextOrNull()

        bind(labelText)

        // Recycled only after binding, so the label string has already been read.
        typedArray.recycle()
    }

    /**
     * A null label hides the label view and leaves its old text in place. A non-null label shows
     * the view and applies the value to it.
     */
    fun bind(label: ViewValue<TextView>?) {
        binding.label.apply {
            show(show = label != null)

            label?.applyTo(this)
        }
    }
}
