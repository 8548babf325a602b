package de.caldetix.yana.internal.interactors.interfaces;

import de.caldetix.yana.internal.utils.option.Option;

import java.util.List;

/**
 * Used to interact with data for single pager and tabs
 */
public  interface IAdapterInteractor<T>{

    int getCount();

    Option<T> getItem(int position);

    List<T> getAllItems();
}
