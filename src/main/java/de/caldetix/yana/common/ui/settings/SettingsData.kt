/*
 * Abstract settings entry: subclasses supply an id, title, display Type, and two Option-wrapped
 * Consumer<T> handlers, action and longAction.
 */
package de.caldetix.yana.common.ui.settings

import de.caldetix.yana.internal.utils.option.Consumer
import de.caldetix.yana.internal.utils.option.Option

abstract class SettingsData<T> {

    abstract val id: Int

    abstract val title: String

    abstract val type: Type

    abstract val action: Option<Consumer<T>>

    abstract val longAction: Option<Consumer<T>>

    enum class Type {
        TEXT,
        TOGGLE,
        SLIDER,
        HEADLINE,
        BADGE
    }
}
