/*
 * Renders one blocked source as a text row with a selection indicator. bind shows the model's
 * state, and a click flips the indicator and dispatches BlockedSourceSelectedIntention with the
 * new value.
 */
package de.caldetix.yana.profile.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import de.caldetix.yana.profile.bs.mvi.BlockedSourceSelectedIntention
import de.caldetix.yana.profile.bs.viewmodel.BlockedItemViewModel
import de.caldetix.yana.profile.ui.databinding.BlockedItemBinding
import de.caldetix.yana.recyclerview.IBindableView

/**
 * View for the item BlockedSource.
 */
@SuppressLint("ViewConstructor")
class BlockedItemView(
    context: Context,
    private val dispatch: (Any) -> Unit
) : FrameLayout(context), IBindableView<BlockedItemViewModel> {

    private val binding: BlockedItemBinding = BlockedItemBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    override fun bind(model: BlockedItemViewModel) {
        binding.blockedItemText.text = model.source.source
        // Each bind resets the indicator from the model, replacing any toggle made locally since
        // the last bind.
        binding.blockedItemState.isSelected = model.isSelected

        setOnClickListener {
            // The listener reads the view's current state, not model.isSelected, so an unselected
            // row clicked once dispatches true and clicked again dispatches false.
            binding.blockedItemState.isSelected = !binding.blockedItemState.isSelected
            dispatch(
                BlockedSourceSelectedIntention(
                    model.source, binding.blockedItemState.isSelected
                )
            )
        }
    }

    override fun dispose() = Unit
}
