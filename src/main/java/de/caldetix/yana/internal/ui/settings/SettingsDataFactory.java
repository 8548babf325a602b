/*
 * Implements ISettingsDataFactory by turning each int title into a string through the resource
 * provider. It then wraps the callbacks in Option values for the concrete SettingsData subclasses.
 * Argument-less Actions are adapted into Consumer<Unit>, so tap handlers share one consumer shape,
 * and an absent handler is Option.none(). In TwoTextSettingData the second Option carries the
 * long-tap handler.
 */
package de.caldetix.yana.internal.ui.settings;

import de.caldetix.yana.common.models.SliderRange;
import de.caldetix.yana.common.readitlater.ReadItLaterViewState;
import de.caldetix.yana.common.ui.settings.SettingsData;
import de.caldetix.yana.internal.providers.IResourceProvider;
import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.internal.utils.option.Action;
import de.caldetix.yana.internal.utils.option.Consumer;
import de.caldetix.yana.internal.utils.option.Function;
import de.caldetix.yana.internal.utils.option.Option;
import de.caldetix.yana.internal.utils.rx.Unit;

import javax.inject.Inject;

public final class SettingsDataFactory implements ISettingsDataFactory {

    private final IResourceProvider mResourceProvider;

    @Inject
    public SettingsDataFactory(IResourceProvider resourceProvider) {
        mResourceProvider = Preconditions.get(resourceProvider);
    }

    @Override
    public SettingsData createTextSetting(int id, int title, Action onTap) {
        // Checked up front because the wrapping lambda would otherwise fail only when the row is
        // tapped.
        Preconditions.checkNotNull(onTap, "OnTap action cannot be null.");
        // With no info line, the single-text TextSettingsData is used instead of
        // TwoTextSettingData.
        return new TextSettingsData(id, mResourceProvider.getString(title),
                Option.ofObj((Consumer<Unit>) u -> onTap.accept()), Option.none());
    }

    @Override
    public SettingsData createTextSetting(int id, int title, String info, Action onTap) {
        Preconditions.checkNotNull(onTap, "OnTap action cannot be null.");
        return new TwoTextSettingData(id, mResourceProvider.getString(title), Preconditions.get(info),
                Option.ofObj((Consumer<Unit>) u -> onTap.accept()), Option.none());
    }

    @Override
    public SettingsData createTextSetting(int id, int title, String info, Action onTap, Action onLongTap) {
        Preconditions.checkNotNull(onTap, "OnTap action cannot be null.");
        Preconditions.checkNotNull(onLongTap, "OnLongTap action cannot be null.");
        return new TwoTextSettingData(id, mResourceProvider.getString(title), Preconditions.get(info),
                Option.ofObj((Consumer<Unit>) u -> onTap.accept()), Option.ofObj((Consumer<Unit>) u -> onLongTap.accept()));
    }


    @Override
    public SettingsData createTextSetting(int id, int title, String info) {
        // Both handlers are none, so this row does not react to taps.
        return new TwoTextSettingData(id, mResourceProvider.getString(title), Preconditions.get(info),
                Option.none(), Option.none());
    }

    @Override
    public SettingsData createSwitchSettingsData(int id, int title, String info, Consumer<Boolean> onTap, boolean checked) {
        return new SwitchSettingsData(id, mResourceProvider.getString(title), Preconditions.get(info), checked,
                Option.ofObj((Consumer<Boolean>) Preconditions.get(onTap)), Option.none());
    }

    @Override
    public SettingsData createSlideSettingsData(int id, int title, Function<Integer, String> valueToString, Consumer<SliderRange> onPositionChanged, SliderRange range) {
        // A null valueToString also fails here, because evaluating a method reference on null
        // throws at once.
        return new SliderSettingsData(id, mResourceProvider.getString(title),
                Option.ofObj((Consumer<SliderRange>) Preconditions.get(onPositionChanged)), Option.none(), valueToString::invoke, range);
    }

    @Override
    public SettingsData createHeadline(int id, int title) {
        // A headline carries only its text and has no handlers.
        return new HeadlineSettingsData(id, mResourceProvider.getString(title), Option.none(), Option.none());
    }

    @Override
    public SettingsData createBadgeSettings(int id, int title, Action onTap, int counter, ReadItLaterViewState readItLaterViewState) {
        // counter and the view state are passed through unchanged, next to the wrapped tap action.
        return new BadgeSettingsData(id, mResourceProvider.getString(title), Option.ofObj((Consumer<Unit>) unit -> onTap.accept()), counter, readItLaterViewState, Option.none());
    }
}
