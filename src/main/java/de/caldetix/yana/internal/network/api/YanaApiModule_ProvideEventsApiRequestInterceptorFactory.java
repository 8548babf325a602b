/*
 * Builds the EventApiRequestInterceptor by handing the general YanaApiRequestInterceptor and the
 * event API auth-key string to YanaApiModule.provideEventsApiRequestInterceptor(). get() resolves
 * both providers at call time and rejects a null result with Preconditions.checkNotNull; the
 * static method does the same for values the caller already holds. Its output type is the event
 * interceptor that YanaApiModule_ProvideYanaRetrofitEventsApiFactory takes as an input.
 */
package de.caldetix.yana.internal.network.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.network.api.EventApiRequestInterceptor;
import de.caldetix.yana.network.api.YanaApiRequestInterceptor;

import javax.inject.Provider;

public final class YanaApiModule_ProvideEventsApiRequestInterceptorFactory
    implements Factory<EventApiRequestInterceptor> {
  private final YanaApiModule module;

  private final Provider<YanaApiRequestInterceptor> yanaApiRequestInterceptorProvider;

  /**
   * Typed only as String, so nothing in this class tells the auth key apart from any other string;
   * the provider passed in decides which value arrives.
   */
  private final Provider<String> eventsApiAuthKeyProvider;

  public YanaApiModule_ProvideEventsApiRequestInterceptorFactory(
      YanaApiModule module,
      Provider<YanaApiRequestInterceptor> yanaApiRequestInterceptorProvider,
      Provider<String> eventsApiAuthKeyProvider) {
    this.module = module;
    this.yanaApiRequestInterceptorProvider = yanaApiRequestInterceptorProvider;
    this.eventsApiAuthKeyProvider = eventsApiAuthKeyProvider;
  }

  @Override
  public EventApiRequestInterceptor get() {
    // The interceptor provider is resolved before the key, following left-to-right argument
    // evaluation; only the module's return value is null-checked, not the two inputs.
    return Preconditions.checkNotNull(
        module.provideEventsApiRequestInterceptor(
            yanaApiRequestInterceptorProvider.get(), eventsApiAuthKeyProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static YanaApiModule_ProvideEventsApiRequestInterceptorFactory create(
      YanaApiModule module,
      Provider<YanaApiRequestInterceptor> yanaApiRequestInterceptorProvider,
      Provider<String> eventsApiAuthKeyProvider) {
    return new YanaApiModule_ProvideEventsApiRequestInterceptorFactory(
        module, yanaApiRequestInterceptorProvider, eventsApiAuthKeyProvider);
  }

  public static EventApiRequestInterceptor provideEventsApiRequestInterceptor(
      YanaApiModule module,
      YanaApiRequestInterceptor yanaApiRequestInterceptor,
      String eventsApiAuthKey) {
    return Preconditions.checkNotNull(
        module.provideEventsApiRequestInterceptor(yanaApiRequestInterceptor, eventsApiAuthKey),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
