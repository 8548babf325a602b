/*
 * Lets Dagger build EventDataModel objects from four dependencies: device info, a JSON provider,
 * build configuration and the API gateway. Each get() call resolves all four providers afresh and
 * passes them to newInstance, which invokes the constructor, so the factory itself caches nothing.
 * create only stores the providers, so none is asked for a value until get() runs.
 */
package de.caldetix.yana.commondatamodel;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.IBuildConfigProvider;
import de.caldetix.yana.internal.providers.IDeviceInfoProvider;
import de.caldetix.yana.network.api.IJsonProvider;
import de.caldetix.yana.network.api.IYanaApiGateway;

import javax.inject.Provider;

public final class EventDataModel_Factory implements Factory<EventDataModel> {
  private final Provider<IDeviceInfoProvider> deviceInfoProvider;

  private final Provider<IJsonProvider> jsonProvider;

  private final Provider<IBuildConfigProvider> buildConfigProvider;

  private final Provider<IYanaApiGateway> apiGatewayProvider;

  public EventDataModel_Factory(
      Provider<IDeviceInfoProvider> deviceInfoProvider,
      Provider<IJsonProvider> jsonProvider,
      Provider<IBuildConfigProvider> buildConfigProvider,
      Provider<IYanaApiGateway> apiGatewayProvider) {
    this.deviceInfoProvider = deviceInfoProvider;
    this.jsonProvider = jsonProvider;
    this.buildConfigProvider = buildConfigProvider;
    this.apiGatewayProvider = apiGatewayProvider;
  }

  @Override
  public EventDataModel get() {
    // Providers are read in declaration order; if one throws, the values already read are dropped
    // and no EventDataModel is built.
    return newInstance(
        deviceInfoProvider.get(),
        jsonProvider.get(),
        buildConfigProvider.get(),
        apiGatewayProvider.get());
  }

  public static EventDataModel_Factory create(
      Provider<IDeviceInfoProvider> deviceInfoProvider,
      Provider<IJsonProvider> jsonProvider,
      Provider<IBuildConfigProvider> buildConfigProvider,
      Provider<IYanaApiGateway> apiGatewayProvider) {
    return new EventDataModel_Factory(
        deviceInfoProvider,
        jsonProvider,
        buildConfigProvider,
        apiGatewayProvider);
  }

  /**
   * Static so that callers holding resolved instances, not providers, can build the model with the
   * argument order the constructor expects.
   */
  public static EventDataModel newInstance(IDeviceInfoProvider deviceInfoProvider,
      IJsonProvider jsonProvider, IBuildConfigProvider buildConfigProvider,
      IYanaApiGateway apiGateway) {
    return new EventDataModel(deviceInfoProvider, jsonProvider, buildConfigProvider, apiGateway);
  }
}
