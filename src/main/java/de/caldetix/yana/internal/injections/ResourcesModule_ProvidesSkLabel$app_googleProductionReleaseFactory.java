/*
 * Provides a Label from ResourcesModule.INSTANCE to the Dagger graph. get() runs the static
 * method, which calls the module again each time and throws when it gets null. create() returns
 * one shared factory, as the factory keeps no state.
 */
package de.caldetix.yana.internal.injections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.common.beans.Label;

/**
 * Dagger factory for ResourcesModule.providesSkLabel.
 */
public final class ResourcesModule_ProvidesSkLabel$app_googleProductionReleaseFactory implements Factory<Label> {
  @Override
  public Label get() {
    return providesSkLabel$app_googleProductionRelease();
  }

  public static ResourcesModule_ProvidesSkLabel$app_googleProductionReleaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Label providesSkLabel$app_googleProductionRelease() {
    return Preconditions.checkNotNullFromProvides(ResourcesModule.INSTANCE.providesSkLabel$app_googleProductionRelease());
  }

  private static final class InstanceHolder {
    /**
     * The JVM initializes this once, on the first create() call, and every later create() call
     * returns it.
     */
    private static final ResourcesModule_ProvidesSkLabel$app_googleProductionReleaseFactory INSTANCE = new ResourcesModule_ProvidesSkLabel$app_googleProductionReleaseFactory();
  }
}
