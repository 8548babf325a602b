package de.caldetix.yana.common.interactors.streams.interfaces;

import de.caldetix.yana.internal.interactors.streams.interfaces.IItemsPresenter;
import de.caldetix.yana.internal.pojos.Displayable;
import de.caldetix.yana.internal.utils.option.Option;
import de.caldetix.yana.viewmodel.IViewModel;

import java.util.List;

import rx.Observable;

/**
 * Fixed to Displayable and filled through setItems, rather than exposing an items stream like
 * IItemsPresenter.
 */
public interface INewsAdapter extends IViewModel {
    void setItems(final List<Displayable> displayables);
    List<Displayable> getItems();
    int selectedPosition();
    Option<Displayable> selectedItem();
    Observable<Integer> selectedPositionStream();
    /**
     * Selects by item id rather than by position; the boolean result should be checked.
     */
    boolean setAlreadySelectedItem(final String itemId);
}
