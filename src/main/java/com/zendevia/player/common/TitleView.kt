/*
 * A FrameLayout that inflates its title layout at construction and lets callers replace the shown
 * text.
 */
package com.zendevia.player.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.zendevia.player.common.databinding.FwPlayerCommonViewTitleBinding

class TitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Inflating with attachToParent true adds the layout as this view's child at once, so setTitle
     * works right after construction.
     */
    private val binding = FwPlayerCommonViewTitleBinding.inflate(LayoutInflater.from(context), this, true)

    fun setTitle(title: String) {
        binding.title.text = title
    }

}
