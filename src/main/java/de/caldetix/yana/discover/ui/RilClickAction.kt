/*
 * Click handler that first hides the fragment's bottom sheet, then passes the stored model to
 * onRil.
 */
package de.caldetix.yana.discover.ui

import androidx.fragment.app.Fragment

import de.caldetix.yana.discover.mvi.DiscoverItemViewModel

class RilClickAction(
    private val fragment: Fragment,
    private val onRil: (event: DiscoverItemViewModel) -> Unit,
    private val model: DiscoverItemViewModel,
) : () -> Unit {
    override fun invoke() {
        hideBottomSheet(fragment)
        onRil(model)
    }
}
