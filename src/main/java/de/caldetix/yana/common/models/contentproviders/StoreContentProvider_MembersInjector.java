/*
 * Sets the database and authority fields of a StoreContentProvider from injected values, with the
 * authority taken from the binding named "authority".
 */
package de.caldetix.yana.common.models.contentproviders;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import javax.inject.Named;

public final class StoreContentProvider_MembersInjector {
  public static void injectDatabase(StoreContentProvider instance, SupportSQLiteOpenHelper database) {
    instance.database = database;
  }

  @Named("authority")
  public static void injectAuthority(StoreContentProvider instance, String authority) {
    instance.authority = authority;
  }
}
