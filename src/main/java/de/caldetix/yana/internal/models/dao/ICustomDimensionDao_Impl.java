/*
 * Stores key/value pairs in the custom_dimension table through Room and reads them back. Writes go
 * through one insertion adapter and two reusable prepared statements, and each write runs in its
 * own transaction: begin, execute, mark successful, end. A single dimension is read lazily as an
 * RxJava Maybe, which runs the query each time it is subscribed and completes empty when no row
 * matches.
 */
package de.caldetix.yana.internal.models.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.caldetix.yana.internal.models.beans.CustomDimension;

import io.reactivex.Maybe;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class ICustomDimensionDao_Impl implements ICustomDimensionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CustomDimension> __insertionAdapterOfCustomDimension;

  private final SharedSQLiteStatement __preparedStmtOfUpdateCustomDimension;

  private final SharedSQLiteStatement __preparedStmtOfClearCustomDimensions;

  public ICustomDimensionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCustomDimension = new EntityInsertionAdapter<CustomDimension>(__db) {
      @Override
      public String createQuery() {
        // With OR IGNORE, a row that breaks a constraint is skipped silently, and
        // insertAndReturnId then reports -1 instead of a row id.
        return "INSERT OR IGNORE INTO `custom_dimension` (`dimension_key`,`dimension_value`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CustomDimension value) {
        // Nulls are bound explicitly because bindString does not accept a null value.
        if (value.getKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKey());
        }
        if (value.getValue() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getValue());
        }
      }
    };
    this.__preparedStmtOfUpdateCustomDimension = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The first placeholder is the new value and the second the key, so bind order matters; OR
        // FAIL stops at a constraint error. A key with no row changes nothing and returns 0.
        final String _query = "UPDATE OR FAIL custom_dimension SET dimension_value = ? WHERE dimension_key = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearCustomDimensions = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM custom_dimension";
        return _query;
      }
    };
  }

  @Override
  public long insertCustomDimension(final CustomDimension customDimension) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
      // transaction back.
      final long _result = __insertionAdapterOfCustomDimension.insertAndReturnId(customDimension);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateCustomDimension(final String customDimensionKey,
      final String customDimensionValue) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction starts and released only in the
    // finally block after endTransaction, so it goes back for reuse even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCustomDimension.acquire();
    // Binding the value to 1 and the key to 2 follows the SET and then WHERE order of the SQL;
    // swapping them would match rows by their value.
    if (customDimensionValue == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, customDimensionValue);
    }
    if (customDimensionKey == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, customDimensionKey);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateCustomDimension.release(_stmt);
    }
  }

  @Override
  public int clearCustomDimensions() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearCustomDimensions.acquire();
    __db.beginTransaction();
    try {
      // Returns the number of rows deleted, which is 0 when the table was already empty.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearCustomDimensions.release(_stmt);
    }
  }

  @Override
  public Maybe<CustomDimension> getCustomDimension(final String customDimensionKey) {
    final String _sql = "SELECT * FROM custom_dimension WHERE dimension_key = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The key is bound once, when the Maybe is built; a null key binds NULL, and "dimension_key =
    // NULL" never matches in SQL, so the Maybe completes empty.
    if (customDimensionKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customDimensionKey);
    }
    return Maybe.fromCallable(new Callable<CustomDimension>() {
      @Override
      public CustomDimension call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "dimension_key");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "dimension_value");
          final CustomDimension _result;
          // Only the first row is read; with no row the callable returns null, which
          // Maybe.fromCallable turns into an empty completion rather than an error.
          if(_cursor.moveToFirst()) {
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfKey)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfKey);
            }
            final String _tmpValue;
            if (_cursor.isNull(_cursorIndexOfValue)) {
              _tmpValue = null;
            } else {
              _tmpValue = _cursor.getString(_cursorIndexOfValue);
            }
            _result = new CustomDimension(_tmpKey,_tmpValue);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed after each run, but the bound statement is kept so that later
          // subscriptions can run the same query again.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is released only when the callable is garbage-collected, not after each
        // query.
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
