/*
 * Adapts DatabaseModule.providesDatabaseHelper to Dagger's Factory interface. get() pulls a
 * Context and an ITranslationDao from their providers and hands both to the module method.
 * checkNotNullFromProvides then throws if the module returns null, so injection never receives a
 * null DatabaseHelper.
 */
package de.caldetix.yana.common.models.contentproviders;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.internal.models.dao.ITranslationDao;

import javax.inject.Provider;

public final class DatabaseModule_ProvidesDatabaseHelperFactory implements Factory<DatabaseHelper> {
  private final DatabaseModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ITranslationDao> translationDaoProvider;

  public DatabaseModule_ProvidesDatabaseHelperFactory(DatabaseModule module,
      Provider<Context> contextProvider, Provider<ITranslationDao> translationDaoProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.translationDaoProvider = translationDaoProvider;
  }

  @Override
  public DatabaseHelper get() {
    // Both providers are queried on every call, context first and then the DAO, before the module
    // method runs.
    return providesDatabaseHelper(module, contextProvider.get(), translationDaoProvider.get());
  }

  public static DatabaseModule_ProvidesDatabaseHelperFactory create(DatabaseModule module,
      Provider<Context> contextProvider, Provider<ITranslationDao> translationDaoProvider) {
    return new DatabaseModule_ProvidesDatabaseHelperFactory(module, contextProvider, translationDaoProvider);
  }

  /**
   * Static, so it can be used with a module instance and arguments already in hand, without
   * creating a factory.
   */
  public static DatabaseHelper providesDatabaseHelper(DatabaseModule instance, Context context,
      ITranslationDao translationDao) {
    return Preconditions.checkNotNullFromProvides(instance.providesDatabaseHelper(context, translationDao));
  }
}
