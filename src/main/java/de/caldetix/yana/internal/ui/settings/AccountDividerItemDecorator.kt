/*
 * Narrows the inherited divider for the account list: it starts at the profile start/end padding
 * and ends the end padding short of the parent's right edge.
 */
package de.caldetix.yana.internal.ui.settings

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import de.caldetix.yana.R

/**
 * An item decorator that adds a divider between accounts.
 */
class AccountDividerItemDecorator(
    context: Context
) : DividerItemDecorator(context) {

    override fun getLeftBound(parent: RecyclerView): Int {
        return parent.context.resources
            .getDimensionPixelSize(R.dimen.accounts_profile_padding_start_end)
    }

    override fun getRightBound(parent: RecyclerView): Int {
        // The right bound is measured from the parent's width, so it follows the list's current
        // size.
        return parent.width - parent.context.resources
            .getDimensionPixelSize(R.dimen.accounts_profile_padding_end)
    }
}
