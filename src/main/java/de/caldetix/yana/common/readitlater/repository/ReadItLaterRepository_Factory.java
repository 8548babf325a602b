/*
 * Supplies ReadItLaterRepository objects through Dagger's Factory interface. get() pulls an
 * IReadItLaterDao from its provider on every call and hands it to newInstance. Nothing here caches
 * the result, so each call yields a new repository. create and the public constructor are two
 * equivalent ways to build the factory.
 */
package de.caldetix.yana.common.readitlater.repository;

import dagger.internal.Factory;

import de.caldetix.yana.internal.models.dao.IReadItLaterDao;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class ReadItLaterRepository_Factory implements Factory<ReadItLaterRepository> {
  private final Provider<IReadItLaterDao> readItLaterDaoProvider;

  public ReadItLaterRepository_Factory(Provider<IReadItLaterDao> readItLaterDaoProvider) {
    this.readItLaterDaoProvider = readItLaterDaoProvider;
  }

  @Override
  public ReadItLaterRepository get() {
    return newInstance(readItLaterDaoProvider.get());
  }

  public static ReadItLaterRepository_Factory create(
      Provider<IReadItLaterDao> readItLaterDaoProvider) {
    return new ReadItLaterRepository_Factory(readItLaterDaoProvider);
  }

  public static ReadItLaterRepository newInstance(IReadItLaterDao readItLaterDao) {
    return new ReadItLaterRepository(readItLaterDao);
  }
}
