/*
 * Supplies CategoryOrSubcategoryLabelUseCase objects to Dagger; the use case needs no
 * dependencies, so get() and newInstance() build a fresh one each call, while create() returns a
 * single shared factory.
 */
package de.caldetix.yana.mynews.usecase;

import dagger.internal.Factory;

public final class CategoryOrSubcategoryLabelUseCase_Factory
    implements Factory<CategoryOrSubcategoryLabelUseCase> {
  @Override
  public CategoryOrSubcategoryLabelUseCase get() {
    return newInstance();
  }

  public static CategoryOrSubcategoryLabelUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CategoryOrSubcategoryLabelUseCase newInstance() {
    return new CategoryOrSubcategoryLabelUseCase();
  }

  /**
   * Lazy holder: the JVM initializes INSTANCE on first access, so every create() returns that same
   * factory.
   */
  private static final class InstanceHolder {
    private static final CategoryOrSubcategoryLabelUseCase_Factory INSTANCE = new CategoryOrSubcategoryLabelUseCase_Factory();
  }
}
