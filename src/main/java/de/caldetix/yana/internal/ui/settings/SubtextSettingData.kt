/*
 * Settings entries that carry an extra info string; their type defaults to TEXT.
 */
package de.caldetix.yana.internal.ui.settings

import de.caldetix.yana.common.ui.settings.SettingsData

abstract class SubtextSettingData<T> : SettingsData<T>() {
    override val type = Type.TEXT
    abstract val info: String
}
