/*
 * A call-to-action button view that inflates its layout into itself and draws a UiState. The state
 * sets the loader and dim-overlay visibility, the label, whether the button is enabled and the
 * loader tint. Taps on the inner button go through setOnSingleClick and reach whichever listener
 * was last passed to setOnClickListener.
 */
package com.zendevia.shopping.internal.view

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.zendevia.shopping.R
import com.zendevia.shopping.ShoppingCtaButtonOptions.Text
import com.zendevia.shopping.databinding.FwShoppingBtnCtaButtonBinding
import com.zendevia.utility.setOnSingleClick

internal class ShoppingCtaButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = FwShoppingBtnCtaButtonBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    /**
     * Set only through setOnClickListener. While null, taps on the inner button do nothing.
     */
    private var clickListener: OnClickListener? = null

    init {
        binding.button.setOnSingleClick { clickListener?.onClick(it) }
    }

    fun updateState(state: UiState) {
        binding.loader.visibility = if (state.isLoaderVisible) View.VISIBLE else View.GONE
        binding.dimOverlay.visibility = if (state.isDimOverlayVisible) View.VISIBLE else View.GONE

        binding.button.text = when (state.text) {
            Text.ADD_TO_CART -> context.getString(R.string.fw_shopping__add_to_cart)
            Text.SHOP_NOW -> context.getString(R.string.fw_shopping__shop_now)
            // NONE leaves the button with an empty label.
            Text.NONE -> ""
        }
        // When isClickAllowed is false the inner button is disabled, so taps are not forwarded
        // even if a listener is set.
        binding.button.isEnabled = state.isClickAllowed

        binding.loader.indeterminateTintList = ColorStateList.valueOf(state.loaderColor)
    }

    override fun setOnClickListener(l: OnClickListener?) {
        // The same listener is also registered on the frame itself, in addition to being stored
        // for the inner button.
        super.setOnClickListener(l)
        clickListener = l
    }

    /**
     * loaderColor has no default, so every state must supply a color int, which updateState
     * applies as the loader tint.
     */
    data class UiState(
        val text: Text = Text.ADD_TO_CART,
        val isLoaderVisible: Boolean = false,
        val isDimOverlayVisible: Boolean = false,
        val isClickAllowed: Boolean = false,
        val isPdpLinkVisible: Boolean = true,
        val loaderColor: Int
    )
}
