/*
 * Supplies GetBixbyReadItLaterCardUseCase objects for dependency injection by combining a
 * read-it-later DAO with a card creator, each from its own provider. get() resolves both providers
 * in that order and passes the values to newInstance, so a new use case is built on every call.
 */
package de.caldetix.yana.bixby.ril;

import dagger.internal.Factory;

import de.caldetix.yana.bixby.IBixbyCardCreator;
import de.caldetix.yana.internal.models.dao.IReadItLaterDao;

import javax.inject.Provider;

public final class GetBixbyReadItLaterCardUseCase_Factory implements Factory<GetBixbyReadItLaterCardUseCase> {
  private final Provider<IReadItLaterDao> readItLaterDaoProvider;

  /**
   * Typed as the general IBixbyCardCreator; which creator arrives depends on the binding that
   * supplies this provider.
   */
  private final Provider<IBixbyCardCreator> readItLaterCardCreatorProvider;

  public GetBixbyReadItLaterCardUseCase_Factory(Provider<IReadItLaterDao> readItLaterDaoProvider,
      Provider<IBixbyCardCreator> readItLaterCardCreatorProvider) {
    this.readItLaterDaoProvider = readItLaterDaoProvider;
    this.readItLaterCardCreatorProvider = readItLaterCardCreatorProvider;
  }

  @Override
  public GetBixbyReadItLaterCardUseCase get() {
    return newInstance(readItLaterDaoProvider.get(),
        readItLaterCardCreatorProvider.get());
  }

  public static GetBixbyReadItLaterCardUseCase_Factory create(
      Provider<IReadItLaterDao> readItLaterDaoProvider,
      Provider<IBixbyCardCreator> readItLaterCardCreatorProvider) {
    return new GetBixbyReadItLaterCardUseCase_Factory(readItLaterDaoProvider, readItLaterCardCreatorProvider);
  }

  public static GetBixbyReadItLaterCardUseCase newInstance(IReadItLaterDao readItLaterDao,
      IBixbyCardCreator readItLaterCardCreator) {
    return new GetBixbyReadItLaterCardUseCase(readItLaterDao, readItLaterCardCreator);
  }
}
