/*
 * Produces the DatabaseHelper for injection: get() takes a Context from contextProvider and calls
 * the held DatabaseModule's providesDatabaseHelper, which returns
 * DatabaseHelper.getInstance(context). The static method wraps that call so a null helper fails
 * with a NullPointerException instead of being injected.
 */
package de.caldetix.yana.internal.models.contentproviders;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvidesDatabaseHelperFactory
    implements Factory<DatabaseHelper> {
  private final DatabaseModule module;

  private final Provider<Context> contextProvider;

  public DatabaseModule_ProvidesDatabaseHelperFactory(
      DatabaseModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DatabaseHelper get() {
    return providesDatabaseHelper(module, contextProvider.get());
  }

  public static DatabaseModule_ProvidesDatabaseHelperFactory create(
      DatabaseModule module, Provider<Context> contextProvider) {
    return new DatabaseModule_ProvidesDatabaseHelperFactory(module, contextProvider);
  }

  /**
   * Callable without a factory instance; get() uses it too, so both paths share the null check.
   */
  public static DatabaseHelper providesDatabaseHelper(DatabaseModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.providesDatabaseHelper(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
