/*
 * Exposes the module's UriBuilderFactory binding to Dagger. get calls the static module method
 * each time, and Dagger's checkNotNullFromProvides turns a null result into an exception.
 */
package de.caldetix.yana.internal.models.stores;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.internal.parsers.interfaces.IUriBuilderFactory;

public final class StoreModule_ProvideUriBuilderFactoryFactory implements Factory<IUriBuilderFactory> {
  @Override
  public IUriBuilderFactory get() {
    return provideUriBuilderFactory();
  }

  public static StoreModule_ProvideUriBuilderFactoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IUriBuilderFactory provideUriBuilderFactory() {
    return Preconditions.checkNotNullFromProvides(StoreModule.provideUriBuilderFactory());
  }

  private static final class InstanceHolder {
    /**
     * The holder class defers creating the shared factory until create first reads it.
     */
    private static final StoreModule_ProvideUriBuilderFactoryFactory INSTANCE = new StoreModule_ProvideUriBuilderFactoryFactory();
  }
}
