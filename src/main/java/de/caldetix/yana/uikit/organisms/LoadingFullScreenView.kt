/*
 * Full-page loading state placed in a RecyclerView: it fills the list in both directions and
 * centres its content vertically. bind starts the inner loading view and shows or hides its title
 * and subtitle.
 */
package de.caldetix.yana.uikit.organisms

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import de.caldetix.yana.uikit.databinding.LoadingFullScreenViewBinding

@SuppressLint("ViewConstructor")
class LoadingFullScreenView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private val binding = LoadingFullScreenViewBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Bound to the same root as binding, so it reaches the same inner views.
     */
    private val loadingBinding = LoadingFullScreenViewBinding.bind(binding.root)

    init {
        layoutParams = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            RecyclerView.LayoutParams.MATCH_PARENT
        )
        orientation = VERTICAL
        gravity = Gravity.CENTER
    }

    fun bind(titleInfo: Boolean) {
        binding.loadingView.bind()
        // GONE rather than INVISIBLE, so with titleInfo false the title block takes no space and
        // the progress indicator stays centred alone.
        loadingBinding.loadingView.binding.titleSubtitle.visibility = if (titleInfo) VISIBLE else GONE
    }
}
