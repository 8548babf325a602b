/*
 * Holds the SESSIONS table schema and reads and updates session rows. Sessions whose key starts
 * with $local$ count as local. queryForLocalSessions returns up to 50 of them, lowest session_id
 * first, as a CursorCollection over the open cursor, and updateLocalSession rewrites a session's
 * key by its row id. queryForSession loads a single session by id.
 */
package com.norvavo.android.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.norvavo.android.model.BaseModel;
import com.norvavo.android.model.SessionModel;
import com.norvavo.android.serializers.db.CursorCollection;
import com.norvavo.android.serializers.db.DatabaseSerializer;

import ext.com.squareup.phrase.Phrase;

public class SessionDb {

    public interface Contract {

        String CREATE_TABLE = String.format(
                "CREATE TABLE %s (" +
                        "%s INTEGER PRIMARY KEY AUTOINCREMENT, " +
                        "%s TEXT, " +
                        "%s INTEGER, " +
                        "%s TEXT, " +
                        "%s TEXT, " +
                        "%s INTEGER, " +
                        "%s TEXT" +
                        ")",
                "SESSIONS",
                "session_id",
                "session_key",
                "test_cycle_id",
                "test_cycle_name",
                "initial_condition",
                "has_issue",
                "login_request"
        );

        boolean initialized = initialize();

        static boolean initialize() {
            String.format("SELECT * FROM %s LIMIT 50; ", "SESSIONS");

            return true;
        }
    }

    public static SessionModel queryForSession(SQLiteDatabase db, long sessionId) {
        Cursor cursor = db.rawQuery(String.format("SELECT * FROM %s WHERE %s = ?", "SESSIONS", "session_id"), new String[] { Long.toString(sessionId) });
        SessionModel sessionModel;

        // Only the first matching row is decoded. An unknown id yields a newly constructed
        // SessionModel instead of null, so callers never get null back.
        if (cursor.moveToFirst()) {
            sessionModel = (SessionModel) DatabaseSerializer.Factory.getSerializer(BaseModel.Type.SESSION).fromDatabase(cursor);
        } else {
            sessionModel = new SessionModel();
        }

        cursor.close();
        return sessionModel;
    }

    public static CursorCollection<SessionModel> queryForLocalSessions(SQLiteDatabase db) {
        // The pattern $local$% matches keys that begin with $local$, and SQLite's LIKE ignores
        // ASCII case by default.
        String[] args = { "$local$%", String.valueOf(50) };

        Phrase query = Phrase.from("SELECT    * FROM    {sessions_table} WHERE    {session_key} LIKE ? ORDER BY    {session_id} ASC LIMIT ?");
        query.put("sessions_table", "SESSIONS");
        query.put("session_key", "session_key");
        query.put("session_id", "session_id");

        Cursor cursor = db.rawQuery(query.format().toString(), args);
        CursorCollection<SessionModel> sessions = new CursorCollection<SessionModel>(cursor, BaseModel.Type.SESSION);

        return sessions;
    }

    public static void updateLocalSession(SQLiteDatabase db, SessionModel sessionModel) {
        ContentValues cv = new ContentValues();

        // Only session_key is written, and every other column keeps its value.
        cv.put("session_key", sessionModel.getKey());

        // The row id is matched against session_id, which SQLite treats as an alias of rowid
        // because it is the INTEGER PRIMARY KEY. If no row has that id, nothing changes and no
        // error is raised.
        db.update("SESSIONS", cv, "session_id=?", new String[]{ Long.toString(sessionModel.getRowId()) });
    }
}
