/*
 * Maps log entries between LogModel objects and database rows with the columns timestamp, tag,
 * message, level and debug_info. fromDatabase reads the cursor's current row without moving the
 * cursor, so the caller must position it first; toDatabase builds the ContentValues for writing a
 * row.
 */
package com.norvavo.android.serializers.db;

import android.content.ContentValues;
import android.database.Cursor;

import com.norvavo.android.common.DebugInfo;
import com.norvavo.android.model.LogModel;
import com.norvavo.android.protocol.Protocol$MC$LogLevel;

/** Converts log models to and from database rows */
public class LogDatabaseSerializer implements DatabaseSerializer<LogModel> {

	/**
	 * The constructor is package-private, so instances are created only from within this package.
	 */
	LogDatabaseSerializer() {}

	@Override
	public LogModel fromDatabase(Cursor cursor) {
		LogModel log = new LogModel();
        log.setTimestamp(cursor.getLong(cursor.getColumnIndex("timestamp")));
        log.setTag(cursor.getString(cursor.getColumnIndex("tag")));
        log.setMessage(cursor.getString(cursor.getColumnIndex("message")));
        // Level and debug info come back as the stored strings and go straight to the String
        // setters.
        log.setLevel(cursor.getString(cursor.getColumnIndex("level")));
        log.setDebugInfo(cursor.getString(cursor.getColumnIndex("debug_info")));
		return log;
	}

    @Override
    public ContentValues toDatabase(LogModel logModel) {
        ContentValues values = new ContentValues();

        values.put("timestamp", logModel.getTimestamp());
        values.put("tag", logModel.getTag());
        values.put("message", logModel.getMessage());

        // A null level, or debug info that is null or empty, leaves that column out of the values
        // entirely.
        Protocol$MC$LogLevel level = logModel.getLevel();
        if (level != null) {
            values.put("level", level.level);
        }

        DebugInfo debugInfo = logModel.getDebugInfo();
        // Debug info is stored as its JSON text.
        if (debugInfo != null && !debugInfo.isEmpty()) {
            values.put("debug_info", debugInfo.toJson().toString());
        }

        return values;
	}
}
