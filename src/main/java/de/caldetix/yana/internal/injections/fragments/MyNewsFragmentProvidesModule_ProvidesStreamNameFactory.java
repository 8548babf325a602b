/*
 * Hands out the String that the module's providesStreamName returns and needs no other dependency.
 * get() asks the stored module each time, and checkNotNullFromProvides throws a
 * NullPointerException if that String is null.
 */
package de.caldetix.yana.internal.injections.fragments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for MyNewsFragmentProvidesModule.providesStreamName.
 */
public final class MyNewsFragmentProvidesModule_ProvidesStreamNameFactory implements Factory<String> {
  private final MyNewsFragmentProvidesModule module;

  public MyNewsFragmentProvidesModule_ProvidesStreamNameFactory(MyNewsFragmentProvidesModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return providesStreamName(module);
  }

  public static MyNewsFragmentProvidesModule_ProvidesStreamNameFactory create(MyNewsFragmentProvidesModule module) {
    return new MyNewsFragmentProvidesModule_ProvidesStreamNameFactory(module);
  }

  /**
   * The name comes only from the given module instance, so factories built on different modules
   * may yield different names.
   */
  public static String providesStreamName(MyNewsFragmentProvidesModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesStreamName());
  }
}
