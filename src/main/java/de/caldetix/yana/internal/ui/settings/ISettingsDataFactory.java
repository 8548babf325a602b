/*
 * Declares factory methods that build SettingsData items for each kind of settings row: text with
 * one or two lines, switch, slider, headline and badge. Titles and headline text are passed as int
 * ids. Callbacks use the Action, Consumer and Function types from the option package.
 */
package de.caldetix.yana.internal.ui.settings;

import de.caldetix.yana.common.models.SliderRange;
import de.caldetix.yana.common.readitlater.ReadItLaterViewState;
import de.caldetix.yana.internal.utils.option.Action;
import de.caldetix.yana.internal.utils.option.Consumer;
import de.caldetix.yana.internal.utils.option.Function;

public interface ISettingsDataFactory {
    // The return type is written out in full: this package holds an older SettingsData, which Kotlin
    // callers would otherwise read here.

    de.caldetix.yana.common.ui.settings.SettingsData createTextSetting(final int id, final int title, final Action onTap);
    de.caldetix.yana.common.ui.settings.SettingsData createTextSetting(final int id, final int title, final String info, final Action onTap);
    de.caldetix.yana.common.ui.settings.SettingsData createTextSetting(final int id, final int title, final String info, final Action onTap, final Action onLongTap);
    de.caldetix.yana.common.ui.settings.SettingsData createTextSetting(final int id, final int title, final String info);
    de.caldetix.yana.common.ui.settings.SettingsData createSwitchSettingsData(final int id, final int title, final String info, final Consumer<Boolean> onTap, final boolean checked);
    de.caldetix.yana.common.ui.settings.SettingsData createSlideSettingsData(final int id, final int title, final Function<Integer, String> valueToString, final Consumer<SliderRange> onPositionChanged, SliderRange range);
    de.caldetix.yana.common.ui.settings.SettingsData createHeadline(final int id, final int text);
    de.caldetix.yana.common.ui.settings.SettingsData createBadgeSettings(final int id, final int text, final Action onTap, final int whichNeedToBeMarked, final ReadItLaterViewState badge);
}
