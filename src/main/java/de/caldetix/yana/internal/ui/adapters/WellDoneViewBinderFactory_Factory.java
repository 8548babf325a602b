/*
 * Builds WellDoneViewBinderFactory instances for Dagger from two providers. get() resolves the
 * context wrapper once per call but hands over the model provider itself, so the built factory can
 * ask it for WellDoneCardViewModel objects later instead of receiving one fixed model.
 */
package de.caldetix.yana.internal.ui.adapters;

import android.content.Context;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.IWrapper;
import de.caldetix.yana.internal.viewmodels.WellDoneCardViewModel;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WellDoneViewBinderFactory_Factory implements Factory<WellDoneViewBinderFactory> {
  private final Provider<IWrapper<Context>> contextProvider;

  private final Provider<WellDoneCardViewModel> modelProvider;

  public WellDoneViewBinderFactory_Factory(Provider<IWrapper<Context>> contextProvider,
      Provider<WellDoneCardViewModel> modelProvider) {
    this.contextProvider = contextProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public WellDoneViewBinderFactory get() {
    // Only the context is resolved here; the model provider is forwarded unresolved, so no model
    // is obtained at this point.
    return newInstance(contextProvider.get(), modelProvider);
  }

  public static WellDoneViewBinderFactory_Factory create(
      Provider<IWrapper<Context>> contextProvider, Provider<WellDoneCardViewModel> modelProvider) {
    return new WellDoneViewBinderFactory_Factory(contextProvider, modelProvider);
  }

  public static WellDoneViewBinderFactory newInstance(IWrapper<Context> context,
      Provider<WellDoneCardViewModel> modelProvider) {
    return new WellDoneViewBinderFactory(context, modelProvider);
  }
}
