/*
 * Builds BixbyResources for Dagger from a resource provider and an Android Context. Both are
 * resolved on each get(), and a new object is constructed every time through newInstance.
 */
package de.caldetix.yana.internal.bixby;

import android.content.Context;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.IResourceProvider;

import javax.inject.Provider;

public final class BixbyResources_Factory implements Factory<BixbyResources> {
  private final Provider<IResourceProvider> resourceProvider;

  private final Provider<Context> contextProvider;

  public BixbyResources_Factory(
      Provider<IResourceProvider> resourceProvider, Provider<Context> contextProvider) {
    this.resourceProvider = resourceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public BixbyResources get() {
    return newInstance(resourceProvider.get(), contextProvider.get());
  }

  public static BixbyResources_Factory create(
      Provider<IResourceProvider> resourceProvider, Provider<Context> contextProvider) {
    return new BixbyResources_Factory(resourceProvider, contextProvider);
  }

  /**
   * Takes the resource provider first and the Context second, the same order the BixbyResources
   * constructor receives them.
   */
  public static BixbyResources newInstance(IResourceProvider resourceProvider, Context context) {
    return new BixbyResources(resourceProvider, context);
  }
}
