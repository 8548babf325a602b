/*
 * Hands out NetworkBehaviorModule's Interceptor collection. The module comes from the constructor
 * or from create, and get forwards it to the static providesInterceptors.
 */
package de.caldetix.yana.internal.injections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Collection;

import okhttp3.Interceptor;

public final class NetworkBehaviorModule_ProvidesInterceptorsFactory implements Factory<Collection<Interceptor>> {
  private final NetworkBehaviorModule module;

  public NetworkBehaviorModule_ProvidesInterceptorsFactory(NetworkBehaviorModule module) {
    this.module = module;
  }

  @Override
  public Collection<Interceptor> get() {
    // There is no caching here, so the module method runs on each call.
    return providesInterceptors(module);
  }

  public static NetworkBehaviorModule_ProvidesInterceptorsFactory create(NetworkBehaviorModule module) {
    return new NetworkBehaviorModule_ProvidesInterceptorsFactory(module);
  }

  public static Collection<Interceptor> providesInterceptors(NetworkBehaviorModule instance) {
    // A null from the module raises a NullPointerException. A non-null collection is returned as
    // is, without copying.
    return Preconditions.checkNotNullFromProvides(instance.providesInterceptors());
  }
}
