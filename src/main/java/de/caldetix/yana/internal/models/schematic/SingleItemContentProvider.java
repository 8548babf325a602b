/*
 * Base for single-table providers that adds a change stream and cursor helpers to
 * GenericContentProvider. The constructor builds one observable of content changes under
 * contentUri, subscribed on the scheduler from getComputation and shared; subclasses reach it
 * through getContentChangesStream. The static helpers read named columns from a cursor and map
 * booleans to stored numbers.
 */
package de.caldetix.yana.internal.models.schematic;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.internal.utils.TextUtils;
import de.caldetix.yana.internal.utils.option.Option;

import io.reactivex.Observable;

import java.net.URI;

/**
 * Base class for all single item content providers.
 *
 * @param <T> The value type (this type is internal)
 * @param <R> The result type (this is the type which is visible from the outside)
 */
public abstract class SingleItemContentProvider<U, T, R> extends GenericContentProvider<T, R> {

    /**
     * Built once per instance. Because of share(), all subscribers use one ContentObserver,
     * registered at the first subscription and unregistered when the last subscriber disposes.
     */
    private final Observable<URI> mSharedChangedContentStream;

    protected SingleItemContentProvider(final ContentResolver contentResolver,
                                        final Uri contentUri,
                                        final String authority,
                                        final ISchedulers schedulerProvider) {

        super(contentResolver, authority);
        // All three arguments are checked for null here, before the stream is built.
        mSharedChangedContentStream = getSharedChangeContentStream(
            Preconditions.get(contentResolver), Preconditions.get(contentUri),
            Preconditions.get(schedulerProvider));
    }

    private static Observable<URI> getSharedChangeContentStream(final ContentResolver contentResolver,
                                                                final Uri contentUri,
                                                                final ISchedulers schedulerProvider) {
        return RxContentObserver.getChangedContentStream(contentResolver, contentUri)
            .subscribeOn(schedulerProvider.getComputation())
            .share();
    }

    protected Observable<URI> getContentChangesStream() {
        return mSharedChangedContentStream;
    }

    protected static String getString(final Cursor cursor,
                                      final String columnName) {
        // getColumnIndex returns -1 for a column absent from the cursor, so columnName must be
        // part of the projection used for the query.
        return cursor.getString(cursor.getColumnIndex(columnName));
    }

    protected static Option<String> getStringOption(final Cursor cursor,
                                                    final String columnName) {
        // A null column value and a value failing TextUtils.isNotEmpty both become none.
        return Option.ofObj(cursor.getString(cursor.getColumnIndex(columnName)))
            .filter(TextUtils::isNotEmpty);
    }

    protected static Option<Float> getFloatOption(final Cursor cursor,
                                                  final String columnName) {

        return Option.ofObj(cursor.getFloat(cursor.getColumnIndex(columnName)));
    }

    protected static long getContentValue(boolean value) {
        // Booleans are stored as numbers: true gives 1, false gives 0.
        return value ? 1 : 0;
    }
}
