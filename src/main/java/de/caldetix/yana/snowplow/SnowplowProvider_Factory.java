/*
 * Dagger factory that assembles a SnowplowProvider from seven injected dependencies, among them
 * the Snowplow tracker controller. The providers are kept as given at construction and are
 * resolved only when get runs. They are then passed to newInstance in the same order as the
 * SnowplowProvider constructor. create is the static entry point that builds the factory from the
 * providers.
 */
package de.caldetix.yana.snowplow;

import com.snowplowanalytics.snowplow.controller.TrackerController;

import dagger.internal.Factory;

import de.caldetix.yana.analytics.IEventMapper;
import de.caldetix.yana.snowplow.interfaces.IConsentExpiryDateUseCase;
import de.caldetix.yana.snowplow.interfaces.IEnvironmentContext;
import de.caldetix.yana.snowplow.interfaces.IEventsContextProvider;
import de.caldetix.yana.snowplow.interfaces.ISchemaProvider;
import de.caldetix.yana.snowplow.interfaces.ISnowplowSessionHandler;

import javax.inject.Provider;

public final class SnowplowProvider_Factory implements Factory<SnowplowProvider> {
  /**
   * Supplies the tracker controller; SnowplowSessionHandler_Factory takes a provider of the same
   * type, so whether both objects end up sharing one controller depends on how that binding is
   * scoped.
   */
  private final Provider<TrackerController> trackerProvider;

  private final Provider<ISchemaProvider> schemaProvider;

  private final Provider<IEventMapper> eventMapperProvider;

  private final Provider<IEventsContextProvider> eventsContextProvider;

  private final Provider<ISnowplowSessionHandler> sessionHandlerProvider;

  private final Provider<IConsentExpiryDateUseCase> expiryDateProvider;

  private final Provider<IEnvironmentContext> snowplowEnvironmentContextProvider;

  public SnowplowProvider_Factory(Provider<TrackerController> trackerProvider,
      Provider<ISchemaProvider> schemaProvider, Provider<IEventMapper> eventMapperProvider,
      Provider<IEventsContextProvider> eventsContextProvider,
      Provider<ISnowplowSessionHandler> sessionHandlerProvider,
      Provider<IConsentExpiryDateUseCase> expiryDateProvider,
      Provider<IEnvironmentContext> snowplowEnvironmentContextProvider) {
    this.trackerProvider = trackerProvider;
    this.schemaProvider = schemaProvider;
    this.eventMapperProvider = eventMapperProvider;
    this.eventsContextProvider = eventsContextProvider;
    this.sessionHandlerProvider = sessionHandlerProvider;
    this.expiryDateProvider = expiryDateProvider;
    this.snowplowEnvironmentContextProvider = snowplowEnvironmentContextProvider;
  }

  @Override
  public SnowplowProvider get() {
    // Resolves all seven providers left to right on every call, so each get yields a new
    // SnowplowProvider built from whatever instances the providers hand out at that moment.
    return newInstance(trackerProvider.get(), schemaProvider.get(), eventMapperProvider.get(), eventsContextProvider.get(), sessionHandlerProvider.get(), expiryDateProvider.get(), snowplowEnvironmentContextProvider.get());
  }

  public static SnowplowProvider_Factory create(Provider<TrackerController> trackerProvider,
      Provider<ISchemaProvider> schemaProvider, Provider<IEventMapper> eventMapperProvider,
      Provider<IEventsContextProvider> eventsContextProvider,
      Provider<ISnowplowSessionHandler> sessionHandlerProvider,
      Provider<IConsentExpiryDateUseCase> expiryDateProvider,
      Provider<IEnvironmentContext> snowplowEnvironmentContextProvider) {
    return new SnowplowProvider_Factory(trackerProvider, schemaProvider, eventMapperProvider, eventsContextProvider, sessionHandlerProvider, expiryDateProvider, snowplowEnvironmentContextProvider);
  }

  /**
   * Builds the provider from values already resolved, with no Provider involved; get uses it after
   * resolving its own providers.
   */
  public static SnowplowProvider newInstance(TrackerController tracker, ISchemaProvider schema,
      IEventMapper eventMapper, IEventsContextProvider eventsContextProvider,
      ISnowplowSessionHandler sessionHandler, IConsentExpiryDateUseCase expiryDate,
      IEnvironmentContext environmentContext) {
    return new SnowplowProvider(tracker, schema, eventMapper, eventsContextProvider, sessionHandler, expiryDate, environmentContext);
  }
}
