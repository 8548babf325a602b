/*
 * A setting with a title and an info line, whose action and long action are both optional
 * consumers of the project's rx Unit.
 */
package de.caldetix.yana.internal.ui.settings

import de.caldetix.yana.internal.utils.option.Consumer
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.internal.utils.rx.Unit

data class TwoTextSettingData(
    override val id: Int,
    override val title: String,
    override val info: String,
    override val action: Option<Consumer<Unit>>,
    override val longAction: Option<Consumer<Unit>>
) : SubtextSettingData<Unit>() {
    /**
     * Repeats the TEXT type already inherited from SubtextSettingData.
     */
    override val type = Type.TEXT
}
