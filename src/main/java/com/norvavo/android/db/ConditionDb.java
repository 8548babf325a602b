/*
 * Holds the CONDITIONS table schema and reads the conditions stored for one packet. queryForPacket
 * runs a parameterized select on packet_id, decodes each row with the CONDITION database
 * serializer, and closes the cursor before it returns the list.
 */
package com.norvavo.android.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.norvavo.android.model.BaseModel;
import com.norvavo.android.model.ConditionModel;
import com.norvavo.android.serializers.db.DatabaseSerializer;

import java.util.ArrayList;
import java.util.List;

public class ConditionDb {

    public interface Contract {

        String CREATE_TABLE = String.format(
                "CREATE TABLE %s(" +
                        "%s INTEGER, " +
                        "%s INTEGER, " +
                        "%s TEXT" +
                ");",
                "CONDITIONS",
                "packet_id",
                "timestamp",
                "data"
        );

        boolean initialized = initialize();

        static boolean initialize() {
            String.format("SELECT * FROM %s LIMIT 50; ", "CONDITIONS");

            return true;
        }
    }

    public static List<ConditionModel> queryForPacket(SQLiteDatabase database, long packetId) {
        final String query = String.format(
                "SELECT * FROM %s WHERE %s = ?",
                "CONDITIONS",
                "packet_id");

        // The packet id is bound as a string. SQLite applies the INTEGER affinity of packet_id to
        // it, so an argument such as "42" matches a stored 42.
        final Cursor cursor = database.rawQuery(query, new String[] { String.valueOf(packetId) });

        // A packet with no conditions gives an empty list, not null.
        List<ConditionModel> conditions = new ArrayList<ConditionModel>();
        DatabaseSerializer serializer = DatabaseSerializer.Factory.getSerializer(BaseModel.Type.CONDITION);

        while(cursor.moveToNext()) {
            conditions.add((ConditionModel) serializer.fromDatabase(cursor));
        }

        cursor.close();

        return conditions;
    }
}
