/*
 * Dagger factory that produces CategoryRefinementView instances. It keeps four providers, and on
 * each get call it resolves the context wrapper, Picasso provider, scheduler provider and view
 * model. It then passes them in that order to the view's constructor through newInstance.
 */
package de.caldetix.yana.internal.ui.views.communication;

import android.content.Context;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.IWrapper;
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider;
import de.caldetix.yana.internal.viewmodels.CategoryRefinementViewModel;
import de.caldetix.yana.picasso.IPicassoProvider;

import javax.inject.Provider;

public final class CategoryRefinementView_Factory implements Factory<CategoryRefinementView> {
  private final Provider<IWrapper<Context>> contextProvider;

  private final Provider<IPicassoProvider> picassoProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  private final Provider<CategoryRefinementViewModel> viewModelProvider;

  public CategoryRefinementView_Factory(Provider<IWrapper<Context>> contextProvider,
      Provider<IPicassoProvider> picassoProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<CategoryRefinementViewModel> viewModelProvider) {
    this.contextProvider = contextProvider;
    this.picassoProvider = picassoProvider;
    this.schedulerProvider = schedulerProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public CategoryRefinementView get() {
    // Every call resolves all four providers anew and builds a fresh view, so two calls never
    // return the same view object. Whether the view model is shared depends on how its provider is
    // scoped.
    return newInstance(contextProvider.get(), picassoProvider.get(), schedulerProvider.get(), viewModelProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get runs.
   */
  public static CategoryRefinementView_Factory create(
      Provider<IWrapper<Context>> contextProvider, Provider<IPicassoProvider> picassoProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<CategoryRefinementViewModel> viewModelProvider) {
    return new CategoryRefinementView_Factory(contextProvider, picassoProvider, schedulerProvider, viewModelProvider);
  }

  /**
   * Builds the view directly from already-resolved values, keeping the constructor's parameter
   * order.
   */
  public static CategoryRefinementView newInstance(IWrapper<Context> contextProvider,
      IPicassoProvider picassoProvider, ISchedulerProvider schedulerProvider,
      CategoryRefinementViewModel viewModel) {
    return new CategoryRefinementView(contextProvider, picassoProvider, schedulerProvider, viewModel);
  }
}
