/*
 * Supplies the category id string from LocalNewsStreamFragmentProvider's companion through one
 * shared factory with no inputs, refusing a null id instead of injecting it.
 */
package de.caldetix.yana.internal.injections.fragments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocalNewsStreamFragmentProvider_Companion_CategoryIdFactory implements Factory<String> {
  @Override
  public String get() {
    return categoryId();
  }

  public static LocalNewsStreamFragmentProvider_Companion_CategoryIdFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String categoryId() {
    // Runs on every get(), so the string is whatever the companion returns at that moment; null
    // throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(LocalNewsStreamFragmentProvider.Companion.categoryId());
  }

  private static final class InstanceHolder {
    private static final LocalNewsStreamFragmentProvider_Companion_CategoryIdFactory INSTANCE = new LocalNewsStreamFragmentProvider_Companion_CategoryIdFactory();
  }
}
