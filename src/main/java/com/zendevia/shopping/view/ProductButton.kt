/*
 * Shows a product icon with a count badge. bind loads the icon URL through an ImageLoader taken
 * from the main DI factory map, or shows the placeholder directly when there is no URL. The badge
 * appears only for counts above one. Its number is formatted with the current locale and gets a
 * trailing "+" above MAX_PRODUCTS_COUNT.
 */
package com.zendevia.shopping.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.zendevia.common.getCurrentLocale
import com.zendevia.di.common.Key
import com.zendevia.di.lazy.SynchronizedLazyImpl
import com.zendevia.di.mainFactories
import com.zendevia.di.parameter.ParametersHolder
import com.zendevia.imageloading.ImageLoader
import com.zendevia.shopping.R
import com.zendevia.shopping.databinding.FwShoppingBtnProductBinding

class ProductButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = FwShoppingBtnProductBinding.inflate(LayoutInflater.from(context), this)

    // Resolved lazily from the main DI graph with an empty qualifier and scope id
    private val imageLoader: ImageLoader by ParametersHolder().let { paramsHolder ->
        SynchronizedLazyImpl({
            mainFactories[Key(ImageLoader::class.java, "", "")]?.build(paramsHolder) as ImageLoader
        }, null)
    }

    fun bind(data: Data) {
        // The placeholder drawable is passed for both drawable arguments of load.
        data.iconUrl?.let { iconUrl ->
            imageLoader.load(
                iconUrl,
                binding.ivProductIcon,
                R.drawable.fw_shopping__product_placeholder,
                R.drawable.fw_shopping__product_placeholder
            )
        } ?: binding.ivProductIcon.setImageResource(R.drawable.fw_shopping__product_placeholder)
        // A count of 1 or less hides the badge, but its text is still updated.
        binding.tvCounter.visibility = if (data.count > 1) View.VISIBLE else View.GONE
        binding.tvCounter.text = getCounterText(data.count)
    }

    /**
     * The real count is kept before the "+": 9 gives "9", 10 gives "10+" and 12 gives "12+".
     */
    private fun getCounterText(count: Int) = buildString {
        append(String.format(context.getCurrentLocale(), "%d", count))
        if (count > MAX_PRODUCTS_COUNT) {
            append("+")
        }
    }

    data class Data(val count: Int, val iconUrl: String?)

    companion object {
        /**
         * Counts strictly greater than this value get the "+" suffix.
         */
        private const val MAX_PRODUCTS_COUNT = 9
    }
}
