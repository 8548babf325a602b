/*
 * Builds ObserveStreamArticlesUseCase instances for dependency injection. Two providers are stored
 * once at construction. Each get() resolves both of them and hands the results to newInstance,
 * which calls the use case constructor directly.
 */
package de.caldetix.yana.stream.observe;

import dagger.internal.Factory;

import de.caldetix.yana.internal.models.ICategoryDataModel;
import de.caldetix.yana.stream.fetch.IFetchStreamArticlesUseCase;

import javax.inject.Provider;

public final class ObserveStreamArticlesUseCase_Factory implements Factory<ObserveStreamArticlesUseCase> {
  private final Provider<ICategoryDataModel> categoryModelProvider;

  private final Provider<IFetchStreamArticlesUseCase> fetchStreamArticlesUseCaseProvider;

  public ObserveStreamArticlesUseCase_Factory(
      Provider<ICategoryDataModel> categoryModelProvider,
      Provider<IFetchStreamArticlesUseCase> fetchStreamArticlesUseCaseProvider) {
    this.categoryModelProvider = categoryModelProvider;
    this.fetchStreamArticlesUseCaseProvider = fetchStreamArticlesUseCaseProvider;
  }

  @Override
  public ObserveStreamArticlesUseCase get() {
    // Both providers are asked again on every call. Whether the category model and the fetch use
    // case are shared between instances therefore depends on how those providers are scoped. The
    // arguments follow the constructor's parameter order.
    return newInstance(categoryModelProvider.get(), fetchStreamArticlesUseCaseProvider.get());
  }

  public static ObserveStreamArticlesUseCase_Factory create(
      Provider<ICategoryDataModel> categoryModelProvider,
      Provider<IFetchStreamArticlesUseCase> fetchStreamArticlesUseCaseProvider) {
    return new ObserveStreamArticlesUseCase_Factory(categoryModelProvider, fetchStreamArticlesUseCaseProvider);
  }

  /**
   * Skips the providers entirely, so callers such as tests can pass ready-made dependencies.
   */
  public static ObserveStreamArticlesUseCase newInstance(ICategoryDataModel categoryModel, IFetchStreamArticlesUseCase fetchStreamArticlesUseCase) {
    return new ObserveStreamArticlesUseCase(categoryModel, fetchStreamArticlesUseCase);
  }
}
