package de.caldetix.yana.internal.interactors.interfaces;

/**
 * Used to interact with data for single pager and tabs
 */
public  interface IAdapterInteractor<T>{

}
