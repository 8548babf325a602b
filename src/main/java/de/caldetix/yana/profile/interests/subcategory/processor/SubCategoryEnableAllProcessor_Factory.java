/*
 * Creates SubCategoryEnableAllProcessor objects, which take no dependencies, through one factory
 * instance shared by every caller of create.
 */
package de.caldetix.yana.profile.interests.subcategory.processor;

import dagger.internal.Factory;

public final class SubCategoryEnableAllProcessor_Factory implements Factory<SubCategoryEnableAllProcessor> {
  @Override
  public SubCategoryEnableAllProcessor get() {
    return newInstance();
  }

  public static SubCategoryEnableAllProcessor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SubCategoryEnableAllProcessor newInstance() {
    return new SubCategoryEnableAllProcessor();
  }

  /**
   * Lazy holder idiom: the JVM initializes INSTANCE on the first call to create(), which gives
   * thread-safe creation without explicit locking.
   */
  private static final class InstanceHolder {
    private static final SubCategoryEnableAllProcessor_Factory INSTANCE = new SubCategoryEnableAllProcessor_Factory();
  }
}
