package de.caldetix.yana.internal.interactors.interfaces;

import android.view.View;

import rx.Completable;

/**
 * openPopupMenu shows the menu; clicks are handled by subscribing to actOnPopupClickEvents.
 */
public interface IPopupMenuInteractor {

    /**
     * Used to act on PopupMenu click events
     */
    Completable actOnPopupClickEvents();

    /**
     * Used to open PopupMenu
     */
    void openPopupMenu(final View view);
}
