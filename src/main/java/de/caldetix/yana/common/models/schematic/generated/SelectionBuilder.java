/*
 * table and where only accumulate state, and query, update or delete then read the table, the
 * joined selection and the arguments in the order they were added. Nothing is reset after
 * execution, so a second call reuses every clause added so far.
 */
package de.caldetix.yana.common.models.schematic.generated;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteQueryBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builds the table and WHERE clause of a query, update or delete. The clauses given to
 * {@link #where} are joined with AND; their values are always bound as arguments.
 */
public class SelectionBuilder {
    /**
     * Stays null until table is called, and query, update and delete require it.
     */
    private String table;
    private final StringBuilder selection = new StringBuilder();
    /**
     * The arguments are kept in the order their clauses were added, matching the ? placeholders
     * from left to right.
     */
    private final List<String> selectionArgs = new ArrayList<>();

    public SelectionBuilder table(String table) {
        this.table = table;
        return this;
    }

    /**
     * An empty clause adds nothing, and then it must come without arguments.
     */
    public SelectionBuilder where(String clause, String... args) {
        if (TextUtils.isEmpty(clause)) {
            if (args != null && args.length > 0) {
                throw new IllegalArgumentException("Valid selection required when including arguments");
            }
            return this;
        }
        // Example: where("a = ?", "1") then where("b = ?", "2") gives "(a = ?) AND (b = ?)" with
        // the arguments ["1", "2"].
        if (selection.length() > 0) {
            selection.append(" AND ");
        }
        // The parentheses keep an OR inside one clause from binding across the AND.
        selection.append('(').append(clause).append(')');
        // A null array is accepted with a non-empty clause and adds no arguments.
        if (args != null) {
            Collections.addAll(selectionArgs, args);
        }
        return this;
    }

    public String getSelection() {
        // With no clauses this is the empty string, so update and delete get no WHERE filter.
        return selection.toString();
    }

    public String[] getSelectionArgs() {
        return selectionArgs.toArray(new String[0]);
    }

    private String requireTable() {
        if (table == null) {
            throw new IllegalStateException("Table not specified");
        }
        return table;
    }

    public Cursor query(SupportSQLiteDatabase db, String[] columns, String groupBy, String having,
                        String orderBy, String limit) {
        final SupportSQLiteQueryBuilder builder = SupportSQLiteQueryBuilder.builder(requireTable())
            .columns(columns)
            .selection(getSelection(), getSelectionArgs())
            .groupBy(groupBy)
            .having(having)
            .orderBy(orderBy);
        if (limit != null) {
            builder.limit(limit);
        }
        return db.query(builder.create());
    }

    public int update(SupportSQLiteDatabase db, ContentValues values) {
        // CONFLICT_NONE applies no conflict resolution to the update.
        return db.update(requireTable(), SQLiteDatabase.CONFLICT_NONE, values, getSelection(), getSelectionArgs());
    }

    public int delete(SupportSQLiteDatabase db) {
        return db.delete(requireTable(), getSelection(), getSelectionArgs());
    }
}
