/*
 * Builds GetTabsProcessor instances for Dagger from five dependency providers. The providers are
 * stored when the factory is made and are not resolved until get() runs. Each get() call then
 * resolves every provider and passes the five values, in constructor order, to newInstance, which
 * calls the processor's constructor. Callers that already hold the resolved dependencies can skip
 * the providers by calling newInstance directly.
 */
package de.caldetix.yana.unified_stream.tab;

import dagger.internal.Factory;

import de.caldetix.yana.commondatamodel.IDataModel;
import de.caldetix.yana.internal.models.ICategoryDataModel;
import de.caldetix.yana.internal.providers.interfaces.ICategoryTranslationProvider;
import de.caldetix.yana.internal.providers.interfaces.ILabelProvider;
import de.caldetix.yana.internal.usecase.IGetCurrentEditionUseCase;

import javax.inject.Provider;

public final class GetTabsProcessor_Factory implements Factory<GetTabsProcessor> {
  /**
   * The five provider fields are resolved in declaration order, and that order matches the
   * GetTabsProcessor constructor's parameter order.
   */
  private final Provider<IGetCurrentEditionUseCase> getCurrentEditionUseCaseProvider;

  private final Provider<ICategoryDataModel> categoryDataModelProvider;

  private final Provider<IDataModel> dataModelProvider;

  private final Provider<ICategoryTranslationProvider> translatorProvider;

  private final Provider<ILabelProvider> labelProvider;

  public GetTabsProcessor_Factory(
      Provider<IGetCurrentEditionUseCase> getCurrentEditionUseCaseProvider,
      Provider<ICategoryDataModel> categoryDataModelProvider,
      Provider<IDataModel> dataModelProvider,
      Provider<ICategoryTranslationProvider> translatorProvider,
      Provider<ILabelProvider> labelProvider) {
    this.getCurrentEditionUseCaseProvider = getCurrentEditionUseCaseProvider;
    this.categoryDataModelProvider = categoryDataModelProvider;
    this.dataModelProvider = dataModelProvider;
    this.translatorProvider = translatorProvider;
    this.labelProvider = labelProvider;
  }

  @Override
  public GetTabsProcessor get() {
    // Nothing is cached here, so two calls build two separate processors. Whether the dependencies
    // inside them are shared depends on how each provider is bound.
    return newInstance(getCurrentEditionUseCaseProvider.get(), categoryDataModelProvider.get(), dataModelProvider.get(), translatorProvider.get(), labelProvider.get());
  }

  public static GetTabsProcessor_Factory create(
      Provider<IGetCurrentEditionUseCase> getCurrentEditionUseCaseProvider,
      Provider<ICategoryDataModel> categoryDataModelProvider,
      Provider<IDataModel> dataModelProvider,
      Provider<ICategoryTranslationProvider> translatorProvider,
      Provider<ILabelProvider> labelProvider) {
    // Only the providers are wrapped at this point. No dependency is resolved until get() is
    // called.
    return new GetTabsProcessor_Factory(getCurrentEditionUseCaseProvider, categoryDataModelProvider, dataModelProvider, translatorProvider, labelProvider);
  }

  public static GetTabsProcessor newInstance(
      IGetCurrentEditionUseCase getCurrentEditionUseCase, ICategoryDataModel categoryDataModel,
      IDataModel dataModel, ICategoryTranslationProvider translator, ILabelProvider labelProvider) {
    // The arguments are handed to the constructor exactly as received, so the processor holds
    // whatever values the caller passes, including nulls.
    return new GetTabsProcessor(getCurrentEditionUseCase, categoryDataModel, dataModel, translator, labelProvider);
  }
}
