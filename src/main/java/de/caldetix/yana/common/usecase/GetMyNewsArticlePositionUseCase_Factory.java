/*
 * Dagger factory that builds GetMyNewsArticlePositionUseCase. get resolves the
 * IDisplayablesInfoProvider from its Provider at the time of each call, not at construction, and
 * passes it to newInstance. The constructor and create only store the Provider, so the dependency
 * is looked up lazily.
 */
package de.caldetix.yana.common.usecase;

import dagger.internal.Factory;

import de.caldetix.yana.internal.interactors.interfaces.IDisplayablesInfoProvider;

import javax.inject.Provider;

public final class GetMyNewsArticlePositionUseCase_Factory
    implements Factory<GetMyNewsArticlePositionUseCase> {
  private final Provider<IDisplayablesInfoProvider> displayablesInfoProvider;

  public GetMyNewsArticlePositionUseCase_Factory(
      Provider<IDisplayablesInfoProvider> displayablesInfoProvider) {
    this.displayablesInfoProvider = displayablesInfoProvider;
  }

  @Override
  public GetMyNewsArticlePositionUseCase get() {
    return newInstance(displayablesInfoProvider.get());
  }

  public static GetMyNewsArticlePositionUseCase_Factory create(
      Provider<IDisplayablesInfoProvider> displayablesInfoProvider) {
    return new GetMyNewsArticlePositionUseCase_Factory(displayablesInfoProvider);
  }

  public static GetMyNewsArticlePositionUseCase newInstance(
      IDisplayablesInfoProvider displayablesInfoProvider) {
    return new GetMyNewsArticlePositionUseCase(displayablesInfoProvider);
  }
}
