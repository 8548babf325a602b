/*
 * Headline settings row with no behaviour of its own, handing the view and its settings_title text
 * view to the shared settings holder.
 */
package de.caldetix.yana.internal.ui.viewholders

import android.view.View
import android.widget.TextView

import de.caldetix.yana.R
import de.caldetix.yana.internal.utils.Preconditions
import de.caldetix.yana.internal.utils.rx.Unit
import de.caldetix.yana.ui.base.ViewAndroidUtils

class SettingsHeadlineViewHolder(itemView: View) :
        SettingsViewHolder<Unit>(
                Preconditions.get(itemView),
                ViewAndroidUtils.find(itemView, R.id.settings_title) as TextView
        )
