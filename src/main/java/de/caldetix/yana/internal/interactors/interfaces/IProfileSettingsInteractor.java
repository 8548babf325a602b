package de.caldetix.yana.internal.interactors.interfaces;

import de.caldetix.yana.internal.providers.DialogChoice;
import de.caldetix.yana.internal.ui.settings.SettingsData;

import java.util.List;

import rx.Observable;
import rx.Single;

/**
 * Settings rows arrive once as a Single, while logout dialog choices arrive as an ongoing stream.
 */
public interface IProfileSettingsInteractor {

    /**
     * Used to inflate account settings screen
     */
    Single<List<SettingsData>> getSettingsData();

    /**
     * Used for generating logout warning dialog view model
     */
    Observable<DialogChoice> showDialogOnceAndStream();
}
