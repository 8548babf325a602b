package de.caldetix.yana.internal.models.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.caldetix.yana.internal.beans.Metadata;
import de.caldetix.yana.internal.models.beans.Converters;
import de.caldetix.yana.internal.models.beans.MetadataConverter;
import de.caldetix.yana.internal.models.beans.NoteType;
import de.caldetix.yana.internal.models.beans.ReadItLaterArticleEntity;
import de.caldetix.yana.internal.models.beans.SplitConverter;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * Data access for the read_it_later_article table. Saving an article that is saved already
 * replaces it (article_id is unique); removing goes by article_id. The Flowables emit again on
 * each change of the table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class IReadItLaterDao_Impl implements IReadItLaterDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ReadItLaterArticleEntity> __insertionAdapterOfReadItLaterArticleEntity;

  private final SharedSQLiteStatement __preparedStmtOfRemove;

  private final SharedSQLiteStatement __preparedStmtOfMarkAsRead;

  private final SplitConverter __splitConverter = new SplitConverter();

  private final Converters __converters = new Converters();

  private final MetadataConverter __metadataConverter = new MetadataConverter();

  public IReadItLaterDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfReadItLaterArticleEntity = new EntityInsertionAdapter<ReadItLaterArticleEntity>(__db) {
      @Override
      public String createQuery() {
        // An _id of 0 is bound as NULL, so SQLite assigns the next id.
        return "INSERT OR REPLACE INTO `read_it_later_article` (`_id`,`article_timestamp`,`article_id`,`article_image_url`,`article_external_id`,`article_content_type`,`article_url`,`article_preview`,`article_title`,`short_title`,`article_source`,`article_source_id`,`ner_tags`,`article_stream_type`,`article_kind`,`article_publish_time`,`article_premium`,`article_category`,`article_subcategories`,`article_metadata`,`show_image`,`author_name`,`source_intro`,`deduplication_ids`,`photo_credits`,`preview_image`,`read`,`is_licensed`,`article_note_type`,`article_note_type_localized_name`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReadItLaterArticleEntity value) {
        stmt.bindLong(1, value.getDatabaseId());
        bindLong(stmt, 2, value.getTimestamp());
        bindString(stmt, 3, value.getId());
        bindString(stmt, 4, value.getImageUrl());
        bindString(stmt, 5, value.getExternalId());
        bindString(stmt, 6, value.getContentType());
        bindString(stmt, 7, value.getUrl());
        bindString(stmt, 8, value.getPreviewText());
        bindString(stmt, 9, value.getTitle());
        bindString(stmt, 10, value.getShortTitle());
        bindString(stmt, 11, value.getSource());
        bindString(stmt, 12, value.getSourceId());
        bindString(stmt, 13, __splitConverter.toString(value.getNerTags()));
        bindString(stmt, 14, value.getStreamType());
        bindString(stmt, 15, value.getKind());
        bindLong(stmt, 16, __converters.dateToLong(value.getPublishTime()));
        final Boolean _paid = value.isPaid();
        bindLong(stmt, 17, _paid == null ? null : (_paid ? 1L : 0L));
        bindString(stmt, 18, value.getCategoryId());
        bindString(stmt, 19, value.getSubCategoryIds() == null ? null : __splitConverter.toString(value.getSubCategoryIds()));
        bindString(stmt, 20, __metadataConverter.metadataToString(value.getMetadata()));
        stmt.bindLong(21, value.getShowImage() ? 1 : 0);
        bindString(stmt, 22, value.getAuthor());
        bindString(stmt, 23, value.getSourceIntro());
        bindString(stmt, 24, __splitConverter.toString(value.getDeduplicationIds()));
        bindString(stmt, 25, value.getPhotoCredits());
        bindString(stmt, 26, value.getPreviewImage());
        stmt.bindLong(27, value.getRead() ? 1 : 0);
        stmt.bindLong(28, value.getLicensed() ? 1 : 0);
        final NoteType _noteType = value.getNoteType();
        bindString(stmt, 29, _noteType == null ? null : _noteType.getId());
        bindString(stmt, 30, _noteType == null ? null : _noteType.getLocalizedName());
      }
    };
    this.__preparedStmtOfRemove = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM read_it_later_article WHERE article_id = ?";
      }
    };
    this.__preparedStmtOfMarkAsRead = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE read_it_later_article SET read = 1 WHERE article_id = ?";
      }
    };
  }

  private static void bindString(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  private static void bindLong(SupportSQLiteStatement stmt, int index, Long value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindLong(index, value);
    }
  }

  @Override
  public void insert(final ReadItLaterArticleEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfReadItLaterArticleEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void remove(final Set<ReadItLaterArticleEntity> entities) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemove.acquire();
    __db.beginTransaction();
    try {
      for (final ReadItLaterArticleEntity entity : entities) {
        bindString(_stmt, 1, entity.getId());
        _stmt.executeUpdateDelete();
      }
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemove.release(_stmt);
    }
  }

  @Override
  public void markAsRead(final String articleId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfMarkAsRead.acquire();
    bindString(_stmt, 1, articleId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfMarkAsRead.release(_stmt);
    }
  }

  @Override
  public Flowable<List<ReadItLaterArticleEntity>> getReadItLaterArticle(final String articleId) {
    final String _sql = "SELECT * FROM read_it_later_article WHERE article_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (articleId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, articleId);
    }
    return readEntities(_statement);
  }

  @Override
  public Flowable<List<ReadItLaterArticleEntity>> getReadItLaterArticles() {
    final String _sql = "SELECT * FROM read_it_later_article";
    return readEntities(RoomSQLiteQuery.acquire(_sql, 0));
  }

  @Override
  public Flowable<List<String>> getRilIdsExistAsArticles(final SupportSQLiteQuery query) {
    return RxRoom.createFlowable(__db, false, new String[]{"read_it_later_article"}, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
          return readFirstColumn(_cursor);
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public Flowable<List<String>> getArticlesIdsForIds(final List<String> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT article_id FROM read_it_later_article WHERE article_id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize);
    int _argIndex = 1;
    for (final String _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    return RxRoom.createFlowable(__db, false, new String[]{"read_it_later_article"}, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return readFirstColumn(_cursor);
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

  @Override
  public Flowable<Integer> getUnreadArticleCount() {
    final String _sql = "SELECT COUNT(*) FROM read_it_later_article WHERE read = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[]{"read_it_later_article"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return _cursor.moveToFirst() && !_cursor.isNull(0) ? _cursor.getInt(0) : 0;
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

  private Flowable<List<ReadItLaterArticleEntity>> readEntities(final RoomSQLiteQuery _statement) {
    return RxRoom.createFlowable(__db, false, new String[]{"read_it_later_article"}, new Callable<List<ReadItLaterArticleEntity>>() {
      @Override
      public List<ReadItLaterArticleEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<ReadItLaterArticleEntity> _result = new ArrayList<ReadItLaterArticleEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(readEntity(_cursor));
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

  private ReadItLaterArticleEntity readEntity(final Cursor c) {
    final Long _premium = getLong(c, "article_premium");
    final String _noteTypeId = getString(c, "article_note_type");
    final String _noteTypeName = getString(c, "article_note_type_localized_name");
    final NoteType _noteType = _noteTypeId == null ? null : new NoteType(_noteTypeId, _noteTypeName);
    final String _subcategories = getString(c, "article_subcategories");
    final Metadata _metadata = __metadataConverter.metadataFromString(getString(c, "article_metadata"));
    final Date _publishTime = __converters.dateFromLong(getLong(c, "article_publish_time"));
    return new ReadItLaterArticleEntity(
        c.getLong(CursorUtil.getColumnIndexOrThrow(c, "_id")),
        getLong(c, "article_timestamp"),
        getString(c, "article_id"),
        getString(c, "article_image_url"),
        getString(c, "article_external_id"),
        getString(c, "article_content_type"),
        getString(c, "article_url"),
        getString(c, "article_preview"),
        getString(c, "article_title"),
        getString(c, "short_title"),
        getString(c, "article_source"),
        getString(c, "article_source_id"),
        _noteType,
        __splitConverter.fromString(getString(c, "ner_tags")),
        getString(c, "article_stream_type"),
        getString(c, "article_kind"),
        _publishTime,
        _premium == null ? null : _premium != 0,
        getString(c, "article_category"),
        _subcategories == null ? null : __splitConverter.fromString(_subcategories),
        _metadata,
        getLong(c, "show_image") != null && getLong(c, "show_image") != 0,
        getString(c, "author_name"),
        getString(c, "source_intro"),
        __splitConverter.fromString(getString(c, "deduplication_ids")),
        getString(c, "photo_credits"),
        getString(c, "preview_image"),
        getLong(c, "read") != null && getLong(c, "read") != 0,
        getLong(c, "is_licensed") != null && getLong(c, "is_licensed") != 0);
  }

  private static String getString(final Cursor c, final String column) {
    final int index = CursorUtil.getColumnIndexOrThrow(c, column);
    return c.isNull(index) ? null : c.getString(index);
  }

  private static Long getLong(final Cursor c, final String column) {
    final int index = CursorUtil.getColumnIndexOrThrow(c, column);
    return c.isNull(index) ? null : c.getLong(index);
  }

  private static List<String> readFirstColumn(final Cursor c) {
    final List<String> _result = new ArrayList<String>(c.getCount());
    while (c.moveToNext()) {
      _result.add(c.isNull(0) ? null : c.getString(0));
    }
    return _result;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
