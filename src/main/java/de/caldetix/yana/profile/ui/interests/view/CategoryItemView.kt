/*
 * Shows one interest category as a row with its name, an on/off or detail label and a tinted icon,
 * all taken from the shared UI resources object. bind fills the row from a CategoryItemViewModel
 * and wires a click that sends InterestsCategoryClick with that model through dispatch.
 */
package de.caldetix.yana.profile.ui.interests.view

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import de.caldetix.yana.common.upvote.model.CategoryItemViewModel
import de.caldetix.yana.profile.interests.mvi.InterestsCategoryClick
import de.caldetix.yana.profile.ui.databinding.InterestsItemBinding
import de.caldetix.yana.profile.ui.interests.util.UI
import de.caldetix.yana.recyclerview.IBindableView
import de.caldetix.yana.uikit.extension.tint

/**
 * Category item View
 */
class CategoryItemView(
    context: Context,
    private val ui: UI,
    private val dispatch: (Any) -> Unit
) : ConstraintLayout(context),
    IBindableView<CategoryItemViewModel> {

    private val binding = InterestsItemBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        layoutParams = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun bind(model: CategoryItemViewModel) = binding.run {
        interestsCategoryName.text = model.name
        // Detail text wins over the plain state: with enabledDetails null and enabled true the
        // label reads ui.on, and with details present it reads those details whatever enabled is.
        interestsCategoryOnOff.text = model.enabledDetails ?: if (model.enabled) ui.on else ui.off
        // The color follows the same choice, so detail text uses subCategoryColor and plain on/off
        // text uses onOffColor.
        interestsCategoryOnOff.setTextColor(
            if (null != model.enabledDetails) ui.subCategoryColor else ui.onOffColor
        )
        interestCategoryIcon.setImageDrawable(ui.categories[model.id])
        interestCategoryIcon.tint(ui.subCategoryColor)
        setOnClickListener {
            dispatch(InterestsCategoryClick(model))
        }
    }

    override fun dispose() = Unit
}
