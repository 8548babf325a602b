/*
 * Declares the injector type for TopNewsViewsService. Its nested Factory takes a service instance
 * and returns the AndroidInjector that fills that instance's fields.
 */
package de.caldetix.yana.widget.di;

import dagger.android.AndroidInjector;

import de.caldetix.yana.widget.TopNewsViewsService;

public interface WidgetModule_ContributeTopNewsViewsService$TopNewsViewsServiceSubcomponent extends AndroidInjector<TopNewsViewsService> {
  interface Factory extends AndroidInjector.Factory<TopNewsViewsService> {}
}
