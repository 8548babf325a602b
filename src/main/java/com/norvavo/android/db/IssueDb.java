/*
 * Holds the ISSUES table schema and a typed read of the issues for one packet. query filters on
 * packet_id and on the type column, which it matches against the enum constant's name. It then
 * decodes every row with the serializer for that same type, so one call only uses one serializer.
 */
package com.norvavo.android.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.norvavo.android.model.BaseModel;
import com.norvavo.android.serializers.db.DatabaseSerializer;

import java.util.ArrayList;
import java.util.List;

public class IssueDb {

    public interface Contract {

        String CREATE_TABLE = String.format(
                "CREATE TABLE %s(" +
                        "%s INTEGER, " +
                        "%s INTEGER, " +
                        "%s TEXT, " +
                        "%s TEXT, " +
                        "%s TEXT, " +
                        "%s TEXT, " +
                        "%s INTEGER, " +
                        "%s TEXT, " +
                        "%s TEXT, " +
                        "%s TEXT, " +
                        "%s TEXT, " +
                        "%s TEXT, " +
                        "%s TEXT, " +
                        "%s INTEGER, " +
                        "%s TEXT" +
                        ")",
                "ISSUES",
                "timestamp",
                "packet_id",
                "type",
                "message",
                "issue_id",
                "debug_info",
                "rating",
                "status",
                "severity",
                "action_performed",
                "actual_result",
                "expected_result",
                "title",
                "attachments_count",
                "tags"
        );
    }

    /**
     * The caller chooses T, and each cast is unchecked. If T differs from the class that the
     * serializer for type produces, a ClassCastException surfaces later, when elements are used
     * rather than here.
     */
    @SuppressWarnings("unchecked")
    public static <T extends BaseModel> List<T> query(SQLiteDatabase database, long packetId, BaseModel.Type type) {

        final String query = String.format(
                "SELECT rowid, * FROM %s WHERE %s = ? AND %s = ?",
                "ISSUES",
                "packet_id",
                "type");

        // type.name() is bound, so stored type values must equal enum names exactly; for example,
        // passing BaseModel.Type.CONDITION matches only rows whose type is the string CONDITION.
        final Cursor cursor = database.rawQuery(query, new String[] { String.valueOf(packetId), type.name() });

        // With no matching rows the result is an empty list, not null.
        List<T> models = new ArrayList<T>();
        DatabaseSerializer serializer = DatabaseSerializer.Factory.getSerializer(type);
        while(cursor.moveToNext()) {
            models.add((T) serializer.fromDatabase(cursor));
        }

        cursor.close();

        return models;
    }
}
