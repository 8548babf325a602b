/*
 * Supplies Dagger with MyNewsDeepDiveAnimationController instances. create() only wraps the
 * resource provider, so nothing is resolved until get() runs, and each get() call resolves the
 * provider and builds a new controller through newInstance.
 */
package de.caldetix.yana.internal.ui.animations;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.IResourceProvider;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyNewsDeepDiveAnimationController_Factory implements Factory<MyNewsDeepDiveAnimationController> {
  private final Provider<IResourceProvider> resourceProvider;

  public MyNewsDeepDiveAnimationController_Factory(
      Provider<IResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public MyNewsDeepDiveAnimationController get() {
    return newInstance(resourceProvider.get());
  }

  public static MyNewsDeepDiveAnimationController_Factory create(
      Provider<IResourceProvider> resourceProvider) {
    return new MyNewsDeepDiveAnimationController_Factory(resourceProvider);
  }

  // Static entry point for callers that already hold a resource provider and need no Provider
  // wrapper.
  public static MyNewsDeepDiveAnimationController newInstance(
      IResourceProvider resourceProvider) {
    return new MyNewsDeepDiveAnimationController(resourceProvider);
  }
}
