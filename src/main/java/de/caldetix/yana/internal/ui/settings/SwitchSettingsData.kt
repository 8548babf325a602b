/*
 * A toggle setting with title, info text and checked state, whose action and long action are
 * optional consumers of a Boolean.
 */
package de.caldetix.yana.internal.ui.settings

import de.caldetix.yana.internal.utils.option.Consumer
import de.caldetix.yana.internal.utils.option.Option

data class SwitchSettingsData(
    override val id: Int,
    override val title: String,
    override val info: String,
    val isChecked: Boolean,
    override val action: Option<Consumer<Boolean>>,
    override val longAction: Option<Consumer<Boolean>>
) : SubtextSettingData<Boolean>() {
    /**
     * Replaces the TEXT type inherited from SubtextSettingData, so this entry reports TOGGLE.
     */
    override val type = Type.TOGGLE
}
