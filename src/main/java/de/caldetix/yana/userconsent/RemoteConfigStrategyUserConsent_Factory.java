/*
 * Supplies RemoteConfigStrategyUserConsent instances to Dagger. The four providers given to create
 * or the constructor are held unchanged, and get resolves all four in parameter order before
 * handing them to newInstance, which calls the constructor directly.
 */
package de.caldetix.yana.userconsent;

import android.app.Activity;

import dagger.internal.Factory;

import de.caldetix.yana.commondatamodel.IDataModel;
import de.caldetix.yana.internal.providers.IBuildConfigProvider;
import de.caldetix.yana.internal.providers.IWrapper;
import de.caldetix.yana.remoteconfig.IRemoteConfigService;

import javax.inject.Provider;

public final class RemoteConfigStrategyUserConsent_Factory implements Factory<RemoteConfigStrategyUserConsent> {
  private final Provider<IWrapper<Activity>> wrapperProvider;

  private final Provider<IRemoteConfigService> serviceProvider;

  private final Provider<IDataModel> modelProvider;

  /**
   * The doubled name comes from the constructor parameter called provider, so this is a single
   * Provider of the IBuildConfigProvider.
   */
  private final Provider<IBuildConfigProvider> providerProvider;

  public RemoteConfigStrategyUserConsent_Factory(Provider<IWrapper<Activity>> wrapperProvider,
      Provider<IRemoteConfigService> serviceProvider, Provider<IDataModel> modelProvider,
      Provider<IBuildConfigProvider> providerProvider) {
    this.wrapperProvider = wrapperProvider;
    this.serviceProvider = serviceProvider;
    this.modelProvider = modelProvider;
    this.providerProvider = providerProvider;
  }

  /**
   * Every call queries each provider afresh and builds a new object. Whether the wrapped Activity
   * or the data model is shared between calls depends only on what the providers return.
   */
  @Override
  public RemoteConfigStrategyUserConsent get() {
    return newInstance(wrapperProvider.get(), serviceProvider.get(), modelProvider.get(), providerProvider.get());
  }

  public static RemoteConfigStrategyUserConsent_Factory create(Provider<IWrapper<Activity>> wrapperProvider,
      Provider<IRemoteConfigService> serviceProvider, Provider<IDataModel> modelProvider,
      Provider<IBuildConfigProvider> providerProvider) {
    return new RemoteConfigStrategyUserConsent_Factory(wrapperProvider, serviceProvider, modelProvider, providerProvider);
  }

  /**
   * Takes dependencies that are already resolved, so callers can build the object without any
   * Provider wrappers.
   */
  public static RemoteConfigStrategyUserConsent newInstance(IWrapper<Activity> wrapper,
      IRemoteConfigService service, IDataModel model, IBuildConfigProvider provider) {
    return new RemoteConfigStrategyUserConsent(wrapper, service, model, provider);
  }
}
