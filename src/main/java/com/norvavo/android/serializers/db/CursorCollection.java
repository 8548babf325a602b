package com.norvavo.android.serializers.db;

import android.database.Cursor;

import com.norvavo.android.model.BaseModel;

import java.util.Iterator;

/**
 * Base collection to hold a set of objects acquired from database. Class iterates through cursor.
 * Rows are converted into models with the {@link DatabaseSerializer} for the given type.
 */
public class CursorCollection<T extends BaseModel> implements Iterable<T> {

    /** <code>Cursor</code> instance */
    Cursor cursor;

    /** Serializer */
    DatabaseSerializer<T> databaseSerializer;

    /**
     * The serializer is chosen once from the type, so every row in this cursor must have that
     * type's columns.
     */
    public CursorCollection(Cursor cursor, BaseModel.Type type) {
        this.cursor = cursor;
        this.databaseSerializer = DatabaseSerializer.Factory.getSerializer(type);
    }

    /**
     * Closes underlying cursor
     */
    public void close() {
        // Iterators share this cursor, so none can be used after closing.
        cursor.close();
    }

    /**
     * Checks if cursor is empty
     *
     * @return <code>true</code> if cursor is empty (no rows)
     */
    public boolean isEmpty() {
        return cursor.getCount() == 0;
    }

    @Override
    public Iterator<T> iterator() {
        return new CursorIterator();
    }

    class CursorIterator implements Iterator<T> {

        @Override
        public T next() {
            // Reads the row the cursor is on before advancing, so the first call returns the row
            // that moveToFirst selected.
            T row = databaseSerializer.fromDatabase(cursor);
            cursor.moveToNext();
            return row;
        }

        @Override
        public void remove() {
            throw new UnsupportedOperationException("Can't remove from cursor");
        }

        CursorIterator() {
            // Each new iterator rewinds the shared cursor, so two iterators in use at once move
            // each other's position.
            cursor.moveToFirst();
        }

        @Override
        public boolean hasNext() {
            // An empty cursor reports isAfterLast, so iteration yields no rows.
            return !cursor.isAfterLast();
        }
    }
}
