/*
 * Builds the SQLite open helper for a Room database with four entity tables, custom_dimension,
 * read_it_later_article, comcards and followed_topics, and hands out one lazily created DAO per
 * table group. createOpenHelper wraps a RoomOpenHelper delegate that creates, drops and checks the
 * schema, and whose onOpen stores the database and starts the invalidation tracker. The tracker
 * watches the same four table names, and each DAO is built with this database instance, so its
 * queries go through the helper returned here. The schema text in createAllTables, the column maps
 * in validateMigration and the table list in createInvalidationTracker must agree, or opening a
 * migrated database fails.
 */
package de.caldetix.yana.internal.db.room;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;

import de.caldetix.yana.comcard.db.IComCardDao;
import de.caldetix.yana.comcard.db.IComCardDao_Impl;
import de.caldetix.yana.followedtopics.db.IFollowedTopicDao;
import de.caldetix.yana.followedtopics.db.IFollowedTopicDao_Impl;
import de.caldetix.yana.internal.models.dao.ICustomDimensionDao;
import de.caldetix.yana.internal.models.dao.ICustomDimensionDao_Impl;
import de.caldetix.yana.internal.models.dao.IReadItLaterDao;
import de.caldetix.yana.internal.models.dao.IReadItLaterDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Supplies the open helper, the invalidation tracker and the four DAO accessors that
 * UpdayRoomDatabase declares.
 */
@SuppressWarnings("unchecked")
public class UpdayRoomDatabase_Impl extends UpdayRoomDatabase {
  /**
   * Cached DAO instances, each null until its accessor first runs; volatile so a thread reading a
   * non-null value outside the lock also sees the object fully constructed inside
   * synchronized(this).
   */
  private volatile ICustomDimensionDao _iCustomDimensionDao;

  private volatile IReadItLaterDao _iReadItLaterDao;

  private volatile IComCardDao _iComCardDao;

  private volatile IFollowedTopicDao _iFollowedTopicDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 44 passed to the delegate is its schema version, which RoomOpenHelper compares with the
    // file's version to choose between create, migrate and plain open; the first hash string after
    // the delegate equals the one written to room_master_table in createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(44) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Each entity table is created with IF NOT EXISTS and then given its unique index; the
        // index on dimension_value means two keys can never hold the same value, so an insert
        // repeating a value violates the constraint.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `custom_dimension` (`dimension_key` TEXT NOT NULL, `dimension_value` TEXT NOT NULL, PRIMARY KEY(`dimension_key`))");
        _db.execSQL("CREATE UNIQUE INDEX `index_custom_dimension_dimension_value` ON `custom_dimension` (`dimension_value`)");
        // The AUTOINCREMENT row id keeps ids of deleted rows from being reused, while article_id
        // is kept unique separately by the index created next.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `read_it_later_article` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `article_timestamp` INTEGER, `article_id` TEXT NOT NULL, `article_image_url` TEXT, `article_external_id` TEXT, `article_content_type` TEXT, `article_url` TEXT NOT NULL, `article_preview` TEXT NOT NULL, `article_title` TEXT NOT NULL, `short_title` TEXT, `article_source` TEXT NOT NULL, `article_source_id` TEXT, `ner_tags` TEXT NOT NULL, `article_stream_type` TEXT NOT NULL, `article_kind` TEXT NOT NULL, `article_publish_time` INTEGER, `article_premium` INTEGER, `article_category` TEXT, `article_subcategories` TEXT, `article_metadata` TEXT, `show_image` INTEGER NOT NULL, `author_name` TEXT, `source_intro` TEXT, `deduplication_ids` TEXT NOT NULL, `photo_credits` TEXT, `preview_image` TEXT, `read` INTEGER NOT NULL, `article_note_type` TEXT, `article_note_type_localized_name` TEXT)");
        _db.execSQL("CREATE UNIQUE INDEX `index_read_it_later_article_article_id` ON `read_it_later_article` (`article_id`)");
        // comcards keeps an integer row id, but uniqueness is enforced on the text column id
        // through the index created next, not on _id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `comcards` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `html` TEXT NOT NULL, `name` TEXT NOT NULL, `id` TEXT NOT NULL, `attributes` TEXT NOT NULL, `extraJson` TEXT, `streamType` TEXT NOT NULL)");
        _db.execSQL("CREATE UNIQUE INDEX `index_comcards_id` ON `comcards` (`id`)");
        // The composite primary key lets one topic_id appear once per topic_type, for example id X
        // with type A and id X with type B, but never twice with the same pair.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `followed_topics` (`topic_id` TEXT NOT NULL, `topic_type` TEXT NOT NULL, `topic_name` TEXT NOT NULL, PRIMARY KEY(`topic_id`, `topic_type`))");
        // INSERT OR REPLACE keeps the identity hash in the single row keyed by the fixed id, so
        // running createAllTables again overwrites that row instead of adding one.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"6e75999a2c82e62e649ee80ee047a916\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the four entity tables are dropped and room_master_table stays; SQLite removes each
        // table's indexes with it, so a following createAllTables can create the indexes again
        // without a name clash.
        _db.execSQL("DROP TABLE IF EXISTS `custom_dimension`");
        _db.execSQL("DROP TABLE IF EXISTS `read_it_later_article`");
        _db.execSQL("DROP TABLE IF EXISTS `comcards`");
        _db.execSQL("DROP TABLE IF EXISTS `followed_topics`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Forwards creation to each registered callback in list order; the null check covers a
        // database with no callback list.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set and the invalidation tracker initialised before the callbacks run, so a
        // callback's onOpen already finds the database stored and a tracker bound to it.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Rebuilds the expected shape of each table, with column name, type, NOT NULL flag and
      // primary key position plus indexes and foreign keys, reads the real shape with
      // TableInfo.read and throws on the first table that differs, naming expected and found, so a
      // broken migration shows up at open time instead of at a later query.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsCustomDimension = new HashMap<String, TableInfo.Column>(2);
        // The last argument is the position in the primary key, 0 for non-key columns;
        // dimension_key is the sole key column at position 1, while dimension_value is checked
        // here only as NOT NULL TEXT, its uniqueness coming from the index below.
        _columnsCustomDimension.put("dimension_key", new TableInfo.Column("dimension_key", "TEXT", true, 1));
        _columnsCustomDimension.put("dimension_value", new TableInfo.Column("dimension_value", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCustomDimension = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCustomDimension = new HashSet<TableInfo.Index>(1);
        _indicesCustomDimension.add(new TableInfo.Index("index_custom_dimension_dimension_value", true, Arrays.asList("dimension_value")));
        final TableInfo _infoCustomDimension = new TableInfo("custom_dimension", _columnsCustomDimension, _foreignKeysCustomDimension, _indicesCustomDimension);
        // Checks run table by table and stop at the first mismatch, so a failure here means the
        // later tables are never read.
        final TableInfo _existingCustomDimension = TableInfo.read(_db, "custom_dimension");
        if (! _infoCustomDimension.equals(_existingCustomDimension)) {
          throw new IllegalStateException("Migration didn't properly handle custom_dimension(de.caldetix.yana.internal.models.beans.CustomDimension).\n"
                  + " Expected:\n" + _infoCustomDimension + "\n"
                  + " Found:\n" + _existingCustomDimension);
        }
        // The capacity of 29 equals the number of columns put below and in the CREATE statement;
        // adding a column means changing both this map and that statement.
        final HashMap<String, TableInfo.Column> _columnsReadItLaterArticle = new HashMap<String, TableInfo.Column>(29);
        // _id is the only key column, at position 1, and NOT NULL here, matching the explicit NOT
        // NULL in its column definition.
        _columnsReadItLaterArticle.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1));
        _columnsReadItLaterArticle.put("article_timestamp", new TableInfo.Column("article_timestamp", "INTEGER", false, 0));
        _columnsReadItLaterArticle.put("article_id", new TableInfo.Column("article_id", "TEXT", true, 0));
        _columnsReadItLaterArticle.put("article_image_url", new TableInfo.Column("article_image_url", "TEXT", false, 0));
        _columnsReadItLaterArticle.put("article_external_id", new TableInfo.Column("article_external_id", "TEXT", false, 0));
        _columnsReadItLaterArticle.put("article_content_type", new TableInfo.Column("article_content_type", "TEXT", false, 0));
        _columnsReadItLaterArticle.put("article_url", new TableInfo.Column("article_url", "TEXT", true, 0));
        _columnsReadItLaterArticle.put("article_preview", new TableInfo.Column("article_preview", "TEXT", true, 0));
        _columnsReadItLaterArticle.put("article_title", new TableInfo.Column("article_title", "TEXT", true, 0));
        _columnsReadItLaterArticle.put("short_title", new TableInfo.Column("short_title", "TEXT", false, 0));
        _columnsReadItLaterArticle.put("article_source", new TableInfo.Column("article_source", "TEXT", true, 0));
        _columnsReadItLaterArticle.put("article_source_id", new TableInfo.Column("article_source_id", "TEXT", false, 0));
        _columnsReadItLaterArticle.put("ner_tags", new TableInfo.Column("ner_tags", "TEXT", true, 0));
        _columnsReadItLaterArticle.put("article_stream_type", new TableInfo.Column("article_stream_type", "TEXT", true, 0));
        _columnsReadItLaterArticle.put("article_kind", new TableInfo.Column("article_kind", "TEXT", true, 0));
        _columnsReadItLaterArticle.put("article_publish_time", new TableInfo.Column("article_publish_time", "INTEGER", false, 0));
        _columnsReadItLaterArticle.put("article_premium", new TableInfo.Column("article_premium", "INTEGER", false, 0));
        _columnsReadItLaterArticle.put("article_category", new TableInfo.Column("article_category", "TEXT", false, 0));
        _columnsReadItLaterArticle.put("article_subcategories", new TableInfo.Column("article_subcategories", "TEXT", false, 0));
        _columnsReadItLaterArticle.put("article_metadata", new TableInfo.Column("article_metadata", "TEXT", false, 0));
        _columnsReadItLaterArticle.put("show_image", new TableInfo.Column("show_image", "INTEGER", true, 0));
        _columnsReadItLaterArticle.put("author_name", new TableInfo.Column("author_name", "TEXT", false, 0));
        _columnsReadItLaterArticle.put("source_intro", new TableInfo.Column("source_intro", "TEXT", false, 0));
        _columnsReadItLaterArticle.put("deduplication_ids", new TableInfo.Column("deduplication_ids", "TEXT", true, 0));
        _columnsReadItLaterArticle.put("photo_credits", new TableInfo.Column("photo_credits", "TEXT", false, 0));
        _columnsReadItLaterArticle.put("preview_image", new TableInfo.Column("preview_image", "TEXT", false, 0));
        _columnsReadItLaterArticle.put("read", new TableInfo.Column("read", "INTEGER", true, 0));
        _columnsReadItLaterArticle.put("article_note_type", new TableInfo.Column("article_note_type", "TEXT", false, 0));
        _columnsReadItLaterArticle.put("article_note_type_localized_name", new TableInfo.Column("article_note_type_localized_name", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReadItLaterArticle = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReadItLaterArticle = new HashSet<TableInfo.Index>(1);
        _indicesReadItLaterArticle.add(new TableInfo.Index("index_read_it_later_article_article_id", true, Arrays.asList("article_id")));
        final TableInfo _infoReadItLaterArticle = new TableInfo("read_it_later_article", _columnsReadItLaterArticle, _foreignKeysReadItLaterArticle, _indicesReadItLaterArticle);
        final TableInfo _existingReadItLaterArticle = TableInfo.read(_db, "read_it_later_article");
        if (! _infoReadItLaterArticle.equals(_existingReadItLaterArticle)) {
          throw new IllegalStateException("Migration didn't properly handle read_it_later_article(de.caldetix.yana.internal.models.beans.ReadItLaterArticleEntity).\n"
                  + " Expected:\n" + _infoReadItLaterArticle + "\n"
                  + " Found:\n" + _existingReadItLaterArticle);
        }
        final HashMap<String, TableInfo.Column> _columnsComcards = new HashMap<String, TableInfo.Column>(7);
        // notNull is false for _id, matching the comcards CREATE statement, which omits NOT NULL
        // on that key; setting it true here would make every existing comcards table fail the
        // check.
        _columnsComcards.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1));
        _columnsComcards.put("html", new TableInfo.Column("html", "TEXT", true, 0));
        _columnsComcards.put("name", new TableInfo.Column("name", "TEXT", true, 0));
        _columnsComcards.put("id", new TableInfo.Column("id", "TEXT", true, 0));
        _columnsComcards.put("attributes", new TableInfo.Column("attributes", "TEXT", true, 0));
        _columnsComcards.put("extraJson", new TableInfo.Column("extraJson", "TEXT", false, 0));
        _columnsComcards.put("streamType", new TableInfo.Column("streamType", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysComcards = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesComcards = new HashSet<TableInfo.Index>(1);
        _indicesComcards.add(new TableInfo.Index("index_comcards_id", true, Arrays.asList("id")));
        final TableInfo _infoComcards = new TableInfo("comcards", _columnsComcards, _foreignKeysComcards, _indicesComcards);
        final TableInfo _existingComcards = TableInfo.read(_db, "comcards");
        if (! _infoComcards.equals(_existingComcards)) {
          throw new IllegalStateException("Migration didn't properly handle comcards(de.caldetix.yana.comcard.db.ComCardEntity).\n"
                  + " Expected:\n" + _infoComcards + "\n"
                  + " Found:\n" + _existingComcards);
        }
        final HashMap<String, TableInfo.Column> _columnsFollowedTopics = new HashMap<String, TableInfo.Column>(3);
        // Positions 1 and 2 record the order of the composite key, topic_id then topic_type,
        // matching PRIMARY KEY(topic_id, topic_type) in the CREATE statement.
        _columnsFollowedTopics.put("topic_id", new TableInfo.Column("topic_id", "TEXT", true, 1));
        _columnsFollowedTopics.put("topic_type", new TableInfo.Column("topic_type", "TEXT", true, 2));
        _columnsFollowedTopics.put("topic_name", new TableInfo.Column("topic_name", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFollowedTopics = new HashSet<TableInfo.ForeignKey>(0);
        // The index set is empty because followed_topics has no index beyond its primary key.
        final HashSet<TableInfo.Index> _indicesFollowedTopics = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFollowedTopics = new TableInfo("followed_topics", _columnsFollowedTopics, _foreignKeysFollowedTopics, _indicesFollowedTopics);
        final TableInfo _existingFollowedTopics = TableInfo.read(_db, "followed_topics");
        if (! _infoFollowedTopics.equals(_existingFollowedTopics)) {
          throw new IllegalStateException("Migration didn't properly handle followed_topics(de.caldetix.yana.followedtopics.db.FollowedTopicEntity).\n"
                  + " Expected:\n" + _infoFollowedTopics + "\n"
                  + " Found:\n" + _existingFollowedTopics);
        }
      }
    }, "6e75999a2c82e62e649ee80ee047a916", "e88532971afcc0f9a774c6526128b289");
    // The helper configuration carries only the context, the database name and the Room callback;
    // Android's SQLite helpers treat a null name as an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory taken from the configuration chooses the concrete helper, and the RoomOpenHelper
    // callback drives create, migrate and open for it.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // The tracker watches these four tables by name; a table left out of this list would not
    // notify observers when it changes.
    return new InvalidationTracker(this, "custom_dimension","read_it_later_article","comcards","followed_topics");
  }

  /**
   * Double-checked lazy creation: the unlocked read returns the cached DAO cheaply, and the second
   * null check inside synchronized(this) stops two threads that both saw null from building two
   * instances.
   */
  @Override
  public ICustomDimensionDao customDimensionDao() {
    if (_iCustomDimensionDao != null) {
      return _iCustomDimensionDao;
    } else {
      synchronized(this) {
        if(_iCustomDimensionDao == null) {
          _iCustomDimensionDao = new ICustomDimensionDao_Impl(this);
        }
        return _iCustomDimensionDao;
      }
    }
  }

  @Override
  public IReadItLaterDao readItLaterDao() {
    if (_iReadItLaterDao != null) {
      return _iReadItLaterDao;
    } else {
      synchronized(this) {
        if(_iReadItLaterDao == null) {
          _iReadItLaterDao = new IReadItLaterDao_Impl(this);
        }
        return _iReadItLaterDao;
      }
    }
  }

  /**
   * Follows the same locking pattern as the other accessors; the DAO is built with this database,
   * so all four DAOs share one open helper and one invalidation tracker.
   */
  @Override
  public IComCardDao comcardsDao() {
    if (_iComCardDao != null) {
      return _iComCardDao;
    } else {
      synchronized(this) {
        if(_iComCardDao == null) {
          _iComCardDao = new IComCardDao_Impl(this);
        }
        return _iComCardDao;
      }
    }
  }

  /**
   * Same pattern again, guarded by its own field, so creating one DAO never builds or replaces
   * another.
   */
  @Override
  public IFollowedTopicDao followedTopicDao() {
    if (_iFollowedTopicDao != null) {
      return _iFollowedTopicDao;
    } else {
      synchronized(this) {
        if(_iFollowedTopicDao == null) {
          _iFollowedTopicDao = new IFollowedTopicDao_Impl(this);
        }
        return _iFollowedTopicDao;
      }
    }
  }
}
