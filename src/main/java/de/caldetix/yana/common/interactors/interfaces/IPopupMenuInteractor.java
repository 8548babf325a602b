/*
 * Opens a popup menu anchored to a view and acts on its clicks through a Completable.
 */
package de.caldetix.yana.common.interactors.interfaces;

import android.view.View;

import rx.Completable;

public interface IPopupMenuInteractor {

    void openPopupMenu(View anchorView);

    Completable actOnPopupClickEvents();

}
