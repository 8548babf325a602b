/*
 * Settings row for a headline, holding only an id, a title, an action and a longAction, with
 * longAction empty by default.
 */
package de.caldetix.yana.internal.ui.settings

import de.caldetix.yana.common.ui.settings.SettingsData
import de.caldetix.yana.internal.utils.option.Consumer
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.internal.utils.rx.Unit

data class HeadlineSettingsData(
    override val id: Int,
    override val title: String,
    override val action: Option<Consumer<Unit>>,
    override val longAction: Option<Consumer<Unit>> = Option.none()
) : SettingsData<Unit>() {
    override val type = Type.HEADLINE
}
