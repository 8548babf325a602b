/*
 * Custom ConstraintLayout that shows an info title and a subtitle, both filled through bind.
 * Unlike its neighbours, it reads no XML attributes and has no default-argument constructor.
 */
package de.caldetix.yana.uikit.molecules

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import de.caldetix.yana.uikit.base.input.ViewValue
import de.caldetix.yana.uikit.databinding.InfoTitleSubtitleViewBinding

@SuppressLint("ViewConstructor")
class InfoTitleAndSubtitleView constructor(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    private val binding = InfoTitleSubtitleViewBinding.inflate(LayoutInflater.from(context), this)

    init {
        // Full width, but only as tall as its content, given as RecyclerView params.
        layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Both values are required, so neither text view is hidden here. Each value configures its own
     * view through applyTo.
     */
    fun bind(title: ViewValue<TextView>, subtitle: ViewValue<TextView>) {
        binding.infoTitle.apply {
            title.applyTo(this)
        }

        binding.infoSubtitle.apply {
            subtitle.applyTo(this)
        }
    }
}
