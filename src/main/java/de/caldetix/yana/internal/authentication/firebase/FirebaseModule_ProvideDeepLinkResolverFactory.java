/*
 * Builds an IDeepLinkResolver on demand: it pulls a FirebaseDynamicLinkResolver from its provider
 * and passes it through FirebaseModule.provideDeepLinkResolver. Instances come from create, and
 * get does the work. The static provideDeepLinkResolver lets callers that already hold a resolver
 * skip the factory object.
 */
package de.caldetix.yana.internal.authentication.firebase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.internal.utils.deeplinks.FirebaseDynamicLinkResolver;
import de.caldetix.yana.internal.utils.deeplinks.IDeepLinkResolver;

import javax.inject.Provider;

/**
 * The {@link Factory} implementation for Dagger for providing the {@link IDeepLinkResolver} class.
 * It takes the {@link FirebaseDynamicLinkResolver} as a dependency and returns it as the interface.
 */
public final class FirebaseModule_ProvideDeepLinkResolverFactory implements Factory<IDeepLinkResolver> {
  private final FirebaseModule module;

  private final Provider<FirebaseDynamicLinkResolver> resolverProvider;

  public FirebaseModule_ProvideDeepLinkResolverFactory(
      FirebaseModule module, Provider<FirebaseDynamicLinkResolver> resolverProvider) {
    this.module = module;
    this.resolverProvider = resolverProvider;
  }

  @Override
  public IDeepLinkResolver get() {
    // Each call asks the provider again and caches nothing, so whether one resolver is shared
    // depends on the provider passed in.
    return provideDeepLinkResolver(module, resolverProvider.get());
  }

  public static FirebaseModule_ProvideDeepLinkResolverFactory create(
      FirebaseModule module, Provider<FirebaseDynamicLinkResolver> resolverProvider) {
    return new FirebaseModule_ProvideDeepLinkResolverFactory(module, resolverProvider);
  }

  public static IDeepLinkResolver provideDeepLinkResolver(
      FirebaseModule instance, FirebaseDynamicLinkResolver resolver) {
    return Preconditions.checkNotNullFromProvides(instance.provideDeepLinkResolver(resolver));
  }
}
