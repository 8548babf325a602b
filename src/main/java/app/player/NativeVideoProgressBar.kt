/*
 * Inflates a seek-bar layout into a LinearLayout that stretches across the bottom of a
 * RelativeLayout parent and serves as a read-only ProgressView.
 */
package app.player

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import de.caldetix.yana.R
import de.caldetix.yana.databinding.NativeVideoPlayerProgressBarLayoutBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

internal class NativeVideoProgressBar(
    context: Context
) : LinearLayout(context), ProgressView {

    val scope = CoroutineScope(Dispatchers.Main)

    /**
     * Inflated without attaching, so the init block must add the root itself.
     */
    @JvmField val binding = NativeVideoPlayerProgressBarLayoutBinding.inflate(LayoutInflater.from(context), this, false)

    override val view: View
        get() = this

    init {
        addView(binding.root)

        // These rules take effect only if the parent is a RelativeLayout; in any other parent the
        // params are treated as plain width and height.
        val params = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        layoutParams = params
        // The bar only displays progress; it can't be dragged.
        binding.seekBar.thumb = null
        binding.seekBar.isEnabled = false
    }
}
