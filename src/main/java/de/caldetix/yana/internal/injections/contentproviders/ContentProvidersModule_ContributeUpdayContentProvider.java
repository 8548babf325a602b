/*
 * Declares the AndroidInjector subcomponent for UpdayContentProvider, whose nested Factory creates
 * the injector that supplies the provider's dependencies through dagger.android.
 */
package de.caldetix.yana.internal.injections.contentproviders;

import dagger.android.AndroidInjector;

import de.caldetix.yana.internal.models.schematic.generated.UpdayContentProvider;

public abstract class ContentProvidersModule_ContributeUpdayContentProvider {
  public interface UpdayContentProviderSubcomponent extends AndroidInjector<UpdayContentProvider> {
    public interface Factory extends AndroidInjector.Factory<UpdayContentProvider> {}
  }
}
