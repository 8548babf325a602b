package de.caldetix.yana.common.providers.interfaces;

import android.view.View;

import de.caldetix.yana.common.providers.ItemConfiguration;

import java.util.Collection;

import rx.Observable;

/**
 * Hides menu inflation and View handling behind an interface so callers only consume the Rx
 * result.
 */
public interface IPopupMenuProvider {
    /**
     * This method shows the popup menu and returns an observable with the result of the user dialogue.
     * @param anchor a view which should have the anchor link to the menu.
     * @param menuRes a menu resource id, which defines the popupmenu layout
     * @param disableables a collection of item configurations for the menu.
     * @return an observable with the result of the user dialogue.
     */
    Observable<Integer> showMaybe(View anchor, int menuRes, Collection<ItemConfiguration> disableables);
}
