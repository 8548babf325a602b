/*
 * Formats a viewer count for display, choosing a plain, thousands or millions string resource by
 * size. The counts in thousands and millions are formatted by formatCount in the current locale.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.viewercount.presentation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.zendevia.common.getCurrentLocale
import com.zendevia.player.pager.livestreamplayer.R
import com.zendevia.player.pager.livestreamplayer.databinding.FwLivestreamPlayerViewViewerCountBinding
import kotlin.math.floor

internal class ViewerCountView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null
): FrameLayout(context, attr) {

    private val binding: FwLivestreamPlayerViewViewerCountBinding =
        FwLivestreamPlayerViewViewerCountBinding.inflate(
            LayoutInflater.from(context), this, true
        )

    lateinit var presenter: ViewerCountPresenter

    private fun setCount(count: Int) {
        when {
            // Counts below 1000, negative ones included, are shown in full using the locale's
            // digits.
            count < 1000 -> {
                val countString = String.format(getCurrentLocale(context), "%d", count)
                binding.count.text = context.getString(R.string.fw_livestream_player__viewer_count, countString)
            }
            count < 1_000_000 -> {
                // Dividing by 1000f keeps the fraction, so 1500 gives 1.5 and is shown as "1.5",
                // while 2000 gives 2.0 and is shown as "2".
                val countString = formatCount(count / 1_000f)
                binding.count.text = context.getString(R.string.fw_livestream_player__viewer_count_k, countString)
            }
            else -> {
                // For example, 2_500_000 becomes 2.5. Any count of a million or more takes this
                // branch.
                val countString = formatCount(count / 1_000_000f)
                binding.count.text = context.getString(R.string.fw_livestream_player__viewer_count_m, countString)
            }
        }
    }

    // Whole numbers are shown without a decimal place, others with one.
    fun formatCount(number: Float): String {
        // 1999 gives 1.999, which is not whole, so "%.1f" rounds it and it is shown as "2.0"
        // rather than "2".
        return if (number == floor(number)) {
            String.format(getCurrentLocale(context), "%.0f", number)
        } else {
            String.format(getCurrentLocale(context), "%.1f", number)
        }
    }

}
