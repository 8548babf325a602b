/*
 * Creates UserStore instances for Dagger from providers of the User item provider and of the
 * schedulers, passing resolved values through newInstance to the constructor.
 */
package de.caldetix.yana.internal.models.stores;

import dagger.internal.Factory;

import de.caldetix.yana.internal.beans.User;
import de.caldetix.yana.internal.models.contentproviders.IItemProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;

import javax.inject.Provider;

public final class UserStore_Factory implements Factory<UserStore> {
  private final Provider<IItemProvider<User>> itemProvider;

  private final Provider<ISchedulers> schedulerProvider;

  public UserStore_Factory(
      Provider<IItemProvider<User>> itemProvider,
      Provider<ISchedulers> schedulerProvider) {
    this.itemProvider = itemProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public UserStore get() {
    // Each call builds a new UserStore, and its constructor blocks on a query for id 0, storing
    // User.NONE when nothing is found, so get itself blocks.
    return newInstance(itemProvider.get(), schedulerProvider.get());
  }

  public static UserStore_Factory create(
      Provider<IItemProvider<User>> itemProvider,
      Provider<ISchedulers> schedulerProvider) {
    return new UserStore_Factory(itemProvider, schedulerProvider);
  }

  public static UserStore newInstance(IItemProvider<User> itemProvider,
      ISchedulers schedulerProvider) {
    return new UserStore(itemProvider, schedulerProvider);
  }
}
