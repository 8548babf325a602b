/*
 * Compiles and runs a single insert or update statement for one item of type T. Callers supply the
 * insert and update SQL, a copy function, the item's database id and the field values in the order
 * of the SQL parameters. Fields are numbered from 1 as they are appended and are later bound by
 * that number. build chooses insert when the id is 0 and update otherwise. On insert, the copy
 * function turns the new row id into the returned item; on update, the original item is returned.
 */
package de.caldetix.yana.internal.db;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.caldetix.yana.internal.models.contentproviders.DatabaseHelper;
import de.caldetix.yana.internal.utils.AtomicOption;
import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.internal.utils.option.Option;
import de.caldetix.yana.internal.utils.option.OptionUnsafe;

import java.security.InvalidParameterException;
import java.util.HashMap;
import java.util.Map;

import rx.functions.Func1;

public final class StatementBuilder<T> {

    /**
     * These are options so that a missing value is only detected at build time, as a
     * StatementParameterException that build wraps in IllegalStateException.
     */
    private final AtomicOption<String> mInsertSql = new AtomicOption<>();
    private final AtomicOption<String> mUpdateSql = new AtomicOption<>();
    private final AtomicOption<Func1<Long, T>> mCopyFunction = new AtomicOption<>();

    /**
     * Each field goes into the map for its type, keyed by its parameter position. Because createId
     * gives every appended field a new number, each position is in exactly one map.
     */
    private final Map<Integer, String> mStringValues = new HashMap<>();
    private final Map<Integer, Boolean> mBooleanValues = new HashMap<>();
    private final Map<Integer, Long> mLongValues = new HashMap<>();
    private final Map<Integer, Option<String>> mOptionStringValues = new HashMap<>();

    private final T mItem;

    /**
     * Counts the appended fields. After n appends it holds n, which is also the highest field
     * parameter index.
     */
    private int mFieldId;
    /**
     * Zero means the item has no database row yet and selects an insert.
     */
    private long mDatabaseId;

    private StatementBuilder(final T item) {
        mItem = Preconditions.get(item);
    }

    @SuppressWarnings("TypeParameterHidesVisibleType")
    public static <T> StatementBuilder<T> builder(final T item) {
        return new StatementBuilder<>(item);
    }

    public StatementBuilder<T> withInsert(final String insert) {
        mInsertSql.set(Option.ofObj(insert));
        return this;
    }

    public StatementBuilder<T> withUpdate(final String update) {
        mUpdateSql.set(Option.ofObj(update));
        return this;
    }

    public StatementBuilder<T> withCopy(final Func1<Long, T> copyFunction) {
        mCopyFunction.set(Option.ofObj(copyFunction));
        return this;
    }

    public StatementBuilder<T> withInsertId(final long insertId) {
        mDatabaseId = insertId;
        return this;
    }

    public StatementBuilder<T> appendOrderedField(final boolean value) {
        mBooleanValues.put(createId(), value);
        return this;
    }

    public StatementBuilder<T> appendOrderedField(final long value) {
        mLongValues.put(createId(), value);
        return this;
    }

    public StatementBuilder<T> appendOrderedField(final String value) {
        mStringValues.put(createId(), Preconditions.get(value));
        return this;
    }

    public StatementBuilder<T> appendOrderedField(final Option<String> value) {
        mOptionStringValues.put(createId(), Preconditions.get(value));
        return this;
    }

    /**
     * The pre-increment makes the first field 1, which matches SQLite's 1-based parameter indexes.
     */
    private int createId() {
        return ++mFieldId;
    }

    private String getSql(final boolean insert) {
        return insert ? getAssertedOption(mInsertSql, "Insert sql") :
                        getAssertedOption(mUpdateSql, "Update sql");
    }

    private static <T> T getAssertedOption(final AtomicOption<T> option,
                                           final String name) {
        return OptionUnsafe.orThrowUnsafe(option.get(), new StatementParameterException(name));
    }

    /**
     * Example with three appended fields: with id 0, parameters 1 to 3 are bound and the insert
     * runs. With id 42, the same three are bound, 42 goes to parameter 4 and the update runs.
     */
    public T build(final SupportSQLiteDatabase database) {
        // Any id other than exactly 0, negative ones included, leads to an update.
        final boolean insert = mDatabaseId == 0;

        try (SupportSQLiteStatement statement =
                     Preconditions.get(database).compileStatement(getSql(insert))) {

            for (int index = 1; index <= mFieldId; ++index) {
                // Bind the field to the specific sql parameter within the
                // correct order by matching it with its position index.
                bindField(statement, index);
            }
            // The try-with-resources closes the compiled statement after it runs, whether it
            // succeeds or fails.
            return executeStatement(statement, insert);
        } catch (Exception e) {
            // Every failure, including missing SQL, a missing copy function or a database error,
            // surfaces as IllegalStateException with the original exception as its cause.
            throw new IllegalStateException(e);
        }
    }

    private T executeStatement(final SupportSQLiteStatement statement,
                               final boolean insert) {
        if (insert) {
            // Executes the statement and returns a copied instance of the
            // generic type with its new insert id (database id).
            return getAssertedOption(mCopyFunction, "Copy function")
                .call(statement.executeInsert());
        }

        // The id of the item is bound to the parameter following all fields.
        DatabaseHelper.safeBind(statement, mFieldId + 1, mDatabaseId);
        // This relies on the update SQL having exactly mFieldId + 1 parameters, the last one
        // selecting the row by id. The count of affected rows is not checked.
        statement.executeUpdateDelete();

        // If updated the original item will be returned.
        return mItem;
    }

    private void bindField(final SupportSQLiteStatement statement,
                           final int fieldId) {
        // The maps are checked in a fixed order, but since each index lives in only one map, that
        // order never changes which value is bound.
        if (mStringValues.containsKey(fieldId)) {
            DatabaseHelper.safeBind(statement, fieldId, mStringValues.get(fieldId));

        } else if (mBooleanValues.containsKey(fieldId)) {
            DatabaseHelper.safeBind(statement, fieldId, mBooleanValues.get(fieldId).booleanValue());

        } else if (mOptionStringValues.containsKey(fieldId)) {
            DatabaseHelper.safeBind(statement, fieldId, mOptionStringValues.get(fieldId));

        } else if (mLongValues.containsKey(fieldId)) {
            DatabaseHelper.safeBind(statement, fieldId, mLongValues.get(fieldId).longValue());
        }
    }

    @SuppressWarnings("SameParameterValue")
    public static final class StatementParameterException extends InvalidParameterException {
        public StatementParameterException(final String parameter) {
            // The message names the missing part, for example "Insert sql was not provided."
            super(String.format("%s was not provided.", argsOf(parameter)));
        }

        private static Object[] argsOf(final String parameter) {
            return new Object[] {Preconditions.get(parameter)};
        }
    }
}
