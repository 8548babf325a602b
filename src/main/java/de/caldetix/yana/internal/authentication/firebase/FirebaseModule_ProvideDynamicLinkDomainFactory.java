/*
 * Supplies the dynamic-link domain String by handing a resource provider to
 * FirebaseModule.provideDynamicLinkDomain, either through get or through the static method
 * directly.
 */
package de.caldetix.yana.internal.authentication.firebase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.internal.providers.IResourceProvider;

import javax.inject.Provider;

/**
 * The {@link Factory} implementation for Dagger for providing the Firebase dynamic links domain,
 * read from the resources.
 */
public final class FirebaseModule_ProvideDynamicLinkDomainFactory implements Factory<String> {
  private final FirebaseModule module;

  private final Provider<IResourceProvider> resourceProvider;

  public FirebaseModule_ProvideDynamicLinkDomainFactory(
      FirebaseModule module, Provider<IResourceProvider> resourceProvider) {
    this.module = module;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public String get() {
    // The resource provider is fetched on every call and nothing is stored, so each get does a
    // fresh string lookup.
    return provideDynamicLinkDomain(module, resourceProvider.get());
  }

  public static FirebaseModule_ProvideDynamicLinkDomainFactory create(
      FirebaseModule module, Provider<IResourceProvider> resourceProvider) {
    return new FirebaseModule_ProvideDynamicLinkDomainFactory(module, resourceProvider);
  }

  public static String provideDynamicLinkDomain(
      FirebaseModule instance, IResourceProvider resourceProvider) {
    // If the module returns null for the domain, checkNotNullFromProvides throws a
    // NullPointerException here, so the null never reaches injected code.
    return Preconditions.checkNotNullFromProvides(instance.provideDynamicLinkDomain(resourceProvider));
  }
}
