/*
 * Compound LinearLayout that inflates the badge layout into itself and exposes the badge text and
 * the plus marker's visibility as properties. Both properties read and write the bound child views
 * directly.
 */
package de.caldetix.yana.internal.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import de.caldetix.yana.common.utils.kotlin.isVisible
import de.caldetix.yana.common.utils.kotlin.setIsVisible
import de.caldetix.yana.databinding.BadgeRilBinding

class BadgeRil @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Passing this as the parent attaches the inflated children to this view.
     */
    private val binding: BadgeRilBinding = BadgeRilBinding.inflate(LayoutInflater.from(context), this)

    var badgeNumber: String
            get() = binding.badge.text.toString()
            set(badgeCount) { binding.badge.text = badgeCount }

    var badgePlusVisible: Boolean
        get() = binding.badgePlus.isVisible()
        set(isVisible) { binding.badgePlus.setIsVisible(isVisible) }
}
