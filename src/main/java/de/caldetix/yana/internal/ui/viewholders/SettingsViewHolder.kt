package de.caldetix.yana.internal.ui.viewholders

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import de.caldetix.yana.common.ui.settings.SettingsData
import de.caldetix.yana.internal.utils.option.Consumer
import de.caldetix.yana.internal.utils.option.Option

/**
 * Base of the settings rows: shows the title and keeps the row's action from the last bind.
 */
abstract class SettingsViewHolder<T>(
    itemView: View,
    private val titleView: TextView
) : RecyclerView.ViewHolder(itemView) {

    var action: Option<Consumer<T>> = Option.none()
        private set

    open fun bind(settingsData: SettingsData<T>) {
        titleView.text = settingsData.title
        action = settingsData.action
    }
}
