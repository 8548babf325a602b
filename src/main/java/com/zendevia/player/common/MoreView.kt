/*
 * A view wrapping a single image that runs a caller-supplied action when tapped. The click is
 * handled through the setOnSingleClick helper on the image, not on this FrameLayout itself.
 */
package com.zendevia.player.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.zendevia.player.common.databinding.FwPlayerCommonViewMoreBinding
import com.zendevia.utility.setOnSingleClick

internal class MoreView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val binding = FwPlayerCommonViewMoreBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * This takes a Kotlin lambda, so it is an overload and not an override of
     * View.setOnClickListener; the handler is attached to imgMore only.
     */
    fun setOnClickListener(onClick: () -> Unit) {
        binding.imgMore.setOnSingleClick {
            onClick()
        }
    }
}
