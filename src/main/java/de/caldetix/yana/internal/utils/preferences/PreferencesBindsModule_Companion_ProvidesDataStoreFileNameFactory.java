/*
 * Supplies the string used as the DataStore file name by delegating to the companion object of
 * PreferencesBindsModule. One factory instance is shared through a lazily initialised holder.
 */
package de.caldetix.yana.internal.utils.preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PreferencesBindsModule_Companion_ProvidesDataStoreFileNameFactory implements Factory<String> {
  @Override
  public String get() {
    return providesDataStoreFileName();
  }

  public static PreferencesBindsModule_Companion_ProvidesDataStoreFileNameFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String providesDataStoreFileName() {
    // checkNotNullFromProvides throws a NullPointerException if the companion returns null, so a
    // missing name fails at injection time instead of at the first file access.
    return Preconditions.checkNotNullFromProvides(PreferencesBindsModule.Companion.providesDataStoreFileName());
  }

  private static final class InstanceHolder {
    private static final PreferencesBindsModule_Companion_ProvidesDataStoreFileNameFactory INSTANCE = new PreferencesBindsModule_Companion_ProvidesDataStoreFileNameFactory();
  }
}
