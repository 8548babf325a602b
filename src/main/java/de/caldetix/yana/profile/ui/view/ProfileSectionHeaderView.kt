/*
 * Shows a section title above profile items; bind sets the title from the model and dispose clears
 * it.
 */
package de.caldetix.yana.profile.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import de.caldetix.yana.profile.ui.databinding.ProfileHeaderItemBinding
import de.caldetix.yana.profile.viewmodel.ProfileItemHeaderViewModel
import de.caldetix.yana.recyclerview.IBindableView

@SuppressLint("ViewConstructor")
class ProfileSectionHeaderView(context: Context) : FrameLayout(context),
    IBindableView<ProfileItemHeaderViewModel> {

    private val binding = ProfileHeaderItemBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Set here because the view is built in code rather than from XML; it takes full width and
        // wraps its height to the title.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    override fun bind(model: ProfileItemHeaderViewModel) {
        binding.profileItemTitle.setText(model.title)
    }

    override fun dispose() {
        // Clearing to null leaves a disposed header blank until the next bind.
        binding.profileItemTitle.text = null
    }
}
