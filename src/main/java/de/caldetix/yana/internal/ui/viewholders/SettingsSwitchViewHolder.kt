package de.caldetix.yana.internal.ui.viewholders

import android.view.View
import android.widget.CompoundButton
import android.widget.TextView

import de.caldetix.yana.R
import de.caldetix.yana.common.ui.settings.SettingsData
import de.caldetix.yana.internal.ui.settings.SwitchSettingsData
import de.caldetix.yana.ui.base.ViewAndroidUtils

/**
 * A row with a title, an info text and a switch; toggling passes the new state to the action.
 */
class SettingsSwitchViewHolder(itemView: View) :
        SettingsViewHolder<Boolean>(itemView,
                ViewAndroidUtils.find(itemView, R.id.settings_title) as TextView) {

    private val infoView = ViewAndroidUtils.find(itemView, R.id.settings_info) as TextView
    private val switchView = ViewAndroidUtils.find(itemView, R.id.settings_switch) as CompoundButton

    init {
        itemView.setOnClickListener { switchView.toggle() }
    }

    override fun bind(settingsData: SettingsData<Boolean>) {
        super.bind(settingsData)
        val data = settingsData as SwitchSettingsData
        infoView.text = data.info
        // The listener is detached while the bound state is set, so binding runs no action.
        switchView.setOnCheckedChangeListener(null)
        switchView.isChecked = data.isChecked
        switchView.setOnCheckedChangeListener { _, isChecked ->
            action.ifSome { it.accept(isChecked) }
        }
    }
}
