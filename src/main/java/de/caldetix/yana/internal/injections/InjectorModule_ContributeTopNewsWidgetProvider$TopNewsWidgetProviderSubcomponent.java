/*
 * Declares the injector type for TopNewsWidgetProvider. Its nested Factory interface is how an
 * AndroidInjector for that widget provider is obtained.
 */
package de.caldetix.yana.internal.injections;

import dagger.android.AndroidInjector;

import de.caldetix.yana.widget.TopNewsWidgetProvider;

public interface InjectorModule_ContributeTopNewsWidgetProvider$TopNewsWidgetProviderSubcomponent
    extends AndroidInjector<TopNewsWidgetProvider> {
  interface Factory extends AndroidInjector.Factory<TopNewsWidgetProvider> {}
}
