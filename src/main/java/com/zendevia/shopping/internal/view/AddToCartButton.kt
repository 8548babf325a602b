/*
 * Wraps an inflated add-to-cart layout in a FrameLayout and forwards clicks on its inner button to
 * the listener set through setOnClickListener. UiState groups the text resource and the loader,
 * dim-overlay and click-allowed flags for this button.
 */
package com.zendevia.shopping.internal.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.annotation.StringRes

import com.zendevia.shopping.databinding.FwShoppingBtnAddToCartBinding
import com.zendevia.utility.setOnSingleClick

internal class AddToCartButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding: FwShoppingBtnAddToCartBinding =
        FwShoppingBtnAddToCartBinding.inflate(LayoutInflater.from(context), this, true)
    private var clickListener: OnClickListener? = null

    init {
        binding.button.setOnSingleClick { clickListener?.onClick(it) }
    }

    /**
     * The listener is kept as well as set on the frame, so clicks on the inner button reach the
     * same listener; passing null clears both.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        super.setOnClickListener(l)
        clickListener = l
    }

    data class UiState(
        @StringRes val textRes: Int? = null,
        val isLoaderVisible: Boolean = false,
        val isDimOverlayVisible: Boolean = false,
        val isClickAllowed: Boolean = false,
    )
}
