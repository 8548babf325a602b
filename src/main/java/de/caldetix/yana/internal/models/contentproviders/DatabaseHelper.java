/*
 * Provides one shared SQLite helper that runs work inside transactions, binds nullable values to
 * prepared statements, empties whole tables by model class and reads several tables into bean
 * objects. Writes go through callTransaction, which wraps the caller's function in begin,
 * mark-successful and end steps. Reads go through readWithBlock, which hands the support database
 * to a reader; the reader runs a query, maps each row through a builder and closes the cursor with
 * try-with-resources. On open, a one-time maintenance pass removes old blacklist entries when the
 * database is writable, guarded by a per-instance flag. close() closes the support database and
 * logs any IOException.
 */
package de.caldetix.yana.internal.models.contentproviders;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteStatement;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.support.annotation.IntRange;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;

import de.caldetix.yana.internal.beans.Article;
import de.caldetix.yana.internal.beans.BlackListed;
import de.caldetix.yana.internal.beans.Category;
import de.caldetix.yana.internal.beans.Event;
import de.caldetix.yana.internal.beans.JsonMetadata;
import de.caldetix.yana.internal.beans.Provider;
import de.caldetix.yana.internal.beans.SeenMyNewsArticle;
import de.caldetix.yana.internal.beans.SocialUser;
import de.caldetix.yana.internal.beans.Source;
import de.caldetix.yana.internal.beans.Translation;
import de.caldetix.yana.internal.beans.User;
import de.caldetix.yana.internal.beans.helpers.BlackListedDatabaseHelper;
import de.caldetix.yana.internal.beans.helpers.CategoryHelper;
import de.caldetix.yana.internal.models.ArticleInterest;
import de.caldetix.yana.internal.providers.interfaces.IDatabaseProvider;
import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.internal.utils.TextUtils;
import de.caldetix.yana.internal.utils.option.Option;
import de.caldetix.yana.internal.utils.rx.Unit;

import java.io.IOException;
import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import rx.functions.Action1;
import rx.functions.Func0;
import rx.functions.Func1;

import timber.log.Timber;

/**
 * The Yana SQL lite database access helper.
 */
public class DatabaseHelper
    extends SQLiteHelper
    implements AutoCloseable, IDatabaseProvider {

    /**
     * Process-wide instance, created lazily by getInstance and kept even after close() runs.
     */
    private static DatabaseHelper sDatabaseHelper;

    /**
     * Set once the first onSupportOpen call has run maintenance, so later opens of the same
     * instance skip it.
     */
    private boolean mMaintenancePerformed = false;

    /**
     * Package-private so other classes in this package go through getInstance; the context is
     * handed to SQLiteHelper.
     */
    DatabaseHelper(Context context) {
        super(context);
    }

    /**
     * Synchronized so two threads racing on the first call still create one instance; on later
     * calls the context argument is ignored.
     */
    static synchronized DatabaseHelper getInstance(final Context context) {
        if (sDatabaseHelper == null) {
            sDatabaseHelper = new DatabaseHelper(context);
        }
        return sDatabaseHelper;
    }

    /**
     * Executes a transactional SQL operation on the database.
     * @param action execute this database operation inside the transaction
     */
    public void executeTransaction(@NonNull final Action1<SupportSQLiteDatabase> action) {
        // The action's void result is turned into Unit.DEFAULT so it fits the Func1 shape that
        // callTransaction runs and checks.
        Preconditions.checkNotNull(action, "action cannot be null.");
        callTransaction( db -> {
            action.call(db);
            return Unit.DEFAULT;
        });
    }

    /**
     * Execute the given function inside a database transaction and return the value that the
     * operation returned.
     * @param func the database operation to call in the transaction.
     * @param <T> The type returned by the operation.
     * @return The value returned by the operation.
     */
    public <T> T callTransaction(@NonNull final Func1<SupportSQLiteDatabase, T> func) {
        Preconditions.checkNotNull(func, "function cannot be null.");
        // Transactions are only committed if the function returns normally; endTransaction in the
        // finally block rolls back when setTransactionSuccessful was never reached.
        final SupportSQLiteDatabase database = getSupportSQLiteDatabase();
        database.beginTransaction();
        final T result;
        try {
            // The result goes through Preconditions.get before the transaction is marked
            // successful, so an exception from func or from that check skips the commit and rolls
            // back every change.
            result = Preconditions.get(func.call(database));
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return Preconditions.get(result);
    }

    /**
     * Runs cleanup against the given database: a read-only database is only logged and left alone,
     * otherwise BlackListedDatabaseHelper removes old blacklist rows.
     */
    @VisibleForTesting
    void performDatabaseMaintenance(@NonNull final SupportSQLiteDatabase database) {

        Preconditions.checkNotNull(database, "SQLite Database cannot be null.");

        if (database.isReadOnly()) {
            Timber.e("onOpen(): database is not writable. cannot cleanup.");
            return;
        }
        BlackListedDatabaseHelper.deleteOldEntries(database);
    }

    /**
     * Ignores the framework's SQLiteDatabase argument and forwards the support wrapper instead, so
     * maintenance always works on the SupportSQLiteDatabase API.
     */
    @Override // SQLiteOpenHelper
    public void onOpen(final SQLiteDatabase db) {
        onSupportOpen(getSupportSQLiteDatabase());
    }

    /**
     * The db parameter is not used; maintenance fetches the support database itself.
     */
    void onSupportOpen(final SupportSQLiteDatabase db) {
        if (!mMaintenancePerformed) {
            // Perform cleanup only once per helper instance
            performDatabaseMaintenance(getSupportSQLiteDatabase());
            // The flag is set even when maintenance returned early on a read-only database, so
            // that instance never retries cleanup; if deleteOldEntries throws, the flag stays
            // false and the next open tries again.
            mMaintenancePerformed = true;
        }
    }

    //region Utility methods to handle nullability

    public static void safeBind(@NonNull final SupportSQLiteStatement statement,
                                @IntRange(from = 1) final int position,
                                final long value) {
        // SQLite parameter positions start at 1, hence the IntRange on each overload.
        statement.bindLong(position, value);
    }

    public static void safeBind(@NonNull final SupportSQLiteStatement statement,
                                @IntRange(from = 1) final int position,
                                final boolean value) {
        // Booleans are stored as integers, true as 1 and false as 0; readers such as
        // createArticleInterests compare the column with 1 to get the value back.
        statement.bindLong(position, value ? 1 : 0);
    }

    public static void safeBind(@NonNull final SupportSQLiteStatement statement,
                                @IntRange(from = 1) final int position,
                                final double value) {
        statement.bindDouble(position, value);
    }

    /**
     * Unwraps an Option: a present value maps to itself, an absent one to the null from
     * getNullString, and the String overload then binds NULL. For example, Option.NONE leads to
     * bindNull at that position.
     */
    public static void safeBind(@NonNull final SupportSQLiteStatement statement,
                                @IntRange(from = 1) final int position,
                                @NonNull final Option<String> value) {
        Preconditions.get(statement);
        Preconditions.get(value);
        safeBind(statement, position,
            value.matchUnsafe(string -> string, getNullString()));
    }

    /**
     * Typed supplier of null, used as the absent branch when matching an Option<String>.
     */
    private static Func0<String> getNullString() {
        return () -> null;
    }

    public static void safeBind(@NonNull final SupportSQLiteStatement statement,
                                @IntRange(from = 1) final int position,
                                @Nullable final String value) {
        // Null needs bindNull because the string binder takes only real text values.
        if (value == null) {
            statement.bindNull(position);
        } else {
            statement.bindString(position, value);
        }
    }
    //endregion

    @VisibleForTesting
    public static void clear(final Class<?> clazz, final SupportSQLiteDatabase database) {
        // Deletes every row of the table that belongs to the given class, since a null where
        // clause matches all rows; a class that matches none of the branches leaves the database
        // unchanged.
        if (clazz == Article.class) {
            database.delete("articles", null, null);

        } else if (clazz == BlackListed.class) {
            database.delete("black_lists", null, null);

        } else if (clazz == Category.class) {
            database.delete("categories", null, null);

        } else if (clazz == Event.class) {
            database.delete("events", null, null);

        } else if (clazz == Translation.class) {
            database.delete("translations", null, null);

        } else if (clazz == User.class) {
            database.delete("users", null, null);

        } else if (clazz == ArticleInterest.class) {
            database.delete("article_interests", null, null);

        } else if (clazz == BlacklistedSources.class) {
            database.delete(
                "blacklisted_sources", null, null);

        } else if (clazz == SeenMyNewsArticle.class) {
            database.delete(
                "seen_my_news_articles", null, null);

        } else if (clazz == SocialUser.class) {
            database.delete("social_users", null, null);

        } else if (clazz == RemoteBlacklistedSources.class) {
            database.delete("remote_blacklisted_sources", null, null);
        }
    }

    /**
     * Looks up the column index by name on every call, so callers may pass any column the query
     * returned, whatever its position.
     */
    private static String getString(final Cursor cursor, @NonNull final String column) {
        return cursor.getString(cursor.getColumnIndex(column));
    }

    /**
     * Wraps the column value in an Option and filters out empty text, so a NULL column and an
     * empty string both come back as an absent value.
     */
    private static Option<String> getStringOption(final Cursor cursor, @NonNull final String column) {
        return Option.ofObj(
            cursor.getString(cursor.getColumnIndex(column)))
            .filter(TextUtils::isNotEmpty);
    }

    /**
     * Get all ArticleInterest (interested/not interested user behaviour) from the database
     */
    @VisibleForTesting
    List<ArticleInterest> getAllArticleInterests() {
        // Reads with the query text supplied by ArticleInterestDatabaseHelper and no bound
        // arguments.
        return queryArticleInterests(
            ArticleInterestDatabaseHelper.queryAllInterestsSql(), null);
    }

    private List<ArticleInterest> queryArticleInterests(final String sql,
                                                        final String[] args) {
        // Runs the reader on the support database outside any transaction.
        return this.readWithBlock(db ->
            readArticleInterests(sql, args, db));
    }

    private List<ArticleInterest> readArticleInterests(final String sql,
                                                       final String[] args,
                                                       final SupportSQLiteDatabase db) {
        final List<ArticleInterest> interests = new LinkedList<>();
        // The cursor is closed by try-with-resources; a null cursor or zero rows both give an
        // empty list.
        try (final Cursor cursor = db.query(sql, args)) {
            if (cursor != null) {
                if (cursor.getCount() != 0) {
                    while (cursor.moveToNext()) {
                        interests.add(createArticleInterests(cursor));
                    }
                }
            }
        }
        return interests;
    }

    private static ArticleInterest createArticleInterests(final Cursor cursor) {
        // is_interested is stored as an integer: 1 becomes true and any other value false,
        // matching the boolean safeBind.
        return new ArticleInterest(getString(cursor, "article_id"),
            cursor.getInt(cursor.getColumnIndex("is_interested")) == 1,
            cursor.getInt(cursor.getColumnIndex("_id")));

    }

    @VisibleForTesting
    Option<BlackListed> getBlackListed(@NonNull final String articleId) {
        // The article id is bound as the single query argument.
        final List<BlackListed> results =
            queryBlackListed(
                BlackListedDatabaseHelper.queryBlackListedByArticleIdSql(),
                new String[]{articleId});
        // If several rows match, only the first one read is returned; no rows give Option.NONE.
        return results.isEmpty() ? Option.NONE : Option.ofObj(results.get(0));
    }

    @VisibleForTesting
    List<BlackListed> getMostRecentBlackListed(@IntRange(from = 1) final int maxCacheSize) {
        // The limit is passed as a string because query arguments are string arrays, for example
        // 50 becomes "50".
        return queryBlackListed(
            BlackListedDatabaseHelper.queryMostRecentBlackListedSql(),
            new String[]{String.valueOf(maxCacheSize)});
    }


    private List<BlackListed> queryBlackListed(final String sql,
                                               final String[] args) {
        return this.readWithBlock(db -> readBlacklisted(sql, args, db));
    }

    private List<BlackListed> readBlacklisted(final String sql,
                                              final String[] args,
                                              final SupportSQLiteDatabase db) {
        final List<BlackListed> list = new LinkedList<>();

        try (final Cursor cursor = db.query(sql, args)) {
            if (cursor != null) {
                if (cursor.getCount() == 0) {
                    return list;
                }

                // Column indices are resolved once before the loop rather than for each row.
                final int idColumnIndex = cursor.getColumnIndex("_id");
                final int blArticleIndex = cursor.getColumnIndex("bl_article_id");
                final int blStreamTypeIndex = cursor.getColumnIndex("bl_stream_type");

                while (cursor.moveToNext()) {
                    final BlackListed element =
                        BlackListed.create(cursor.getLong(idColumnIndex),
                            cursor.getString(blArticleIndex),
                            cursor.getString(blStreamTypeIndex));
                    list.add(element);
                }
            }
        }
        return list;
    }

    @VisibleForTesting
    List<Category> getCategoriesInternal() {
        // Reads all categories, not only the top-level ones.
        return getCategoriesInternal(false);
    }

    private List<Category> getCategoriesInternal(final boolean topLevelCategoriesOnly) {
        // Passing true adds a filter so that only rows without a parent are returned; false
        // selects every row.
        final String sql = "SELECT * FROM categories"
            + (topLevelCategoriesOnly
            ? " WHERE category_parent IS NULL"
            : "");
        return readWithBlock(database ->
            readCategories(sql, database));
    }

    private List<Category> readCategories(final String sql, final SupportSQLiteDatabase db) {
        final List<Category> list = new LinkedList<>();
        // Translations are loaded first, from the same database, and grouped by category id so
        // each row can look up its own.
        final Map<String, List<Translation>> translations = getTranslations(db);
        try (final Cursor cursor = db.query(sql, null)) {
            if (cursor != null) {
                if (cursor.getCount() == 0) {
                    return list;
                }

                // Util to create all other instances
                Category.Builder element = Category.builder("");

                // One builder is reused across rows; the fields set in the loop are overwritten
                // for each row before build() is called.
                while (cursor.moveToNext()) {

                    // Columns are read by position from SELECT *, so this depends on the table's
                    // column order: 1 is the id, 3 the weight, 4 the parent id, 5 the thumbnail
                    // and 6 the supported languages.
                    final String parent = cursor.getString(4);
                    final String id = cursor.getString(1);

                    element.id(id);
                    element.weight((float) cursor.getDouble(3));
                    element.parent(Option.ofObj(parent));
                    element.supportedLanguages(CategoryHelper.transformSupportedLanguages(
                        Option.ofObj(cursor.getString(6))));
                    //noinspection ResultOfMethodCallIgnored
                    element.thumbnail(Option.ofObj(cursor.getString(5)));
                    // A category with no translation rows gets an empty set, never a null one.
                    if (translations.containsKey(id)) {
                        element.translations(new HashSet<>(translations.get(id)));
                    } else {
                        element.translations(new HashSet<>());
                    }

                    Category realElement = element.build();

                    // This is a parent category.
                    // Any other category will have this as a parent
                    if (parent == null) {
                        list.add(realElement);
                    } else {
                        // Categories are rebuilt rather than changed: the parent's subcategories
                        // are copied, the child is added, and a new parent replaces the old one at
                        // the same index. For example, rows A (no parent) then B (parent A) give a
                        // list with one A whose subcategories are {B}.
                        for (int i = 0; i < list.size(); ++i) {
                            final Category parentElement = list.get(i);

                            if (parentElement.id().equals(parent)) {
                                final Set<Category> subCategories =
                                    new HashSet<>(parentElement.subCategories());
                                subCategories.add(realElement);

                                final Category.Builder builder =
                                    Category.builder(parentElement);
                                // Add the current newly created sub category to its parent sub categories
                                builder.subCategories(subCategories);

                                list.set(i, builder.build());
                                break;
                            }
                        }
                    }
                }
            }
        }
        return list;
    }

    /**
     * Shared read path: passes the support database to the block and runs its result through
     * Preconditions.get.
     */
    private <T> T readWithBlock(final Func1<SupportSQLiteDatabase, T> block) {
        return Preconditions.get(block.call(getSupportSQLiteDatabase()));
    }

    @VisibleForTesting
    Set<Category> saveCategoriesList(Collection<Category> categories,
                                     final SupportSQLiteDatabase db) {

        // Null or empty input returns at once without touching the database.
        if (categories == null || categories.isEmpty()) {
            return Collections.emptySet();
        }

        // Each category is written through the database the caller passes in, so the caller
        // decides whether this runs inside a transaction.
        for (final Category category : categories) {
            CategoryDatabaseHelper.save(db, category);
        }

        // Returns the input categories as a set, not rows read back from the database, so entries
        // equal to each other collapse into one.
        return new HashSet<>(categories);
    }

    @VisibleForTesting
    public List<Event> getEvents() {
        return this.readWithBlock(this::readEvents);
    }

    private List<Event> readEvents(final SupportSQLiteDatabase db) {
        final List<Event> events = new LinkedList<>();

        try (final Cursor cursor = db.query("SELECT * FROM events", null)) {
            if (cursor != null) {
                if (cursor.getCount() == 0) {
                    return events;
                }

                while (cursor.moveToNext()) {
                    // Columns are read by position: a long at 0, a string at 1, a long at 2, and
                    // two JSON metadata strings at 3 and 4.
                    final Event element = Event.create(
                        cursor.getLong(0),
                        cursor.getString(1),
                        cursor.getLong(2),
                        JsonMetadata.create(cursor.getString(3)),
                        JsonMetadata.create(cursor.getString(4)));
                    events.add(element);
                }
                return events;
            }
        }
        return events;
    }

    @VisibleForTesting
    Map<String, List<Translation>> getTranslations(SupportSQLiteDatabase database) {

        final Map<String, List<Translation>> translations = new HashMap<>();
        // A SQLException is logged and whatever was grouped before the failure is returned, so
        // callers may get a partial map.
        try (final Cursor cursor = database.query("SELECT * FROM translations", null)) {
            if (cursor != null) {
                if (cursor.getCount() == 0) {
                    return translations;
                }

                // Rows are grouped by their category column, for example rows (c1, en), (c1, de),
                // (c2, en) give {c1: [en, de], c2: [en]}.
                while (cursor.moveToNext()) {
                    final Translation.Builder builder = Translation.builder();
                    builder.category(cursor.getString(1));
                    builder.language(cursor.getString(2));
                    builder.translation(cursor.getString(3));

                    final Translation translation = builder.build();

                    final String category = translation.category();

                    if (!translations.containsKey(category)) {
                        translations.put(category, new LinkedList<>());
                    }

                    translations.get(category).add(translation);
                }
            }
        } catch (final SQLException exception) {
            Timber.e(exception, "Unable to get translations from Database");
        }
        return translations;
    }

    @VisibleForTesting
    User getUser() {
        final List<User> users = getUsers();
        // Returns the last row in cursor order, or null when the users table is empty.
        return users.isEmpty()
            ? null
            : users.get(users.size() - 1);
    }

    @VisibleForTesting
    List<User> getUsers() {
        return this.readWithBlock(db -> readUsers("SELECT * FROM users", db));
    }

    private List<User> readUsers(final String sql, final SupportSQLiteDatabase db) {
        final List<User> users = new ArrayList<>(5);
        try (final Cursor cursor = db.query(sql, null)) {
            if (cursor != null) {
                if (cursor.getCount() == 0) {
                    return users;
                }

                // A single builder is reused for all rows; every column read here is set again on
                // each row, so these fields do not carry values over from the previous user.
                final User.Builder builder = User.builder();
                // moveToFirst with a do-while loop is enough because the zero-row case has already
                // returned.
                cursor.moveToFirst();
                do {
                    //noinspection ResultOfMethodCallIgnored
                    builder.databaseId(cursor.getLong(0));
                    //noinspection ResultOfMethodCallIgnored
                    builder.id(getString(cursor, "user_id"));
                    //noinspection ResultOfMethodCallIgnored
                    builder.name(getStringOption(cursor, "user_name"));
                    //noinspection ResultOfMethodCallIgnored
                    builder.userToken(getString(cursor, "user_token"));
                    //noinspection ResultOfMethodCallIgnored
                    builder.picture(getStringOption(cursor, "user_picture"));
                    //noinspection ResultOfMethodCallIgnored
                    builder.samsungToken(getStringOption(cursor, "user_samsung_token"));
                    //noinspection ResultOfMethodCallIgnored
                    builder.language(getStringOption(cursor, "user_language"));
                    //noinspection ResultOfMethodCallIgnored
                    builder.googleInstanceId(getStringOption(cursor, "user_google_instance_id"));
                    builder.googleInstanceIdGcmToken(
                        getStringOption(cursor, "user_google_instance_id_gcm_token"));
                    builder.gcmTopicSubscriptionEdition(
                        getStringOption(cursor, "user_gcm_topic_subscription_edition"));
                    builder.profileId(getStringOption(cursor, "user_profile_id"));
                    //noinspection ResultOfMethodCallIgnored
                    builder.facebookId(getStringOption(cursor, "user_facebook_id"));

                    builder.build();

                    users.add(builder.build());
                } while (cursor.moveToNext());
            }
        }

        return users;
    }

    @VisibleForTesting
    List<Source> getAllBlacklistedSources() {
        // The query text comes from BlacklistedSourcesDatabaseHelper and runs without bound
        // arguments.
        final String sql = BlacklistedSourcesDatabaseHelper.queryAllSourcesSql();
        return this.readWithBlock(db -> readBlacklistedSources(sql, null, db));
    }

    private List<Source> readBlacklistedSources(final String sql,
                                                final String[] args,
                                                final SupportSQLiteDatabase db) {
        final List<Source> sources = new LinkedList<>();
        try (final Cursor cursor = db.query(sql, args)) {
            if (cursor != null) {
                if (cursor.getCount() != 0) {
                    while (cursor.moveToNext()) {
                        sources.add(createSource(cursor));
                    }
                }
            }
        }
        return sources;
    }

    private static Source createSource(final Cursor cursor) {
        // Builds a Source from its name and id, and also keeps the row's _id as its database id.
        final Source.Builder source = Source.builder(
            getString(cursor, "source"),
            getString(cursor, "source_id"));
        //noinspection ResultOfMethodCallIgnored
        source.databaseId(cursor.getInt(cursor.getColumnIndex("_id")));

        return source.build();
    }

    @VisibleForTesting
    List<SeenMyNewsArticle> getAllSeenMyNewsArticles() {
        // The query text comes from SeenMyNewsArticlesDatabaseHelper and runs without bound
        // arguments.
        final String sql = SeenMyNewsArticlesDatabaseHelper.queryAllSeenMyNewsArticlesSql();
        return this.readWithBlock(db -> readSeenMyNewsArticles(sql, null, db));
    }

    private List<SeenMyNewsArticle> readSeenMyNewsArticles(final  String sql,
                                                           final String[] args,
                                                           final SupportSQLiteDatabase db) {
        final List<SeenMyNewsArticle> seenMyNewsArticles = new LinkedList<>();
        try (final Cursor cursor = db.query(sql, args)) {
            if (cursor != null) {
                if (cursor.getCount() != 0) {
                    while (cursor.moveToNext()) {
                        seenMyNewsArticles.add(createSeenMyNewsArticle(cursor));
                    }
                }
            }
        }
        return seenMyNewsArticles;
    }

    private static SeenMyNewsArticle createSeenMyNewsArticle(final Cursor cursor) {
        // The seen time is read as a long from article_seen_time, and _id becomes the database id.
        final SeenMyNewsArticle.Builder seenMyNewsArticle = SeenMyNewsArticle.builder(
            getString(cursor, "article_id"),
            cursor.getLong(cursor.getColumnIndex("article_seen_time")));

        //noinspection ResultOfMethodCallIgnored
        seenMyNewsArticle.databaseId(cursor.getLong(cursor.getColumnIndex("_id")));

        return seenMyNewsArticle.build();
    }

    @VisibleForTesting
    List<SocialUser> getSocialUsers() {
        return this.readWithBlock(db ->
            readSocialUsers("SELECT * FROM social_users", db));
    }

    private List<SocialUser> readSocialUsers(final String sql, final SupportSQLiteDatabase db) {
        final List<SocialUser> socialUsers = new ArrayList<>(10);
        try (final Cursor cursor = db.query(sql, null)) {
            if (cursor != null) {
                if (cursor.getCount() == 0) {
                    return socialUsers;
                }

                // One builder is reused across rows; each field read below is set again for every
                // row.
                final SocialUser.Builder builder = SocialUser.builder();
                cursor.moveToFirst();
                do {
                    //noinspection ResultOfMethodCallIgnored
                    builder.provider(Provider.ofId(getString(cursor, "provider")));
                    //noinspection ResultOfMethodCallIgnored
                    builder.displayName(getStringOption(cursor, "display_Name"));
                    //noinspection ResultOfMethodCallIgnored
                    builder.email(getStringOption(cursor, "email"));
                    //noinspection ResultOfMethodCallIgnored
                    builder.firebaseToken(getString(cursor, "firebase_token"));
                    //noinspection ResultOfMethodCallIgnored
                    builder.token(getString(cursor, "token"));
                    //noinspection ResultOfMethodCallIgnored
                    builder.photoUrl(getStringOption(cursor, "photo_url")
                        .map(URI::create));
                    // Providers are stored as one comma-separated string and split back into a
                    // list.
                    builder.providers(csvToList(getString(cursor, "providers")));

                    socialUsers.add(builder.build());
                } while (cursor.moveToNext());
            }
            return socialUsers;
        }
    }

    /**
     * Splits on commas into a fixed-size list; String.split drops trailing empty parts, so "a,b,"
     * gives [a, b], while "" gives a list holding one empty string.
     */
    private static List<String> csvToList(final String csv) {
        return Arrays.asList(csv.split(","));
    }

    @VisibleForTesting
    List<Source> getRemoteBlacklistedSources() {
        return this.readWithBlock(db ->
            readRemoteBlacklistedSources(
                "SELECT * FROM remote_blacklisted_sources", db));
    }

    private List<Source> readRemoteBlacklistedSources(final String sql,
                                                      final SupportSQLiteDatabase db) {
        // Unlike createSource, rows from this table are built without a database id.
        final List<Source> result = new ArrayList<>(10);
        try (final Cursor cursor = db.query(sql, null)) {
            if (cursor != null) {
                if (cursor.getCount() == 0) {
                    return result;
                }

                cursor.moveToFirst();
                do {
                    result.add(Source.builder(
                        getString(cursor, "source"),
                        getString(cursor, "source_id")).build());
                } while (cursor.moveToNext());
            }
            return result;
        }
    }

    @Override
    public void close() {
        // The singleton reference is not cleared here, so getInstance keeps returning this closed
        // instance.
        doClose();
    }

    private void doClose() {
        Timber.d("Try locking to close the database.");
        try {
            Timber.d("Close the database.");
            getSupportSQLiteDatabase().close();
            Timber.d("Database has been closed.");
        } catch (final IOException ex) {
            Timber.e(ex, "Failed to close the database");
        } finally {
            Timber.d("Unlocked the database close lock.");
        }

    }

    /**
     * Marker type used only as a key in clear() for the remote_blacklisted_sources table.
     */
    public interface RemoteBlacklistedSources {
    }

    /**
     * Marker type used only as a key in clear() for the blacklisted_sources table.
     */
    public interface BlacklistedSources {
    }
}
