/*
 * Settings row shown as a badge. It carries a counter and a read-it-later view state alongside the
 * shared id, title and optional actions.
 */
package de.caldetix.yana.internal.ui.settings

import de.caldetix.yana.common.readitlater.ReadItLaterViewState
import de.caldetix.yana.common.ui.settings.SettingsData
import de.caldetix.yana.internal.utils.option.Consumer
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.internal.utils.rx.Unit

data class BadgeSettingsData(
    override val id: Int,
    override val title: String,
    override val action: Option<Consumer<Unit>>,
    val counter: Int,
    val readItLaterViewState: ReadItLaterViewState,
    override val longAction: Option<Consumer<Unit>> = Option.none()
) : SettingsData<Unit>() {
    /**
     * The type is fixed per class, so a badge row cannot be built with any other type.
     */
    override val type = Type.BADGE
}
