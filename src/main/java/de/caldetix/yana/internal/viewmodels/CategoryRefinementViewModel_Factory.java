/*
 * Builds CategoryRefinementViewModel instances for Dagger. It stores one Provider per constructor
 * dependency, and get() pulls a value from each provider and hands them to newInstance, which
 * calls the package-private constructor. The static create method wraps the same seven providers,
 * and the argument order everywhere must match the constructor's parameter order.
 */
package de.caldetix.yana.internal.viewmodels;

import dagger.internal.Factory;

import de.caldetix.yana.common.providers.interfaces.IDisplayProvider;
import de.caldetix.yana.commondatamodel.IDataModel;
import de.caldetix.yana.internal.models.ICategoryDataModel;
import de.caldetix.yana.internal.providers.IFileProvider;
import de.caldetix.yana.internal.providers.IResourceProvider;
import de.caldetix.yana.internal.providers.interfaces.ICategoryTranslationProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider;

import javax.inject.Provider;

public final class CategoryRefinementViewModel_Factory implements Factory<CategoryRefinementViewModel> {
  private final Provider<IResourceProvider> resourceProvider;

  private final Provider<IDataModel> dataModelProvider;

  private final Provider<ICategoryDataModel> categoryDataModelProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  private final Provider<ICategoryTranslationProvider> categoryTranslationProvider;

  private final Provider<IDisplayProvider> displayProvider;

  private final Provider<IFileProvider> fileProvider;

  /**
   * Only stores the providers; no dependency is resolved until get() is called.
   */
  public CategoryRefinementViewModel_Factory(Provider<IResourceProvider> resourceProvider, Provider<IDataModel> dataModelProvider, Provider<ICategoryDataModel> categoryDataModelProvider, Provider<ISchedulerProvider> schedulerProvider, Provider<ICategoryTranslationProvider> categoryTranslationProvider, Provider<IDisplayProvider> displayProvider, Provider<IFileProvider> fileProvider) {  
    this.resourceProvider = resourceProvider;
    this.dataModelProvider = dataModelProvider;
    this.categoryDataModelProvider = categoryDataModelProvider;
    this.schedulerProvider = schedulerProvider;
    this.categoryTranslationProvider = categoryTranslationProvider;
    this.displayProvider = displayProvider;
    this.fileProvider = fileProvider;
  }

  @Override
  public CategoryRefinementViewModel get() {  
    // Providers are asked again on every call, so whether instances are shared depends on how each
    // provider is bound.
    return newInstance(resourceProvider.get(), dataModelProvider.get(), categoryDataModelProvider.get(), schedulerProvider.get(), categoryTranslationProvider.get(), displayProvider.get(), fileProvider.get());
  }

  /**
   * Static entry point equal to calling the constructor with the same providers in the same order.
   */
  public static CategoryRefinementViewModel_Factory create(Provider<IResourceProvider> resourceProvider, Provider<IDataModel> dataModelProvider, Provider<ICategoryDataModel> categoryDataModelProvider, Provider<ISchedulerProvider> schedulerProvider, Provider<ICategoryTranslationProvider> categoryTranslationProvider, Provider<IDisplayProvider> displayProvider, Provider<IFileProvider> fileProvider) {  
    return new CategoryRefinementViewModel_Factory(resourceProvider, dataModelProvider, categoryDataModelProvider, schedulerProvider, categoryTranslationProvider, displayProvider, fileProvider);
  }

  /**
   * Lets callers build the view model from already resolved dependencies without providers,
   * passing each value straight to the constructor.
   */
  public static CategoryRefinementViewModel newInstance(IResourceProvider resourceProvider, IDataModel dataModel, ICategoryDataModel categoryDataModel, ISchedulerProvider schedulerProvider, ICategoryTranslationProvider categoryTranslationProvider, IDisplayProvider displayProvider, IFileProvider fileProvider) {  
    return new CategoryRefinementViewModel(resourceProvider, dataModel, categoryDataModel, schedulerProvider, categoryTranslationProvider, displayProvider, fileProvider);
  }
}
