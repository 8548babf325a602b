/*
 * Stores and retrieves SelectedArticles records, one row per selection name, through a content
 * provider under the selected_articles path. Public methods take java.net.URI addresses and reject
 * calls on the UI thread. They pull an id out of the URI with ContentProviderUtils and turn it
 * into an Android Uri built by the item uri builder, then delegate to the inherited query, update
 * and remove helpers. Rows are mapped to objects in read and back again in
 * getContentValuesForItem, with the article list kept as a JSON string that Gson writes and reads.
 * queryAll, both insertOrUpdate methods and remove run their store access under one shared lock.
 */
package de.caldetix.yana.internal.models.contentproviders;

import static de.caldetix.yana.internal.utils.Preconditions.checkArgument;
import static de.caldetix.yana.internal.utils.Preconditions.checkNotNull;
import static de.caldetix.yana.internal.utils.Preconditions.checkState;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import de.caldetix.yana.internal.beans.SelectedArticle;
import de.caldetix.yana.internal.beans.SelectedArticles;
import de.caldetix.yana.internal.beans.SelectedArticlesFailure;
import de.caldetix.yana.internal.models.schematic.GenericContentProvider;
import de.caldetix.yana.internal.models.schematic.IItemUriBuilder;
import de.caldetix.yana.internal.models.schematic.SingleItemContentProvider;
import de.caldetix.yana.internal.parsers.interfaces.IUriParser;
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider;
import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.internal.utils.option.Option;

import java.lang.reflect.Type;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Deque;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Observable;

import timber.log.Timber;

/**
 * Implementation of {@link IContentItemProvider} for {@link SelectedArticles}, backed by a content provider.
 * A query needs to be in valid uri-path format.
 *
 * Items are addressed by their selection name, or alternatively all available lists can be queried.
 */

public class SelectedArticlesProvider extends SingleItemContentProvider<String, SelectedArticles, Option<SelectedArticles>> implements IContentItemProvider<SelectedArticles> {

    /**
     * Serializes the listing, update and removal steps of this instance against each other;
     * queryOne does not take it.
     */
    private final Object mCacheLock = new Object();
    private final ISchedulerProvider mSchedulers;
    private final IUriParser mUriParser;
    private final IItemUriBuilder mItemUriBuilder;
    private final Gson mGson;

    @Inject
    public SelectedArticlesProvider(@NonNull final ContentResolver contentResolver,
                                    @NonNull final IUriParser uriParser,
                                    @NonNull final IItemUriBuilder itemUriBuilder,
                                    @Named("authority") @NonNull final String authority,
                                    @NonNull final ISchedulerProvider scheduler,
                                    @NonNull final Gson gson) {
        // The base class receives the collection uri for selected_articles together with the
        // authority and the scheduler provider.
        super(contentResolver, itemUriBuilder.buildUri("selected_articles"), authority, scheduler);

        Preconditions.get(itemUriBuilder);

        mSchedulers = Preconditions.get(scheduler);
        mUriParser = Preconditions.get(uriParser);
        mItemUriBuilder = Preconditions.get(itemUriBuilder);
        mGson = Preconditions.get(gson);
    }

    @NonNull
    @Override
    public Option<SelectedArticles> queryOne(@NonNull final URI uri) {
        checkNotNull(uri, "Uri cannot be null.");
        checkState(!mSchedulers.isUiThread(), "Class cannot be invoked on UI thread.");
        // Only the id is used here; unlike queryAll and remove, this method does not check the
        // first path token against selected_articles.
        final String id = ContentProviderUtils.getIdOrThrow(uri, mUriParser);
        final Option<SelectedArticles> item = queryOne(getUriForId(id));
        // When no row matches, every stored record is written to the error log to help trace the
        // missing selection. The empty result is still returned to the caller.
        item.ifNone(() -> errorArticleDump(queryList(getContentUri())));
        return item;
    }

    private static void errorArticleDump(final Collection<SelectedArticles> articles) {
        // Pre-sizes the buffer at 900 characters per record, so three records reserve 2700. An
        // empty collection gives a zero capacity and a log line with count 0.
        final StringBuilder sb = new StringBuilder(900 * articles.size());
        for (final SelectedArticles a : articles) {
            sb.append(a).append('\n');
        }

        Timber.e("Dump of the current articles (count %1s): \n %2s", articles.size(), sb);
    }

    @NonNull
    @Override
    public Collection<SelectedArticles> queryAll(@NonNull final URI uri) {
        checkNotNull(uri, "Uri cannot be null.");
        checkState(!mSchedulers.isUiThread(), "Class cannot be invoked on UI thread.");
        final Deque<String> tokens = ContentProviderUtils.getPathTokens(uri);
        // The first path token must be exactly selected_articles; otherwise the URI is rejected
        // before any store access.
        if (!"selected_articles".equals(tokens.pollFirst())) {
            throw new IllegalArgumentException("Invalid SelectedArticles identifier in: " + uri);
        }
        final String id = ContentProviderUtils.getIdOrThrow(uri, mUriParser);
        synchronized (mCacheLock) {
            // The special all id lists every stored record, and any other id is treated as a
            // selection name. Either list is wrapped read-only before it leaves the lock.
            final Collection<SelectedArticles> result = Collections.unmodifiableCollection(
                    ContentProviderUtils.isAllId(id)
                            ? queryList(getContentUri())
                            : getSelectedArticles(id));
            return result;
        }
    }

    private List<SelectedArticles> getSelectedArticles(@NonNull final String selectionId) {
        final String[] selectionArgs = new String[]{selectionId};
        // Passes the selection name as a bound argument for the placeholder, so it is never
        // spliced into the query text. Matches are ordered by row id, ascending.
        final List<SelectedArticles> list = queryList(
                getContentUri(),
                getProjection(),
                "selection_name = ?",
                selectionArgs,
                "_id ASC");
        return list;
    }

    @Override
    public void insertOrUpdate(@NonNull final SelectedArticles selectedArticles, @NonNull final URI url) {
        checkNotNull(selectedArticles, "Selected Article cannot be null.");
        checkNotNull(url, "Uri cannot be null.");
        checkState(!mSchedulers.isUiThread(), "Class cannot be invoked on UI thread.");
        // Only the presence of an id in the url is checked; the row actually written is addressed
        // by the item's own selection name.
        final Option<String> id = ContentProviderUtils.getId(url, mUriParser);
        // We don't allow to insert with new ids
        if (!id.isSome()) {
            throw new IllegalArgumentException("Cannot insert already existing element. It needs to be a new element: " + url);
        }
        synchronized (mCacheLock) {
            final GenericContentProvider.Item<SelectedArticles> item = create(selectedArticles, getUriForItem(selectedArticles));
            updateIfValueChanged(item);
        }
    }

    /**
     * Updates a bunch of articles at once
     *
     * @param selectedArticles the selected articles collection
     * @param urls             one url per item; only their count is checked
     */
    @Override
    public void insertOrUpdate(@NonNull final Collection<SelectedArticles> selectedArticles, @NonNull final Collection<URI> urls) {
        checkNotNull(selectedArticles, "Items cannot be null.");
        checkNotNull(urls, "Uris cannot be null.");
        checkState(!mSchedulers.isUiThread(), "Class cannot be invoked on UI thread.");
        checkArgument(selectedArticles.size() == urls.size(), "URLs have to match items");
        // Each item's target uri comes from its selection name. The items are wrapped before the
        // lock is taken, so the locked section covers only the update itself.
        final List<GenericContentProvider.Item<SelectedArticles>> items = new ArrayList<>(selectedArticles.size());
        for (final SelectedArticles item : selectedArticles) {
            items.add(create(item, getUriForItem(item)));
        }

        synchronized (mCacheLock) {
            updateIfValuesChanged(items);
        }
    }

    /**
     * @return a stream of the uris of changed content
     */
    @Override
    public Observable<URI> getChangesStream() {
        return getContentChangesStream();
    }

    @Override
    public void remove(@NonNull final URI uri) {
        checkNotNull(uri, "Uri cannot be null.");
        checkState(!mSchedulers.isUiThread(), "Class cannot be invoked on UI thread.");
        final Deque<String> tokens = ContentProviderUtils.getPathTokens(uri);
        if (!"selected_articles".equals(tokens.pollFirst())) {
            throw new IllegalArgumentException("Invalid SelectedArticles identifier in: " + uri);
        }
        final String id = ContentProviderUtils.getIdOrThrow(uri, mUriParser);
        synchronized (mCacheLock) {
            // With the all id, an empty remaining path clears every record, while a further path
            // token narrows removal to rows whose selection_name equals that token. Any other id
            // removes just the single row at that id's uri.
            if (ContentProviderUtils.isAllId(id)) {
                if (tokens.isEmpty()) {
                    removeAll();
                }
                else {
                    // tokens is non-empty on this branch, so pollFirst returns the next path token
                    // rather than null.
                    final String[] selectionArgs = new String[]{String.valueOf(tokens.pollFirst())};
                    remove(getContentUri(),
                            "selection_name = ?",
                            selectionArgs);
                }
            }
            else {
                final Uri contentUri = getUriForId(id);
                remove(contentUri);
            }
        }
    }

    @Override
    protected Pair<String, String[]> getItemSelection(@NonNull final SelectedArticles item) {
        // An existing row is matched by selection_name, which makes the selection name the
        // identity of a record, consistent with getUriForItem.
        return new Pair<>("selection_name=?", new String[]{item.selectionName()});
    }

    protected Uri getUriForId(@NonNull final String id) {
        return mItemUriBuilder.buildUri("selected_articles", id);
    }

    protected Uri getUriForItem(@NonNull final SelectedArticles item) {
        return getUriForId(item.selectionName());
    }

    @Override
    protected Option<SelectedArticles> getEmptyValue() {
        return Option.none();
    }

    @Override
    protected Option<SelectedArticles> getNullSafe(@NonNull final SelectedArticles item) {
        return Option.ofObj(item);
    }

    @Override
    protected Uri getContentUri() {
        return mItemUriBuilder.buildUri("selected_articles");
    }

    @Override
    protected String[] getProjection() {
        // These are the columns requested by getSelectedArticles; read and getFailure look values
        // up by these names.
        return new String[]{"_id", "selection_name", "timestamp", "articles", "failure_id", "failure_description"};
    }

    @Override
    protected SelectedArticles read(@NonNull final Cursor cursor) {
        checkNotNull(cursor);

        final SelectedArticles.Builder builder = SelectedArticles.builder();
        builder.selectionName(getString(cursor, "selection_name"));
        builder.timestamp(getDate(cursor, "timestamp"));
        builder.selectedArticles(deserializeArticles(cursor));
        builder.failure(getFailure(cursor));
        return builder.build();
    }

    private static Option<SelectedArticlesFailure> getFailure(@NonNull final Cursor cursor) {
        // The lambda combines a failure_id and a failure_description into one
        // SelectedArticlesFailure. getContentValuesForItem writes both columns as null when a
        // record has no failure.
        final Option<Integer> id = getIntOption(cursor, "failure_id");
        final Option<String> description = getStringOption(cursor, "failure_description");
        return id.lift(description, (_id, _description) -> {
            final SelectedArticlesFailure.Builder builder = SelectedArticlesFailure.builder();
            builder.id(_id);
            builder.description(_description);
            return builder.build();
        });
    }

    private List<SelectedArticle> deserializeArticles(@NonNull final Cursor cursor) {
        final String json = getString(cursor, "articles");
        // The anonymous TypeToken subclass keeps the generic element type, which a plain ArrayList
        // class literal would lose to erasure, so Gson can build SelectedArticle elements.
        final Type type = new TypeToken<ArrayList<SelectedArticle>>() {
        }.getType();

        final List<SelectedArticle> articles = mGson.fromJson(json, type);

        return articles;
    }

    private String serializeArticles(@NonNull final SelectedArticles item) {
        return mGson.toJson(item.selectedArticles());
    }

    @Override
    protected ContentValues getContentValuesForItem(@NonNull final SelectedArticles item) {
        final ContentValues values = new ContentValues();
        values.put("selection_name", item.selectionName());
        // The timestamp is stored as milliseconds from getTime() and read back by getDate in read.
        values.put("timestamp", item.timestamp().getTime());
        values.put("articles", serializeArticles(item));
        values.put("failure_id", item.failure().map(SelectedArticlesFailure::id).orNull());
        values.put("failure_description", item.failure().map(SelectedArticlesFailure::description).orNull());
        return values;
    }

    /**
     * Keeps the previous articles when the new value carries a failure.
     */
    @Override
    protected SelectedArticles mergeValues(@NonNull final SelectedArticles old,
                                           @NonNull final SelectedArticles newValue) {
        final SelectedArticles.Builder builder = SelectedArticles.builder();
        builder.selectionName(newValue.selectionName());
        builder.timestamp(newValue.timestamp());
        // Name, timestamp and failure always come from the new value; the article list comes from
        // the old value only when the new one has a failure. For example, old [a, b] merged with a
        // failed new value holding an empty list keeps [a, b].
        builder.selectedArticles(newValue.failure().isSome() ? old.selectedArticles() : newValue.selectedArticles());
        builder.failure(newValue.failure());

        return builder.build();
    }
}
