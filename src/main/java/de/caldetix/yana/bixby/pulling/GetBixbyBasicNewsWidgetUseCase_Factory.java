/*
 * Supplies GetBixbyBasicNewsWidgetUseCase objects built from an IBixbyCardCreator and a
 * BixbyArticlesUseCase; get() fetches both from the stored providers and newInstance hands them to
 * the constructor in that order.
 */
package de.caldetix.yana.bixby.pulling;

import dagger.internal.Factory;

import de.caldetix.yana.bixby.BixbyArticlesUseCase;
import de.caldetix.yana.bixby.IBixbyCardCreator;

import javax.inject.Provider;

public final class GetBixbyBasicNewsWidgetUseCase_Factory implements Factory<GetBixbyBasicNewsWidgetUseCase> {
  private final Provider<IBixbyCardCreator> bixbyCreatorProvider;

  private final Provider<BixbyArticlesUseCase> articlesProvider;

  public GetBixbyBasicNewsWidgetUseCase_Factory(Provider<IBixbyCardCreator> bixbyCreatorProvider,
      Provider<BixbyArticlesUseCase> articlesProvider) {
    this.bixbyCreatorProvider = bixbyCreatorProvider;
    this.articlesProvider = articlesProvider;
  }

  @Override
  public GetBixbyBasicNewsWidgetUseCase get() {
    // A new use case results from each call, while reuse of the two inputs depends on how their
    // providers are bound.
    return newInstance(bixbyCreatorProvider.get(), articlesProvider.get());
  }

  public static GetBixbyBasicNewsWidgetUseCase_Factory create(
      Provider<IBixbyCardCreator> bixbyCreatorProvider,
      Provider<BixbyArticlesUseCase> articlesProvider) {
    return new GetBixbyBasicNewsWidgetUseCase_Factory(bixbyCreatorProvider, articlesProvider);
  }

  /**
   * Builds the use case directly from values already in hand, without any provider.
   */
  public static GetBixbyBasicNewsWidgetUseCase newInstance(IBixbyCardCreator bixbyCreator,
      BixbyArticlesUseCase articles) {
    return new GetBixbyBasicNewsWidgetUseCase(bixbyCreator, articles);
  }
}
