/*
 * Builds and opens the SQLite database behind three tables with Room: custom_dimension (text keys
 * mapped to unique text values), read_it_later_article (saved articles with an autoincrement id
 * and a unique article_id) and translations. createOpenHelper wires a RoomOpenHelper delegate
 * whose hooks create, drop, validate and open the schema, and Room picks which hooks to run by
 * comparing the stored version and identity hash. onOpen keeps the live handle and starts the
 * invalidation tracker, which watches the same three tables. Each DAO getter lazily builds one
 * implementation bound to this database, and clearAllTables empties all three tables in a single
 * transaction.
 */
package de.caldetix.yana.common.db.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import de.caldetix.yana.internal.models.dao.ICustomDimensionDao;
import de.caldetix.yana.internal.models.dao.ICustomDimensionDao_Impl;
import de.caldetix.yana.internal.models.dao.IReadItLaterDao;
import de.caldetix.yana.internal.models.dao.IReadItLaterDao_Impl;
import de.caldetix.yana.internal.models.dao.ITranslationDao;
import de.caldetix.yana.internal.models.dao.ITranslationDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("all")
public final class UpdayRoomDatabase_Impl extends UpdayRoomDatabase {
  /**
   * Built at most once by customDimensionDao(). It is volatile so the unlocked first read in that
   * getter sees a fully built object set by another thread.
   */
  private volatile ICustomDimensionDao _iCustomDimensionDao;

  /**
   * Cached by readItLaterDao() with the same lazy, volatile scheme.
   */
  private volatile IReadItLaterDao _iReadItLaterDao;

  /**
   * Cached by translationDao() with the same lazy, volatile scheme.
   */
  private volatile ITranslationDao _iTranslationDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate reports schema version 53. Of the two hash strings passed after it, the first
    // must equal the value createAllTables writes into room_master_table; RoomOpenHelper also
    // accepts the second when checking an existing file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(53) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // dimension_key is the primary key, so each key holds at most one value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `custom_dimension` (`dimension_key` TEXT NOT NULL, `dimension_value` TEXT NOT NULL, PRIMARY KEY(`dimension_key`))");
        // The unique index also makes values distinct, so two keys with the same value conflict on
        // insert.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_custom_dimension_dimension_value` ON `custom_dimension` (`dimension_value`)");
        // AUTOINCREMENT makes SQLite hand out ever-growing _id values that are not reused after
        // rows are deleted. Nullable columns here must stay nullable in onValidateSchema too.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `read_it_later_article` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `article_timestamp` INTEGER, `article_id` TEXT NOT NULL, `article_image_url` TEXT, `article_external_id` TEXT, `article_content_type` TEXT, `article_url` TEXT NOT NULL, `article_preview` TEXT NOT NULL, `article_title` TEXT NOT NULL, `short_title` TEXT, `article_source` TEXT NOT NULL, `article_source_id` TEXT, `ner_tags` TEXT NOT NULL, `article_stream_type` TEXT NOT NULL, `article_kind` TEXT NOT NULL, `article_publish_time` INTEGER, `article_premium` INTEGER, `article_category` TEXT, `article_subcategories` TEXT, `article_metadata` TEXT, `show_image` INTEGER NOT NULL, `author_name` TEXT, `source_intro` TEXT, `deduplication_ids` TEXT NOT NULL, `photo_credits` TEXT, `preview_image` TEXT, `read` INTEGER NOT NULL, `is_licensed` INTEGER NOT NULL, `article_note_type` TEXT, `article_note_type_localized_name` TEXT)");
        // A second save of the same article_id conflicts instead of adding a duplicate row.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_read_it_later_article_article_id` ON `read_it_later_article` (`article_id`)");
        // Only the autoincrement _id is unique, so the same category and language pair may be
        // stored more than once.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `translations` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `names_category_id` TEXT NOT NULL, `names_lang` TEXT NOT NULL, `names_translation` TEXT NOT NULL)");
        // Room's bookkeeping table holds the identity hash that later opens compare against.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed row id keeps exactly one hash row, even if this runs on a
        // file that already has one.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '17d4ceb8a0b2670da529e863bbe270a1')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the three entity tables are dropped; room_master_table stays and is rewritten when
        // the tables are created again.
        _db.execSQL("DROP TABLE IF EXISTS `custom_dimension`");
        _db.execSQL("DROP TABLE IF EXISTS `read_it_later_article`");
        _db.execSQL("DROP TABLE IF EXISTS `translations`");
        // Callbacks hear of the destructive migration only after the drops, so they see the
        // emptied schema.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Forwards the fresh-database event to each registered callback in list order; a null list
        // means none were registered.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The handle is saved and the tracker set up before user callbacks run, so those callbacks
        // can already query and be observed.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes Room's full-text sync triggers before any migration runs; this schema declares
        // no full-text tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Column arguments are name, declared type, NOT NULL flag, position in the primary key (1
        // for the key, 0 otherwise), default value and origin. The initial capacity matches the
        // two columns.
        final HashMap<String, TableInfo.Column> _columnsCustomDimension = new HashMap<String, TableInfo.Column>(2);
        _columnsCustomDimension.put("dimension_key", new TableInfo.Column("dimension_key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomDimension.put("dimension_value", new TableInfo.Column("dimension_value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCustomDimension = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCustomDimension = new HashSet<TableInfo.Index>(1);
        _indicesCustomDimension.add(new TableInfo.Index("index_custom_dimension_dimension_value", true, Arrays.asList("dimension_value"), Arrays.asList("ASC")));
        final TableInfo _infoCustomDimension = new TableInfo("custom_dimension", _columnsCustomDimension, _foreignKeysCustomDimension, _indicesCustomDimension);
        // TableInfo.read inspects the table as it actually exists in the file, including its
        // columns, foreign keys and indices.
        final TableInfo _existingCustomDimension = TableInfo.read(_db, "custom_dimension");
        // A mismatch in any column, index or foreign key fails validation. Only the first failing
        // table is reported, with expected and found shapes side by side.
        if (! _infoCustomDimension.equals(_existingCustomDimension)) {
          return new RoomOpenHelper.ValidationResult(false, "custom_dimension(de.caldetix.yana.internal.models.beans.CustomDimension).\n"
                  + " Expected:\n" + _infoCustomDimension + "\n"
                  + " Found:\n" + _existingCustomDimension);
        }
        // The capacity of 30 matches the 30 columns declared in createAllTables. For example, if
        // the file lacks index_read_it_later_article_article_id, custom_dimension still passes,
        // but this check fails and the message names read_it_later_article.
        final HashMap<String, TableInfo.Column> _columnsReadItLaterArticle = new HashMap<String, TableInfo.Column>(30);
        _columnsReadItLaterArticle.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadItLaterArticle.put("article_timestamp", new TableInfo.Column("article_timestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadItLaterArticle.put("article_id", new TableInfo.Column("article_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadItLaterArticle.put("article_image_url", new TableInfo.Column("article_image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadItLaterArticle.put("article_external_id", new TableInfo.Column("article_external_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadItLaterArticle.put("article_content_type", new TableInfo.Column("article_content_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadItLaterArticle.put("article_url", new TableInfo.Column("article_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadItLaterArticle.put("article_preview", new TableInfo.Column("article_preview", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadItLaterArticle.put("article_title", new TableInfo.Column("article_title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadItLaterArticle.put("short_title", new TableInfo.Column("short_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadItLaterArticle.put("article_source", new TableInfo.Column("article_source", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadItLaterArticle.put("article_source_id", new TableInfo.Column("article_source_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadItLaterArticle.put("ner_tags", new TableInfo.Column("ner_tags", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadItLaterArticle.put("article_stream_type", new TableInfo.Column("article_stream_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadItLaterArticle.put("article_kind", new TableInfo.Column("article_kind", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadItLaterArticle.put("article_publish_time", new TableInfo.Column("article_publish_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadItLaterArticle.put("article_premium", new TableInfo.Column("article_premium", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadItLaterArticle.put("article_category", new TableInfo.Column("article_category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadItLaterArticle.put("article_subcategories", new TableInfo.Column("article_subcategories", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadItLaterArticle.put("article_metadata", new TableInfo.Column("article_metadata", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadItLaterArticle.put("show_image", new TableInfo.Column("show_image", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadItLaterArticle.put("author_name", new TableInfo.Column("author_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadItLaterArticle.put("source_intro", new TableInfo.Column("source_intro", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadItLaterArticle.put("deduplication_ids", new TableInfo.Column("deduplication_ids", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadItLaterArticle.put("photo_credits", new TableInfo.Column("photo_credits", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadItLaterArticle.put("preview_image", new TableInfo.Column("preview_image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadItLaterArticle.put("read", new TableInfo.Column("read", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadItLaterArticle.put("is_licensed", new TableInfo.Column("is_licensed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadItLaterArticle.put("article_note_type", new TableInfo.Column("article_note_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadItLaterArticle.put("article_note_type_localized_name", new TableInfo.Column("article_note_type_localized_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys are expected, so a table that has one fails the comparison.
        final HashSet<TableInfo.ForeignKey> _foreignKeysReadItLaterArticle = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReadItLaterArticle = new HashSet<TableInfo.Index>(1);
        _indicesReadItLaterArticle.add(new TableInfo.Index("index_read_it_later_article_article_id", true, Arrays.asList("article_id"), Arrays.asList("ASC")));
        final TableInfo _infoReadItLaterArticle = new TableInfo("read_it_later_article", _columnsReadItLaterArticle, _foreignKeysReadItLaterArticle, _indicesReadItLaterArticle);
        final TableInfo _existingReadItLaterArticle = TableInfo.read(_db, "read_it_later_article");
        if (! _infoReadItLaterArticle.equals(_existingReadItLaterArticle)) {
          return new RoomOpenHelper.ValidationResult(false, "read_it_later_article(de.caldetix.yana.internal.models.beans.ReadItLaterArticleEntity).\n"
                  + " Expected:\n" + _infoReadItLaterArticle + "\n"
                  + " Found:\n" + _existingReadItLaterArticle);
        }
        final HashMap<String, TableInfo.Column> _columnsTranslations = new HashMap<String, TableInfo.Column>(4);
        _columnsTranslations.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTranslations.put("names_category_id", new TableInfo.Column("names_category_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTranslations.put("names_lang", new TableInfo.Column("names_lang", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTranslations.put("names_translation", new TableInfo.Column("names_translation", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTranslations = new HashSet<TableInfo.ForeignKey>(0);
        // An empty index set is expected, so an extra index on translations would fail validation.
        final HashSet<TableInfo.Index> _indicesTranslations = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTranslations = new TableInfo("translations", _columnsTranslations, _foreignKeysTranslations, _indicesTranslations);
        final TableInfo _existingTranslations = TableInfo.read(_db, "translations");
        if (! _infoTranslations.equals(_existingTranslations)) {
          return new RoomOpenHelper.ValidationResult(false, "translations(de.caldetix.yana.internal.beans.entity.TranslationEntity).\n"
                  + " Expected:\n" + _infoTranslations + "\n"
                  + " Found:\n" + _existingTranslations);
        }
        // Reached only when all three tables match exactly, letting the open proceed.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "17d4ceb8a0b2670da529e863bbe270a1", "4a0328eb8fc0a9ece3f54bd061b5aa0e");
    // The file name comes from the Room configuration; Android opens an in-memory database when
    // that name is null.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory in the configuration decides which SQLite helper implementation backs this
    // database.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public void clearAllTables() {
    // Refuses to run on the main thread; Room throws there unless main-thread queries were
    // allowed.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Wrapping the three deletes in one transaction means either every table is emptied or, on
      // failure, none are.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `custom_dimension`");
      _db.execSQL("DELETE FROM `read_it_later_article`");
      _db.execSQL("DELETE FROM `translations`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs even when a delete throws, and rolls back if setTransactionSuccessful
      // was never reached.
      super.endTransaction();
      // The checkpoint copies pending write-ahead-log pages into the main file, and the cursor is
      // closed straight away because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside a transaction, so the file is shrunk only when no outer
      // transaction is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema declares no full-text shadow tables and no views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Changes to these three tables are what notify observers of DAO queries.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "custom_dimension","read_it_later_article","translations");
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation asks for, so Room can
    // check that they were supplied when it builds the database.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ICustomDimensionDao.class, ICustomDimensionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(IReadItLaterDao.class, IReadItLaterDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ITranslationDao.class, ITranslationDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are declared, so the set stays empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // No automatic migrations exist; moving between versions relies on whatever migrations the
    // configuration supplies.
    return Arrays.asList();
  }

  @Override
  public ICustomDimensionDao customDimensionDao() {
    // Double-checked locking: a fast unlocked read, then a recheck under the database monitor, so
    // concurrent first callers still share one instance.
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
    // Same lazy creation as customDimensionDao, guarded by the same monitor.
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

  @Override
  public ITranslationDao translationDao() {
    // Same lazy creation as the other getters; all three DAOs share the lock on this object.
    if (_iTranslationDao != null) {
      return _iTranslationDao;
    } else {
      synchronized(this) {
        if(_iTranslationDao == null) {
          _iTranslationDao = new ITranslationDao_Impl(this);
        }
        return _iTranslationDao;
      }
    }
  }
}
