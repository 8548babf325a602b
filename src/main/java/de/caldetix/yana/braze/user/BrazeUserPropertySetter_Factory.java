/*
 * Assembles a BrazeUserPropertySetter from a BrazeProxy, an ICustomDimensionDao and an
 * ISchedulers. Each get() asks all three providers and passes the results straight to the
 * constructor through newInstance. The setter therefore receives whatever those providers return
 * at that moment, and the factory keeps no instance of its own.
 */
package de.caldetix.yana.braze.user;

import dagger.internal.Factory;

import de.caldetix.yana.braze.BrazeProxy;
import de.caldetix.yana.internal.models.dao.ICustomDimensionDao;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class BrazeUserPropertySetter_Factory implements Factory<BrazeUserPropertySetter> {
  private final Provider<BrazeProxy> brazeProxyProvider;

  private final Provider<ICustomDimensionDao> customerDimensionDaoProvider;

  private final Provider<ISchedulers> schedulerProvider;

  public BrazeUserPropertySetter_Factory(Provider<BrazeProxy> brazeProxyProvider,
      Provider<ICustomDimensionDao> customerDimensionDaoProvider,
      Provider<ISchedulers> schedulerProvider) {
    this.brazeProxyProvider = brazeProxyProvider;
    this.customerDimensionDaoProvider = customerDimensionDaoProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public BrazeUserPropertySetter get() {
    // Arguments are fetched in constructor order: proxy, then dao, then schedulers. If one
    // provider throws, the later ones are never asked and no setter is built.
    return newInstance(brazeProxyProvider.get(), customerDimensionDaoProvider.get(), schedulerProvider.get());
  }

  public static BrazeUserPropertySetter_Factory create(Provider<BrazeProxy> brazeProxyProvider,
      Provider<ICustomDimensionDao> customerDimensionDaoProvider,
      Provider<ISchedulers> schedulerProvider) {
    return new BrazeUserPropertySetter_Factory(brazeProxyProvider, customerDimensionDaoProvider, schedulerProvider);
  }

  // Parameter order must match the BrazeUserPropertySetter constructor. Because the three types
  // differ, a swapped order fails to compile rather than passing the wrong value.
  public static BrazeUserPropertySetter newInstance(BrazeProxy brazeProxy,
      ICustomDimensionDao customerDimensionDao, ISchedulers scheduler) {
    return new BrazeUserPropertySetter(brazeProxy, customerDimensionDao, scheduler);
  }
}
