/*
 * Room-backed access to the followed_topics table. Inserts use INSERT OR REPLACE, so a row that
 * conflicts on a unique key is replaced rather than rejected. Deletes match on topic id and type,
 * and two queries return RxJava Flowables that rerun when Room reports the table changed. Topic
 * types pass through one FollowedTopicConverter on every write and read, and both writes run
 * inside a transaction on the shared RoomDatabase.
 */
package de.caldetix.yana.followedtopics.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.caldetix.yana.common.models.tags.TopicType;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class IFollowedTopicDao_Impl implements IFollowedTopicDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FollowedTopicEntity> __insertionAdapterOfFollowedTopicEntity;

  // One compiled DELETE shared across calls; delete() borrows it with acquire and hands it back
  // with release, so it is not recompiled on each call.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Maps TopicType to its stored string and back. The same instance binds parameters and reads
  // rows, so the encodings always match.
  private final FollowedTopicConverter __followedTopicConverter = new FollowedTopicConverter();

  public IFollowedTopicDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFollowedTopicEntity = new EntityInsertionAdapter<FollowedTopicEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `followed_topics` (`topic_id`,`topic_type`,`topic_name`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FollowedTopicEntity value) {
        // Parameters are 1-based and follow the query's column list: topic id is 1, converted type
        // is 2, name is 3.
        if (value.getTopicId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTopicId());
        }
        final String _tmp;
        _tmp = __followedTopicConverter.toString(value.getType());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        if (value.getTopicName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTopicName());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM followed_topics WHERE topic_id = ? AND topic_type = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(FollowedTopicEntity followedTopicEntity) {
    __db.assertNotSuspendingTransaction();
    // The commit happens only if insert returns normally; an exception skips
    // setTransactionSuccessful, so endTransaction rolls the write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfFollowedTopicEntity.insert(followedTopicEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(String topicId, TopicType type) {
    __db.assertNotSuspendingTransaction();
    // Acquired before binding and released in the finally block, even on failure, so the cached
    // statement is free for the next delete.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    if (topicId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, topicId);
    }
    _argIndex = 2;
    final String _tmp;
    // The type is encoded by the same converter used at insert time so the WHERE clause can match
    // stored rows. A null topicId binds NULL, and "topic_id = NULL" matches no row in SQL.
    _tmp = __followedTopicConverter.toString(type);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public Flowable<List<FollowedTopicEntity>> observeAll() {
    final String _sql = "SELECT * FROM followed_topics";
    // Acquired once for the whole lifetime of the Flowable; every rerun reuses it, and it is
    // released only in the callable's finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means the read does not run inside a transaction; the table list tells Room which
    // invalidations rerun the callable.
    return RxRoom.createFlowable(__db, false, new String[]{"followed_topics"}, new Callable<List<FollowedTopicEntity>>() {
      @Override
      public List<FollowedTopicEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name on each run, so the column order of SELECT * does
          // not matter, but a missing column throws.
          final int _cursorIndexOfTopicId = CursorUtil.getColumnIndexOrThrow(_cursor, "topic_id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "topic_type");
          final int _cursorIndexOfTopicName = CursorUtil.getColumnIndexOrThrow(_cursor, "topic_name");
          // Sized to the row count; an empty table yields an empty list, not null.
          final List<FollowedTopicEntity> _result = new ArrayList<FollowedTopicEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FollowedTopicEntity _item;
            final String _tmpTopicId;
            if (_cursor.isNull(_cursorIndexOfTopicId)) {
              _tmpTopicId = null;
            } else {
              _tmpTopicId = _cursor.getString(_cursorIndexOfTopicId);
            }
            final TopicType _tmpType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfType);
            }
            // A NULL topic_type cell reaches the converter as null, and whatever it returns
            // becomes the entity's type.
            _tmpType = __followedTopicConverter.fromString(_tmp);
            final String _tmpTopicName;
            if (_cursor.isNull(_cursorIndexOfTopicName)) {
              _tmpTopicName = null;
            } else {
              _tmpTopicName = _cursor.getString(_cursorIndexOfTopicName);
            }
            _item = new FollowedTopicEntity(_tmpTopicId,_tmpType,_tmpTopicName);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query once the callable is garbage-collected, since the Flowable may
        // rerun it for as long as it lives.
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<Integer> observeCount(String topicId, TopicType type) {
    // COUNT(1) returns a single row: 0 when no row has this id and type, 1 or more when some do.
    final String _sql = "SELECT COUNT(1) FROM followed_topics WHERE topic_id = ? AND topic_type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (topicId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, topicId);
    }
    _argIndex = 2;
    final String _tmp;
    _tmp = __followedTopicConverter.toString(type);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    return RxRoom.createFlowable(__db, false, new String[]{"followed_topics"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
