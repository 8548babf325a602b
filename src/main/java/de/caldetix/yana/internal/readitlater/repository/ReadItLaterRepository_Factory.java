/*
 * Builds ReadItLaterRepository instances for Dagger: the factory holds a provider of the
 * read-it-later DAO and, on each get(), pulls a DAO from it and passes it to a new repository.
 */
package de.caldetix.yana.internal.readitlater.repository;

import dagger.internal.Factory;

import de.caldetix.yana.internal.models.dao.IReadItLaterDao;

import javax.inject.Provider;

public final class ReadItLaterRepository_Factory implements Factory<ReadItLaterRepository> {
  private final Provider<IReadItLaterDao> readItLaterDaoProvider;

  public ReadItLaterRepository_Factory(Provider<IReadItLaterDao> readItLaterDaoProvider) {
    this.readItLaterDaoProvider = readItLaterDaoProvider;
  }

  @Override
  public ReadItLaterRepository get() {
    // Nothing is cached here, so every call yields a new repository.
    return new ReadItLaterRepository(readItLaterDaoProvider.get());
  }

  public static ReadItLaterRepository_Factory create(
      Provider<IReadItLaterDao> readItLaterDaoProvider) {
    return new ReadItLaterRepository_Factory(readItLaterDaoProvider);
  }
}
