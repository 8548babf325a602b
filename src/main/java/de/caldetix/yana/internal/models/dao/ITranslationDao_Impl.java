/*
 * Persists TranslationEntity rows in the translations table through Room and reads the whole table
 * back. Inserts pass through one adapter inside a single transaction, and the read maps each
 * cursor row, column by column, into a new entity.
 */
package de.caldetix.yana.internal.models.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.caldetix.yana.internal.beans.entity.TranslationEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ITranslationDao_Impl implements ITranslationDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TranslationEntity> __insertionAdapterOfTranslationEntity;

  public ITranslationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTranslationEntity = new EntityInsertionAdapter<TranslationEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a database id of 0 into NULL, so a new entity with id 0 is inserted without
        // an explicit _id, while an entity with id 5 tries _id 5 and is skipped by OR IGNORE if
        // that row already exists.
        return "INSERT OR IGNORE INTO `translations` (`_id`,`names_category_id`,`names_lang`,`names_translation`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TranslationEntity value) {
        stmt.bindLong(1, value.getDatabaseId());
        if (value.getCategoryId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCategoryId());
        }
        if (value.getLanguage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLanguage());
        }
        if (value.getTranslation() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTranslation());
        }
      }
    };
  }

  @Override
  public void insertTranslations(final TranslationEntity... translationsEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities in the array are inserted in one transaction, so an exception part way rolls
      // back the earlier rows too; an empty array commits nothing.
      __insertionAdapterOfTranslationEntity.insert(translationsEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<TranslationEntity> getTranslations() {
    final String _sql = "SELECT * from translations";
    // The query has no placeholders, so the statement is acquired with zero arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "names_category_id");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "names_lang");
      final int _cursorIndexOfTranslation = CursorUtil.getColumnIndexOrThrow(_cursor, "names_translation");
      // The list is sized from the row count, and an empty table returns an empty list, not null.
      final List<TranslationEntity> _result = new ArrayList<TranslationEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TranslationEntity _item;
        final long _tmpId;
        // _id is read as a plain long with no null check, unlike the three text columns, which map
        // SQL NULL to a null String.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpCategoryId;
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _tmpCategoryId = null;
        } else {
          _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
        }
        final String _tmpLanguage;
        if (_cursor.isNull(_cursorIndexOfLanguage)) {
          _tmpLanguage = null;
        } else {
          _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
        }
        final String _tmpTranslation;
        if (_cursor.isNull(_cursorIndexOfTranslation)) {
          _tmpTranslation = null;
        } else {
          _tmpTranslation = _cursor.getString(_cursorIndexOfTranslation);
        }
        _item = new TranslationEntity(_tmpId,_tmpCategoryId,_tmpLanguage,_tmpTranslation);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement in finally also covers a throw from
      // getColumnIndexOrThrow when a column is missing.
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
