/*
 * One row of the subcategory list, showing a label and a checkable control bound from a
 * ManageSubCategoryViewModel. Each change to the control goes to the onChecked callback that the
 * fragment supplies, and a tap anywhere on the row toggles the control.
 */
package de.caldetix.yana.profile.ui.interests.subcategory

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import de.caldetix.yana.profile.interests.subcategory.ManageSubCategoryViewModel
import de.caldetix.yana.profile.ui.databinding.ItemSubCategoryBinding
import de.caldetix.yana.recyclerview.IBindableView

/**
 * View for cell showing manage subcategory row.
 */
@SuppressLint("ViewConstructor")
class ManageSubCategoryView(
    context: Context,
    private val onChecked: (ManageSubCategoryViewModel, Boolean) -> Unit
) : FrameLayout(context), IBindableView<ManageSubCategoryViewModel> {

    /**
     * Inflates the row layout into this FrameLayout.
     */
    private val binding = ItemSubCategoryBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // RecyclerView layout params make the row fill the list width and wrap its content height.
        layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * Renders the data model.
     */
    override fun bind(model: ManageSubCategoryViewModel) = with(binding) {
        label.text = model.label
        // Rows are reused. Without clearing the listener, setting the new model's value would
        // report a change for the previous model.
        isSelected.setOnCheckedChangeListener(null)
        isSelected.isChecked = model.isEnabled
        isSelected.setOnCheckedChangeListener { _, isChecked ->
            onChecked(model, isChecked)
        }
        // A tap on the row flips the control, which fires the listener above.
        setOnClickListener { isSelected.isChecked = !isSelected.isChecked }
    }

    /**
     * Disposes the view.
     */
    override fun dispose() {
    }
}
