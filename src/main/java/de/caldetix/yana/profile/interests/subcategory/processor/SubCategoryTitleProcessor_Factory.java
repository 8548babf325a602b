/*
 * Builds SubCategoryTitleProcessor objects, which need no dependencies, via one factory shared
 * through a holder class.
 */
package de.caldetix.yana.profile.interests.subcategory.processor;

import dagger.internal.Factory;

public final class SubCategoryTitleProcessor_Factory implements Factory<SubCategoryTitleProcessor> {
  @Override
  public SubCategoryTitleProcessor get() {
    return newInstance();
  }

  /**
   * Every caller gets the same factory object, yet each get() on it still returns a new processor.
   */
  public static SubCategoryTitleProcessor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SubCategoryTitleProcessor newInstance() {
    return new SubCategoryTitleProcessor();
  }

  private static final class InstanceHolder {
    private static final SubCategoryTitleProcessor_Factory INSTANCE = new SubCategoryTitleProcessor_Factory();
  }
}
