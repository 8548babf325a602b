/*
 * Supplies profile settings data and a stream of dialog choices. The two methods use different
 * RxJava versions: rx.Observable and io.reactivex.Single.
 */
package de.caldetix.yana.common.interactors.interfaces;

import de.caldetix.yana.common.ui.settings.SettingsData;
import de.caldetix.yana.internal.providers.DialogChoice;

import io.reactivex.Single;

import java.util.List;

import rx.Observable;

public interface IProfileSettingsInteractor {

    Observable<DialogChoice> showDialogOnceAndStream();

    Single<List<SettingsData>> getSettingsData();
}
