/*
 * The SeekBar counts from zero: max is end minus start and progress is current minus start, so a
 * range 10..50 at 30 gives max 40 and progress 20, and values are shifted back by adding start.
 */
package de.caldetix.yana.internal.ui.viewholders

import android.view.View
import android.widget.SeekBar
import android.widget.TextView

import de.caldetix.yana.R
import de.caldetix.yana.common.models.SliderRange
import de.caldetix.yana.common.ui.settings.SettingsData
import de.caldetix.yana.internal.ui.settings.SliderSettingsData
import de.caldetix.yana.ui.base.ViewAndroidUtils

/**
 * A row with a title, an info text and a slider over the data's range; the info text follows the
 * slider, and the chosen value goes to the action when the user lets go.
 */
class SettingsSliderViewHolder(itemView: View) :
        SettingsViewHolder<SliderRange>(itemView,
                ViewAndroidUtils.find(itemView, R.id.settings_title) as TextView) {

    private val infoView = ViewAndroidUtils.find(itemView, R.id.settings_info) as TextView
    private val sliderView = ViewAndroidUtils.find(itemView, R.id.settings_slider) as SeekBar

    override fun bind(settingsData: SettingsData<SliderRange>) {
        super.bind(settingsData)
        // Assumes this holder is bound only to SliderSettingsData; any other SettingsData fails
        // the cast.
        val data = settingsData as SliderSettingsData
        val range = data.range
        // The previous listener is removed before max and progress change, so it does not rewrite
        // the info text with the data of the row bound before.
        sliderView.setOnSeekBarChangeListener(null)
        sliderView.max = range.end - range.start
        sliderView.progress = range.current - range.start
        infoView.text = data.info.invoke(range.current)
        sliderView.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                infoView.text = data.info.invoke(range.start + progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // Uses the range captured at bind, keeping start and end; start 10 with progress
                // 20 sends current 30.
                val chosen = range.copy(current = range.start + seekBar.progress)
                action.ifSome { it.accept(chosen) }
            }
        })
    }
}
