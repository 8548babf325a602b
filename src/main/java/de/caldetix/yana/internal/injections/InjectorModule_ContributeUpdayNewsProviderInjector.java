/*
 * Dagger-Android subcomponent and factory whose injection target is BixbyWidgetProvider; only the
 * types are declared here, with no executable code.
 */
package de.caldetix.yana.internal.injections;

import dagger.android.AndroidInjector;

import de.caldetix.yana.bixby.pulling.BixbyWidgetProvider;

public abstract class InjectorModule_ContributeUpdayNewsProviderInjector {
  public interface BixbyWidgetProviderSubcomponent extends AndroidInjector<BixbyWidgetProvider> {
    interface Factory extends AndroidInjector.Factory<BixbyWidgetProvider> {}
  }
}
