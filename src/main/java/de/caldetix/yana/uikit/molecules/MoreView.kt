/*
 * Custom ConstraintLayout for a clickable card with a title, a subtitle and a call to action. The
 * text properties read and write the inflated text views directly. licensed switches the colours
 * of all texts, the call-to-action icon and the background between two schemes. Until licensed is
 * called, the layout's own colours apply.
 */
package de.caldetix.yana.uikit.molecules

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import de.caldetix.yana.uikit.R
import de.caldetix.yana.uikit.databinding.MoreViewBinding
import de.caldetix.yana.uikit.extension.color
import de.caldetix.yana.uikit.extension.tint

class MoreView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Replaceable callback. The click listener set in init looks it up at each click, so assigning
     * it later still takes effect.
     */
    var onClick: () -> Unit = {}

    private val binding = MoreViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        setOnClickListener {
            onClick()
        }
    }

    var title: CharSequence
        get() = binding.title.text
        set(value) {
            binding.title.text = value
        }

    var subtitle: CharSequence
        get() = binding.subtitle.text
        set(value) {
            binding.subtitle.text = value
        }

    var callToAction: CharSequence
        get() = binding.callToAction.text
        set(value) {
            binding.callToAction.text = value
        }

    /**
     * True gives on-primary title, call to action and icon, with a medium-emphasis on-primary
     * subtitle, over the licensed background. False gives a primary title and a medium-emphasis
     * on-surface subtitle, call to action and icon, over the plain rounded background.
     */
    fun licensed(isLicensed: Boolean) {
        binding.title.setTextColor(
            color(
                if (isLicensed) R.color.masterOnPrimary else R.color.masterPrimary
            )
        )
        binding.subtitle.setTextColor(
            color(
                if (isLicensed) {
                    R.color.masterOnPrimaryMediumEmphasis
                } else {
                    R.color.masterOnSurfaceMediumEmphasis
                }
            )
        )
        binding.callToAction.setTextColor(
            color(
                if (isLicensed) {
                    R.color.masterOnPrimary
                } else {
                    R.color.masterOnSurfaceMediumEmphasis
                }
            )
        )
        binding.callToActionIcon.tint(
            color(
                if (isLicensed) {
                    R.color.masterOnPrimary
                } else {
                    R.color.masterOnSurfaceMediumEmphasis
                }
            )
        )
        binding.root.setBackgroundResource(
            if (isLicensed) {
                R.drawable.landing_read_more_licensed_rounded_background
            } else {
                R.drawable.landing_read_more_rounded_background
            }
        )
    }
}
