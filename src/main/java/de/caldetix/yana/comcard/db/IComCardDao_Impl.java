/*
 * Reads and writes comcard rows in the comcards table of a Room database, mapping each
 * ComCardEntity onto seven columns. insert upserts one entity and returns its row id, remove
 * deletes by the string id column, and selectAll emits the cards of one stream type. StreamType
 * crosses the database as a string through the one shared converter instance. Each write runs in
 * its own transaction.
 */
package de.caldetix.yana.comcard.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.caldetix.yana.comcard.StreamType;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class IComCardDao_Impl implements IComCardDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ComCardEntity> __insertionAdapterOfComCardEntity;

  private final SharedSQLiteStatement __preparedStmtOfRemove;

  // One converter instance serves both binding in insert and selectAll and reading rows back, so
  // both directions stay consistent.
  private final ComCardConverters __comCardConverters = new ComCardConverters();

  public IComCardDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfComCardEntity = new EntityInsertionAdapter<ComCardEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE turns a key conflict into a delete of the old row followed by a fresh insert,
        // so insert acts as an upsert instead of failing.
        return "INSERT OR REPLACE INTO `comcards` (`_id`,`html`,`name`,`id`,`attributes`,`extraJson`,`streamType`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ComCardEntity value) {
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.get_id());
        }
        if (value.getHtml() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getHtml());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getId());
        }
        if (value.getAttributes() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAttributes());
        }
        if (value.getExtraJson() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getExtraJson());
        }
        final String _tmp;
        // The enum is stored as the converter's string form, and a null from the converter is
        // written as SQL NULL.
        _tmp = __comCardConverters.comCardStreamTypeToString(value.getStreamType());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
      }
    };
    this.__preparedStmtOfRemove = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM comcards WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(ComCardEntity comCard) {
    // Room forbids running this blocking call from inside a suspending transaction, so the check
    // fails fast before anything is written.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfComCardEntity.insertAndReturnId(comCard);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // If the insert threw, setTransactionSuccessful was never reached, so ending the transaction
      // here rolls it back.
      __db.endTransaction();
    }
  }

  @Override
  public int remove(String cardId) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is compiled once and reused, which is why it must be released in the
    // finally block below.
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemove.acquire();
    int _argIndex = 1;
    // With a null cardId the query becomes id = NULL, which in SQL matches no row, so the result
    // is 0.
    if (cardId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, cardId);
    }
    __db.beginTransaction();
    try {
      // The result is the number of deleted rows, which can be more than one because id is not the
      // _id column.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemove.release(_stmt);
    }
  }

  @Override
  public Flowable<List<ComCardEntity>> selectAll(StreamType streamType) {
    final String _sql = "SELECT * FROM comcards WHERE streamType = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final String _tmp;
    _tmp = __comCardConverters.comCardStreamTypeToString(streamType);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    // RxRoom re-runs the callable and emits a new list whenever the comcards table is invalidated
    // by a write, so subscribers see later inserts and removals.
    return RxRoom.createFlowable(__db, false, new String[]{"comcards"}, new Callable<List<ComCardEntity>>() {
      @Override
      public List<ComCardEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfHtml = CursorUtil.getColumnIndexOrThrow(_cursor, "html");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          // The table has both _id, a numeric key, and id, a string card id, so the second index
          // carries the _1 suffix.
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAttributes = CursorUtil.getColumnIndexOrThrow(_cursor, "attributes");
          final int _cursorIndexOfExtraJson = CursorUtil.getColumnIndexOrThrow(_cursor, "extraJson");
          final int _cursorIndexOfStreamType = CursorUtil.getColumnIndexOrThrow(_cursor, "streamType");
          final List<ComCardEntity> _result = new ArrayList<ComCardEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ComCardEntity _item;
            final Long _tmp;
            // getLong would turn NULL into 0, so an explicit null check keeps a missing _id as
            // null in the Long.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfId);
            }
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfHtml);
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfName);
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfId_1);
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfAttributes);
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfExtraJson);
            final StreamType _tmp_6;
            final String _tmp_7;
            _tmp_7 = _cursor.getString(_cursorIndexOfStreamType);
            // The stored string is turned back into a StreamType by the same converter that wrote
            // it.
            _tmp_6 = __comCardConverters.stringToComCardStreamType(_tmp_7);
            _item = new ComCardEntity(_tmp,_tmp_1,_tmp_2,_tmp_3,_tmp_4,_tmp_5,_tmp_6);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query may run many times over the Flowable's life, so its statement is released only
      // when this callable is finalized, not after a single run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
