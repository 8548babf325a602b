package de.caldetix.yana.common.interactors.streams.interfaces;

/**
 * Single method that derives a U-typed identifier from an item.
 */
public interface IMapper<T, U> {
    U id(T item);
}
