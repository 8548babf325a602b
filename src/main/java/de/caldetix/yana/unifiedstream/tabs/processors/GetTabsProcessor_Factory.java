/*
 * Supplies GetTabsProcessor objects through Dagger's Factory interface from six providers: the
 * current-edition use case, category data model, data model, category translator, label provider
 * and tab-id-from-intention use case. Each get() resolves all six providers at that moment and
 * hands the results to newInstance(), so every call builds a fresh processor and nothing is cached
 * here. create() wraps a set of providers in a factory, and newInstance() is the path for callers
 * that already hold the dependencies.
 */
package de.caldetix.yana.unifiedstream.tabs.processors;

import dagger.internal.Factory;

import de.caldetix.yana.commondatamodel.IDataModel;
import de.caldetix.yana.internal.models.ICategoryDataModel;
import de.caldetix.yana.internal.providers.interfaces.ICategoryTranslationProvider;
import de.caldetix.yana.internal.providers.interfaces.ILabelProvider;
import de.caldetix.yana.internal.usecase.IGetCurrentEditionUseCase;
import de.caldetix.yana.unifiedstream.tabs.useCase.IGetTabIdFromIntentionUseCase;

import javax.inject.Provider;

public final class GetTabsProcessor_Factory implements Factory<GetTabsProcessor> {
  private final Provider<IGetCurrentEditionUseCase> getCurrentEditionUseCaseProvider;

  private final Provider<ICategoryDataModel> categoryDataModelProvider;

  private final Provider<IDataModel> dataModelProvider;

  private final Provider<ICategoryTranslationProvider> translatorProvider;

  private final Provider<ILabelProvider> labelProvider;

  /**
   * IGetTabIdFromIntentionUseCase is also the only dependency of SelectTabProcessor_Factory in
   * this document.
   */
  private final Provider<IGetTabIdFromIntentionUseCase> getTabIdFromIntentionUseCaseProvider;

  public GetTabsProcessor_Factory(
      Provider<IGetCurrentEditionUseCase> getCurrentEditionUseCaseProvider,
      Provider<ICategoryDataModel> categoryDataModelProvider,
      Provider<IDataModel> dataModelProvider,
      Provider<ICategoryTranslationProvider> translatorProvider,
      Provider<ILabelProvider> labelProvider,
      Provider<IGetTabIdFromIntentionUseCase> getTabIdFromIntentionUseCaseProvider) {
    this.getCurrentEditionUseCaseProvider = getCurrentEditionUseCaseProvider;
    this.categoryDataModelProvider = categoryDataModelProvider;
    this.dataModelProvider = dataModelProvider;
    this.translatorProvider = translatorProvider;
    this.labelProvider = labelProvider;
    this.getTabIdFromIntentionUseCaseProvider = getTabIdFromIntentionUseCaseProvider;
  }

  @Override
  public GetTabsProcessor get() {
    // Every provider's get() runs on each call, so a provider that builds new objects gives each
    // processor its own dependency rather than a shared one.
    return newInstance(getCurrentEditionUseCaseProvider.get(), categoryDataModelProvider.get(), dataModelProvider.get(), translatorProvider.get(), labelProvider.get(), getTabIdFromIntentionUseCaseProvider.get());
  }

  public static GetTabsProcessor_Factory create(
      Provider<IGetCurrentEditionUseCase> getCurrentEditionUseCaseProvider,
      Provider<ICategoryDataModel> categoryDataModelProvider,
      Provider<IDataModel> dataModelProvider,
      Provider<ICategoryTranslationProvider> translatorProvider,
      Provider<ILabelProvider> labelProvider,
      Provider<IGetTabIdFromIntentionUseCase> getTabIdFromIntentionUseCaseProvider) {
    return new GetTabsProcessor_Factory(getCurrentEditionUseCaseProvider, categoryDataModelProvider, dataModelProvider, translatorProvider, labelProvider, getTabIdFromIntentionUseCaseProvider);
  }

  /**
   * Takes the six dependencies directly, in the same order as the GetTabsProcessor constructor, so
   * a processor can be built without any Provider.
   */
  public static GetTabsProcessor newInstance(
      IGetCurrentEditionUseCase getCurrentEditionUseCase,
      ICategoryDataModel categoryDataModel, IDataModel dataModel,
      ICategoryTranslationProvider translator, ILabelProvider labelProvider,
      IGetTabIdFromIntentionUseCase getTabIdFromIntentionUseCase) {
    return new GetTabsProcessor(getCurrentEditionUseCase, categoryDataModel, dataModel, translator, labelProvider, getTabIdFromIntentionUseCase);
  }
}
