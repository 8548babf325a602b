/*
 * Base for content-provider access that reads rows into the internal type T, exposes results as R,
 * and writes items back only when they differ from what is stored. A write starts from a list of
 * Item pairs of content and URI. For each pair, the stored row is queried at the item's URI and
 * merged with the new content through mergeValues. The result becomes an update, an insert or
 * nothing, and the operations are then applied in batches against the shared authority. Reads go
 * through queryList and queryOne, and deletes through remove and removeAll. Subclasses supply the
 * table URI, projection, cursor reader, ContentValues mapping, row selection and the R results.
 */
package de.caldetix.yana.internal.models.schematic;

import android.content.ContentProviderOperation;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.OperationApplicationException;
import android.database.Cursor;
import android.net.Uri;
import android.os.RemoteException;

import androidx.core.util.Pair;

import de.caldetix.yana.internal.utils.ListUtils;
import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.internal.utils.option.Option;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import timber.log.Timber;

/**
 * Generic content provider with most common methods.
 *
 * @param <T> The value type (this type is internal)
 * @param <R> The result type (this is the type which is visible from the outside)
 */
public abstract class GenericContentProvider<T, R> {

    /**
     * Used by every query, delete and batch in this class; set once in the constructor and
     * rejected there if null.
     */
    private final ContentResolver mContentResolver;
    /**
     * Passed to applyBatch to pick the provider that runs the operations.
     */
    private final String mAuthority;

    /**
     * GenericContentProvider base class.
     *
     * @param contentResolver The content resolver
     * @param authority       The provider authority
     */
    protected GenericContentProvider(final ContentResolver contentResolver,
                                     final String authority) {
        mContentResolver = Preconditions.get(contentResolver);
        mAuthority = Preconditions.get(authority);
    }

    /**
     * An empty list returns before any query. Every item costs one query at its own URI, even when
     * it ends up producing no operation, and all item URIs are logged together. A batch that fails
     * is only logged and the remaining batches still run, so part of the changes can be written
     * while the rest is not.
     */
    protected void updateIfValuesChanged(final List<Item<T>> items) {
        Preconditions.checkNotNull(items, "Items cannot be null.");

        if (items.isEmpty()) {
            return;
        }
        // we get the operations we need for all of the items,
        // only if the current value is not equal to the stored value
        final List<ContentProviderOperation> operations = new ArrayList<>(items.size());
        StringBuilder ids = new StringBuilder();

        for (Item<T> item : items) {
            ids.append(item.getUri());
            ids.append('\n');

            // Items whose stored row already equals the merged value give none and add nothing, so
            // operations can end up shorter than items or empty.
            createOperation(item.getContent(), item.getUri(), getContentUri())
                .ifSome(operations::add);
        }

        Timber.v("Created operations for items:\n%s.", ids);

        // send our batches in chunks of 30
        for (List<ContentProviderOperation> part : ListUtils.partition(operations, 30)) {
            // applyBatch returns early on an empty part, so a list with no changes sends nothing
            // to the provider.
            applyBatch(part);
        }
    }

    protected void updateIfValueChanged(final Item<T> item) {
        // Wraps one item in a single-element list so it takes the same query, merge and batch
        // path.
        updateIfValuesChanged(Collections.singletonList(Preconditions.get(item)));
    }

    /**
     * ContentResolver.applyBatch takes an ArrayList, hence the copy. RemoteException and
     * OperationApplicationException are caught and only logged, so the caller gets no signal of
     * failure; the logged array holds one ContentProviderResult per operation.
     */
    private void applyBatch(final List<ContentProviderOperation> operations) {
        Preconditions.checkNotNull(operations, "Operations cannot be null.");

        if (operations.isEmpty()) {
            return;
        }

        try {
            Timber.v("Applied <%s> operations", Arrays.toString(mContentResolver
                .applyBatch(mAuthority, new ArrayList<>(operations))));
        } catch (RemoteException | OperationApplicationException e) {
            Timber.e(e, "Error applying operations.");
        }
    }

    /**
     * If a row exists at itemUri, it is read and merged with item, and an update is produced only
     * when the merge changed it; otherwise item is inserted as is. The update matches rows by
     * getItemSelection of the incoming item, not by itemUri, and both kinds of operation target
     * contentUri.
     */
    private Option<ContentProviderOperation> createOperation(final T item,
                                                             final Uri itemUri,
                                                             final Uri contentUri) {

        final Cursor cursor = mContentResolver.query(itemUri, getProjection(),
            null, null, null);

        // A null cursor and an empty cursor are both treated as no stored row and lead to an
        // insert.
        if (cursor != null && cursor.moveToFirst()) { // Entry exists
            final T currentItem = read(cursor);
            final T mergedItem = mergedItem(currentItem, item);

            cursor.close();

            // With the default mergeValues the merged item is the new item, so this compares
            // stored against new; T's equals decides whether a write happens.
            if (mergedItem.equals(currentItem)) {
                Timber.v("Data already up to date at " + itemUri);
                return Option.none();
            }

            final Pair<String, String[]> selection = getItemSelection(item);

            Timber.v("Create update operation for " + itemUri);
            return Option.ofObj(ContentProviderOperation.newUpdate(contentUri)
                .withValues(getContentValuesForItem(mergedItem))
                .withSelection(selection.first, selection.second)
                .build());
        }

        // Also closes a cursor that came back with no rows.
        if (cursor != null) {
            cursor.close();
        }

        Timber.v("Create insertion operation for " + itemUri);
        return Option.ofObj(ContentProviderOperation.newInsert(contentUri)
            .withValues(getContentValuesForItem(item))
            .build());
    }

    /**
     * Returns newItem unchanged when it equals currentItem, skipping the merge hook and its log;
     * otherwise delegates to mergeValues.
     */
    private T mergedItem(final T currentItem, final T newItem) {
        if (newItem.equals(currentItem)) {
            return newItem;
        }

        Timber.v("Merging values: %s %s", currentItem, newItem);
        return mergeValues(currentItem, newItem);
    }

    /**
     * Null projection, selection, arguments and sort order mean every column and row the provider
     * returns at uri is read.
     */
    protected List<T> queryList(final Uri uri) {
        return queryList(Preconditions.get(uri), null, null, null, null);
    }

    protected List<T> queryList(final Uri uri,
                                final String[] projection,
                                final String selection,
                                final String[] selectionArgs,
                                final String sortOrder) {

        Preconditions.checkNotNull(uri);

        Cursor cursor = mContentResolver.query(uri, projection, selection,
            selectionArgs, sortOrder);

        // A null cursor gives an empty list rather than null.
        List<T> list = new ArrayList<>(cursor != null ? cursor.getCount() : 0);

        if (cursor != null) {
            // moveToFirst reads row 0, then each moveToNext reads the next row; on an empty cursor
            // both return false. For 3 rows, read runs three times.
            if (cursor.moveToFirst()) {
                list.add(read(cursor));
            }

            while (cursor.moveToNext()) {
                list.add(read(cursor));
            }

            cursor.close();
        }

        return list;
    }

    /**
     * Reads only the first row at uri, using getProjection(), and maps it through getNullSafe. A
     * null or empty cursor gives getEmptyValue() instead.
     */
    protected R queryOne(final Uri uri) {
        Preconditions.checkNotNull(uri);

        final Cursor cursor = mContentResolver
            .query(uri, getProjection(), null, null, null);

        if (cursor != null && cursor.moveToFirst()) {
            final T content = read(cursor);
            cursor.close();
            return getNullSafe(content);
        }

        if (cursor != null) {
            cursor.close();
        }

        Timber.d("Could not find with uri: " + uri);
        return getEmptyValue();
    }

    /**
     * Deletes every row the provider matches at uri and returns the count the provider reports.
     */
    public int remove(final Uri uri) {
        return remove(Preconditions.get(uri), null, null);
    }

    public int remove(final Uri uri,
                      final String where,
                      final String[] selectionArgs) {

        Preconditions.checkNotNull(uri);

        return mContentResolver.delete(uri, where, selectionArgs);
    }

    /**
     * No selection, so every row the provider matches at getContentUri() is deleted.
     */
    public int removeAll() {
        return mContentResolver.delete(getContentUri(), null, null);
    }

    /**
     * Default merge keeps newItem whole; override to keep stored fields the new value lacks. Only
     * called when the two items differ.
     */
    protected T mergeValues(final T currentItem, final T newItem) {
        return newItem;
    }

    /**
     * Pairs content with the URI at which updateIfValuesChanged looks up its stored row.
     */
    public Item<T> create(final T content, final Uri uri) {
        return new Item<>(content, uri);
    }

    protected abstract Uri getContentUri();

    protected abstract ContentValues getContentValuesForItem(final T item);

    protected abstract T read(Cursor cursor);

    /**
     * first is the where clause and second its arguments, used to match item's row in an update.
     */
    protected abstract Pair<String, String[]> getItemSelection(final T item);

    protected abstract String[] getProjection();

    protected abstract R getNullSafe(T item);

    protected abstract R getEmptyValue();
}
