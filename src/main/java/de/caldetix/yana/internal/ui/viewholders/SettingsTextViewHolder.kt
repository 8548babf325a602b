package de.caldetix.yana.internal.ui.viewholders

import android.view.View
import android.widget.TextView

import de.caldetix.yana.R
import de.caldetix.yana.internal.utils.rx.Unit
import de.caldetix.yana.ui.base.ViewAndroidUtils

/**
 * A row with a title; a tap runs the row's action, if one is set.
 */
class SettingsTextViewHolder(itemView: View) :
        SettingsViewHolder<Unit>(itemView,
                ViewAndroidUtils.find(itemView, R.id.settings_title) as TextView) {

    init {
        itemView.setOnClickListener { action.ifSome { it.accept(Unit.DEFAULT) } }
    }
}
