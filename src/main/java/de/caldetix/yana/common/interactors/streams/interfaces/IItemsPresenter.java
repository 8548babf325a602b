package de.caldetix.yana.common.interactors.streams.interfaces;

import de.caldetix.yana.internal.utils.option.Option;
import de.caldetix.yana.viewmodel.IViewModel;

import java.util.List;

import rx.Observable;

/**
 * View model exposing a list of items plus one selected position, item and position stream.
 */
public interface IItemsPresenter<T> extends IViewModel {
    void setSelectedPosition(int position);
    int selectedPosition();
    Option<T> selectedItem();
    Observable<Integer> selectedPositionStream();
    Observable<List<T>> getItemsOnceAndStream();
    List<T> getItems();
    /**
     * Selects by item id rather than by position; callers should check the returned boolean.
     */
    boolean setAlreadySelectedItem(final String itemId);
}
