/*
 * Sets the field-injected resource provider on an already built StatusBarProvider. injectMembers
 * resolves the provider and delegates to the static injector, which the factory also calls
 * directly.
 */
package de.caldetix.yana.internal.providers;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StatusBarProvider_MembersInjector
    implements MembersInjector<StatusBarProvider> {
  private final Provider<IResourceProvider> mResourceProvider;

  public StatusBarProvider_MembersInjector(Provider<IResourceProvider> mResourceProvider) {
    this.mResourceProvider = mResourceProvider;
  }

  @Override
  public void injectMembers(StatusBarProvider instance) {
    injectMResourceProvider(instance, mResourceProvider.get());
  }

  public static MembersInjector<StatusBarProvider> create(
      Provider<IResourceProvider> mResourceProvider) {
    return new StatusBarProvider_MembersInjector(mResourceProvider);
  }

  public static void injectMResourceProvider(StatusBarProvider instance,
      IResourceProvider mResourceProvider) {
    // Direct field write; the field is package-visible, which is why this class shares its
    // package.
    instance.mResourceProvider = mResourceProvider;
  }
}
