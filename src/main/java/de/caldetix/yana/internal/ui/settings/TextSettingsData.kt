/*
 * A titled setting with no info line that extends SettingsData directly; its handlers take the
 * project's rx Unit, not Kotlin's, and the long action defaults to none.
 */
package de.caldetix.yana.internal.ui.settings

import de.caldetix.yana.common.ui.settings.SettingsData
import de.caldetix.yana.internal.utils.option.Consumer
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.internal.utils.rx.Unit

data class TextSettingsData(
    override val id: Int,
    override val title: String,
    override val action: Option<Consumer<Unit>>,
    override val longAction: Option<Consumer<Unit>> = Option.none()
) : SettingsData<Unit>() {
    /**
     * Set here because this class does not inherit SubtextSettingData's TEXT default.
     */
    override val type = Type.TEXT
}
