/*
 * Shows one region as a fixed-height selectable row with an optional region label. bind records
 * the region, fills the text, applies the model's selection and routes clicks to onClick with the
 * bound region. select lets callers change the selection later without rebinding.
 */
package de.caldetix.yana.profile.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import de.caldetix.yana.common.models.common.Region
import de.caldetix.yana.profile.local.viewmodel.LocalItemViewModel
import de.caldetix.yana.profile.ui.R
import de.caldetix.yana.profile.ui.databinding.LocalnewsProfileItemBinding
import de.caldetix.yana.recyclerview.IBindableView

@SuppressLint("ViewConstructor")
class LocalNewsProfileTextItem(
    context: Context,
    private val onClick: (Region) -> Unit
) : FrameLayout(context), IBindableView<LocalItemViewModel> {

    private val ui: LocalnewsProfileItemBinding =
        LocalnewsProfileItemBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Holds the last bound region, or Region.none before any bind.
     */
    var region: Region = Region.none

    init {
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            resources.getDimensionPixelSize(R.dimen.region_item_height))
    }

    /**
     * Selects the row only when the given region's name equals the text currently shown, so it
     * relies on bind having set that text.
     */
    fun select(region: Region) = select(region.name == ui.region.text)

    fun select(selected: Boolean) = ui.run {
        regionSelected.isSelected = selected
        // Inside run this resolves to the item view itself, so the row and its indicator share one
        // selected state.
        isSelected = selected
    }

    override fun bind(model: LocalItemViewModel) {
        region = model.region
        ui.region.text = model.region.name
        ui.regionLabel.visibility = if (model.showRegionLabel) View.VISIBLE else View.GONE
        select(model.selected)
        setOnClickListener { onClick(model.region) }
    }

    override fun dispose() = Unit
}
