/*
 * Subclasses supply the open helper and the *InTransaction hooks. Each public write gets a
 * writable database, begins a transaction, calls its hook, marks success and ends the transaction,
 * then calls notifyChange. If a hook throws, endTransaction rolls the work back and the exception
 * leaves before notifyChange runs, so observers are told only about committed writes.
 */
package de.caldetix.yana.common.models.schematic.generated;

import android.content.ContentProvider;
import android.content.ContentProviderOperation;
import android.content.ContentProviderResult;
import android.content.ContentValues;
import android.content.Context;
import android.content.OperationApplicationException;
import android.net.Uri;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;

/**
 * A content provider over one SQLite database: every write runs in a transaction, and the
 * changes are announced through {@link #notifyChange()} once the transaction has ended.
 */
public abstract class SQLiteContentProvider extends ContentProvider {

    /**
     * This is called again on every write through writableDatabase, not cached here.
     */
    protected abstract SupportSQLiteOpenHelper getDatabaseHelper(Context context);

    protected abstract Uri insertInTransaction(Uri uri, ContentValues values);

    protected abstract int updateInTransaction(Uri uri, ContentValues values, String selection,
                                               String[] selectionArgs);

    protected abstract int deleteInTransaction(Uri uri, String selection, String[] selectionArgs);

    protected abstract void notifyChange();

    private SupportSQLiteDatabase writableDatabase() {
        return getDatabaseHelper(getContext()).getWritableDatabase();
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        final SupportSQLiteDatabase db = writableDatabase();
        final Uri result;
        db.beginTransaction();
        try {
            result = insertInTransaction(uri, values);
            // This is reached only if the hook returned; otherwise endTransaction rolls back.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        // This runs after endTransaction, so observers that re-query see the committed rows.
        notifyChange();
        return result;
    }

    @Override
    public int bulkInsert(Uri uri, ContentValues[] values) {
        final SupportSQLiteDatabase db = writableDatabase();
        db.beginTransaction();
        try {
            for (ContentValues value : values) {
                insertInTransaction(uri, value);
                // Between rows, other threads waiting on the database may get a turn; the whole
                // loop still commits or rolls back as one transaction.
                db.yieldIfContendedSafely();
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        notifyChange();
        // The count is the number of values passed in, not of rows the hook reports: 3 values give
        // 3, and each hook's returned Uri is ignored.
        return values.length;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        final SupportSQLiteDatabase db = writableDatabase();
        final int count;
        db.beginTransaction();
        try {
            count = updateInTransaction(uri, values, selection, selectionArgs);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        notifyChange();
        return count;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        final SupportSQLiteDatabase db = writableDatabase();
        final int count;
        db.beginTransaction();
        try {
            count = deleteInTransaction(uri, selection, selectionArgs);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        notifyChange();
        return count;
    }

    /**
     * All operations run in one transaction; one failing operation rolls back the batch.
     */
    @Override
    public ContentProviderResult[] applyBatch(ArrayList<ContentProviderOperation> operations)
            throws OperationApplicationException {
        final SupportSQLiteDatabase db = writableDatabase();
        // One slot per operation; apply gets the earlier results so an operation can refer back to
        // rows made before index i.
        final ContentProviderResult[] results = new ContentProviderResult[operations.size()];
        db.beginTransaction();
        try {
            for (int i = 0; i < operations.size(); i++) {
                // apply calls back into this provider's insert, update or delete. Each of those
                // begins a transaction nested in the outer one and calls notifyChange itself.
                results[i] = operations.get(i).apply(this, results, i);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        notifyChange();
        return results;
    }
}
