/*
 * Builds ComCardRepository objects for dependency injection from a comcard DAO, a Gson instance
 * and a scheduler source. get resolves all three providers on each call and hands them to
 * newInstance, the only place the repository constructor is called. create just captures the
 * providers.
 */
package de.caldetix.yana.comcard.repository;

import com.google.gson.Gson;

import dagger.internal.Factory;

import de.caldetix.yana.comcard.db.IComCardDao;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;

import javax.inject.Provider;

public final class ComCardRepository_Factory implements Factory<ComCardRepository> {
  private final Provider<IComCardDao> comCardDaoProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ISchedulers> schedulersProvider;

  public ComCardRepository_Factory(Provider<IComCardDao> comCardDaoProvider,
      Provider<Gson> gsonProvider, Provider<ISchedulers> schedulersProvider) {
    this.comCardDaoProvider = comCardDaoProvider;
    this.gsonProvider = gsonProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public ComCardRepository get() {
    // Providers are resolved in constructor order: DAO, then Gson, then schedulers. Whether the
    // values are shared depends on each provider's scoping.
    return newInstance(comCardDaoProvider.get(), gsonProvider.get(), schedulersProvider.get());
  }

  public static ComCardRepository_Factory create(Provider<IComCardDao> comCardDaoProvider,
      Provider<Gson> gsonProvider, Provider<ISchedulers> schedulersProvider) {
    return new ComCardRepository_Factory(comCardDaoProvider, gsonProvider, schedulersProvider);
  }

  /**
   * Static, so callers that already hold a DAO, a Gson and schedulers can build a repository
   * without a factory.
   */
  public static ComCardRepository newInstance(IComCardDao comCardDao, Gson gson,
      ISchedulers schedulers) {
    return new ComCardRepository(comCardDao, gson, schedulers);
  }
}
