/*
 * Renders one notification setting row with a title, subtitle and switch. It dispatches the
 * model's intention whenever the switch changes, whether the switch itself or the whole row is
 * tapped.
 */
package de.caldetix.yana.profile.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import de.caldetix.yana.profile.notification.viewmodel.NotificationItemViewModel
import de.caldetix.yana.profile.ui.databinding.NotificationItemBinding
import de.caldetix.yana.recyclerview.IBindableView

@SuppressLint("ViewConstructor")
class NotificationItemView(
    context: Context,
    private val dispatchIntention: (Any) -> Unit
) : FrameLayout(context), IBindableView<NotificationItemViewModel> {
    private val binding = NotificationItemBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        layoutParams = LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun bind(model: NotificationItemViewModel) {
        binding.notificationItemTitle.setText(model.titleId)
        binding.notificationItemSubtitle.setText(model.subTitleId)
        // Clearing the listener first keeps the programmatic isChecked below from dispatching the
        // intention when a recycled row is rebound.
        binding.notificationSwitch.setOnCheckedChangeListener(null)
        binding.notificationSwitch.isChecked = model.on
        binding.notificationSwitch.setOnCheckedChangeListener { _, _ ->
            dispatchIntention(model.intention)
        }

        setOnClickListener {
            binding.notificationSwitch.apply {
                // Flipping the switch fires its checked listener, so a row tap dispatches the same
                // intention as a switch tap.
                isChecked = !binding.notificationSwitch.isChecked
            }
        }
    }

    override fun dispose() = Unit
}
