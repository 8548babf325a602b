@file:JvmName("ProfileSettingsInteractorKt")

package de.caldetix.yana.internal.interactors

import de.caldetix.yana.common.ui.settings.SettingsData
import de.caldetix.yana.internal.utils.option.Option

/**
 * Merges the settings items into a single list.
 */
fun mergeItems(item1: Option<SettingsData<*>>,
               item2: Option<SettingsData<*>>,
               item3: Option<SettingsData<*>>,
               item4: Option<SettingsData<*>>,
               item5: Option<SettingsData<*>>,
               item6: Option<SettingsData<*>>): List<Option<SettingsData<*>>> =
        listOf(item1, item2, item3, item4, item5, item6)
