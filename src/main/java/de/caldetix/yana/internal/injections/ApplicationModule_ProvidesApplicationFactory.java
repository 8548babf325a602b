/*
 * Exposes the Application held by ApplicationModule for injection. get() forwards the stored
 * module to the static providesApplication, which calls the module and checks the result.
 */
package de.caldetix.yana.internal.injections;

import android.app.Application;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for ApplicationModule.providesApplication.
 */
public final class ApplicationModule_ProvidesApplicationFactory implements Factory<Application> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidesApplicationFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Application get() {
    return providesApplication(module);
  }

  public static ApplicationModule_ProvidesApplicationFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvidesApplicationFactory(module);
  }

  public static Application providesApplication(ApplicationModule instance) {
    // If the module returns null, NullPointerException is thrown, so no injection site receives a
    // null Application.
    return Preconditions.checkNotNullFromProvides(instance.providesApplication());
  }
}
