/*
 * Supplies dependency-free SubCategoryInterestChangeProcessor objects; create always returns the
 * same factory, while get and newInstance each build a new processor.
 */
package de.caldetix.yana.profile.interests.subcategory.processor;

import dagger.internal.Factory;

public final class SubCategoryInterestChangeProcessor_Factory implements Factory<SubCategoryInterestChangeProcessor> {
  @Override
  public SubCategoryInterestChangeProcessor get() {
    return newInstance();
  }

  public static SubCategoryInterestChangeProcessor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SubCategoryInterestChangeProcessor newInstance() {
    return new SubCategoryInterestChangeProcessor();
  }

  /**
   * This nested class is initialized only when create first reads INSTANCE, so the single factory
   * is made lazily and thread-safely.
   */
  private static final class InstanceHolder {
    private static final SubCategoryInterestChangeProcessor_Factory INSTANCE = new SubCategoryInterestChangeProcessor_Factory();
  }
}
