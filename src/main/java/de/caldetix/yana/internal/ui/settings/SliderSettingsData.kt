/*
 * Settings row for a slider. Its actions receive a SliderRange, it holds the range itself, and
 * info maps an Int to a String.
 */
package de.caldetix.yana.internal.ui.settings

import de.caldetix.yana.common.models.SliderRange
import de.caldetix.yana.common.ui.settings.SettingsData
import de.caldetix.yana.internal.utils.option.Consumer
import de.caldetix.yana.internal.utils.option.Function
import de.caldetix.yana.internal.utils.option.Option

data class SliderSettingsData(
    override val id: Int,
    override val title: String,
    override val action: Option<Consumer<SliderRange>>,
    override val longAction: Option<Consumer<SliderRange>>,
    val info: Function<Int, String>,
    val range: SliderRange
) : SettingsData<SliderRange>() {
    /**
     * Unlike the other rows, longAction has no default here, so every caller must pass one.
     */
    override val type = Type.SLIDER
}
