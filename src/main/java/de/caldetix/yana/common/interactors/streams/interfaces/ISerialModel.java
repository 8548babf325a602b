package de.caldetix.yana.common.interactors.streams.interfaces;

import java.util.List;

import rx.Observable;

/**
 * Items are written through setItems, and readers observe them through the once-and-stream getter.
 */
public interface ISerialModel<T> {
    Observable<List<T>> getItemsOnceAndStream();
    void setItems(final List<T> items);
}
