/*
 * Lists one edition as a fixed-height row with a title, a flag and a selected marker. The
 * constructor resolves a bold and a normal text appearance from the theme. bind applies the bold
 * one only to the current edition, then wires a click that dispatches EditionChosenIntention with
 * the edition's language.
 */
package de.caldetix.yana.profile.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.widget.TextViewCompat
import de.caldetix.yana.profile.edition.mvi.EditionChosenIntention
import de.caldetix.yana.profile.edition.viewmodel.EditionItemViewModel
import de.caldetix.yana.profile.ui.R
import de.caldetix.yana.profile.ui.databinding.EditionItemBinding
import de.caldetix.yana.recyclerview.IBindableView

@SuppressLint("ViewConstructor", "ResourceType")
class EditionTextItem(
    context: Context,
    private val dispatchIntention: (Any) -> Unit
) : FrameLayout(context), IBindableView<EditionItemViewModel> {

    private val binding: EditionItemBinding = EditionItemBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Both style ids stay 0 if the theme lacks the matching attribute, since getResourceId falls
     * back to its second argument.
     */
    private var selectedStyle: Int = 0
    private var normalStyle: Int = 0

    init {
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            resources.getDimensionPixelSize(R.dimen.profile_item_height))
        // Index 0 of the result maps to the bold attribute and index 1 to the regular one,
        // following the order of this array.
        val array: TypedArray = context.obtainStyledAttributes(
            intArrayOf(R.attr.textAppearanceSubtitle1Bold, R.attr.textAppearanceSubtitle1)
        )
        selectedStyle = array.getResourceId(0, 0)
        normalStyle = array.getResourceId(1, 0)
        // The TypedArray must be recycled once read and is not used after this.
        array.recycle()
    }

    override fun bind(model: EditionItemViewModel) {
        binding.editionItemTitle.text = model.edition.translation

        TextViewCompat.setTextAppearance(
            binding.editionItemTitle,
            if (model.isCurrentEdition) selectedStyle else normalStyle)

        binding.flagEdition.setImageResource(model.flagId)
        binding.editionSelected.isSelected = model.isCurrentEdition

        setOnClickListener {
            dispatchIntention(EditionChosenIntention(model.edition.language))
        }
    }

    override fun dispose() = Unit
}
