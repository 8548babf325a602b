/*
 * Supplies the String from NewMyNewsAdFragmentBindsModule's static providesAdUnitCategoryId, so no
 * module instance or Provider is needed. A null result becomes a NullPointerException.
 */
package de.caldetix.yana.internal.injections.fragments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for NewMyNewsAdFragmentBindsModule.providesAdUnitCategoryId.
 */
public final class NewMyNewsAdFragmentBindsModule_ProvidesAdUnitCategoryIdFactory implements Factory<String> {
  @Override
  public String get() {
    return providesAdUnitCategoryId();
  }

  public static NewMyNewsAdFragmentBindsModule_ProvidesAdUnitCategoryIdFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String providesAdUnitCategoryId() {
    return Preconditions.checkNotNullFromProvides(NewMyNewsAdFragmentBindsModule.providesAdUnitCategoryId());
  }

  /**
   * Holder idiom: the JVM initializes this class on the first create() call, thread-safely, so
   * every create() returns the same stateless factory.
   */
  private static final class InstanceHolder {
    private static final NewMyNewsAdFragmentBindsModule_ProvidesAdUnitCategoryIdFactory INSTANCE = new NewMyNewsAdFragmentBindsModule_ProvidesAdUnitCategoryIdFactory();
  }
}
