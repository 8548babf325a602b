/*
 * Binds a settings row that shows a title, an optional numeric counter and a read-it-later badge,
 * and forwards row clicks to the row's optional action. bind first hands the data to the shared
 * settings holder, then casts it to BadgeSettingsData and fills the layout through view binding.
 * The click listener is set once at construction and reads the action only when a click happens.
 */
package de.caldetix.yana.internal.ui.viewholders

import android.view.View
import android.widget.TextView

import androidx.core.view.isVisible

import de.caldetix.yana.R
import de.caldetix.yana.common.ui.settings.SettingsData
import de.caldetix.yana.databinding.ProfileCounterWithBadgeItemBinding
import de.caldetix.yana.internal.ui.settings.BadgeSettingsData
import de.caldetix.yana.internal.ui.views.BadgeRil
import de.caldetix.yana.internal.utils.option.Consumer
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.internal.utils.rx.Unit
import de.caldetix.yana.ui.base.ViewAndroidUtils

class SettingsBadgeViewHolder(itemView: View) :
        SettingsViewHolder<Unit>(itemView,
                ViewAndroidUtils.find(itemView, R.id.title) as TextView) {

    init {
        itemView.setOnClickListener { onClick() }
    }

    /**
     * Data that is not BadgeSettingsData makes the cast throw ClassCastException; after the cast
     * the compiler treats settingsData as that type for the calls below.
     */
    override fun bind(settingsData: SettingsData<Unit>) {
        super.bind(settingsData)
        val data = settingsData as BadgeSettingsData
        // The binding is rebuilt from itemView on every bind rather than kept between binds.
        val binding = ProfileCounterWithBadgeItemBinding.bind(itemView);
        binding.title.text = settingsData.title
        setBadgeView(settingsData, binding)
        setCounterView(settingsData, binding)
    }

    private fun setCounterView(
        data: BadgeSettingsData,
        binding: ProfileCounterWithBadgeItemBinding
    ) {
        // Zero or negative counts hide the counter: 0 hides it, while 3 shows "3".
        if (data.counter > 0) {
            binding.counter.isVisible = true
            binding.counter.text = data.counter.toString()
        } else {
            binding.counter.isVisible = false
        }
    }

    private fun setBadgeView(
        data: BadgeSettingsData,
        binding: ProfileCounterWithBadgeItemBinding
    ) {
        (binding.rilBadge.root as BadgeRil).apply {
            // The included layout's root must be a BadgeRil or the cast throws; plus toggles only
            // the plus marker, while visible toggles the whole badge.
            badgeNumber = data.readItLaterViewState.count
            badgePlusVisible = data.readItLaterViewState.plus
            isVisible = data.readItLaterViewState.visible
        }
    }

    /**
     * Nothing happens when action is empty; otherwise its consumer receives Unit.DEFAULT. The
     * returned Option is ignored by the click listener.
     */
    private fun onClick(): Option<Consumer<Unit>> = action.ifSome { it.accept(Unit.DEFAULT) }
}
