/*
 * Holds the PACKETS table schema, which links each autoincremented packet id to a session, and a
 * query that lists packets waiting to be sent together with their session's key and test cycle.
 * The query joins PACKETS to SESSIONS on session_id and returns a CursorCollection over the open
 * cursor.
 */
package com.norvavo.android.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.norvavo.android.model.BaseModel;
import com.norvavo.android.model.PacketModel;
import com.norvavo.android.serializers.db.CursorCollection;

import ext.com.squareup.phrase.Phrase;

import org.json.JSONObject;

public class PacketDb {

    public static final JSONObject EMPTY_PACKET = new JSONObject();

    public interface Contract {

        String CREATE_TABLE = String.format(
                "CREATE TABLE %s (" +
                    "%s INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    "%s INTEGER" +
                ")",
                "PACKETS",
                "packet_id",
                "session_id"
        );

        boolean initialized = initialize();

        static boolean initialize() {

            Phrase query = Phrase.from("SELECT    {packets}.{packet_id} AS {packets}_{packet_id},    {sessions}.{session_key} AS {sessions}_{session_key},    {sessions}.{test_cycle_id} AS {sessions}_{test_cycle_id} FROM    {packets} INNER JOIN    {sessions}    ON {packets}.{packet_session_id} = {sessions}.{session_id}");
            query.put("packets", "PACKETS");
            query.put("packet_id", "packet_id");
            query.put("packet_session_id", "session_id");
            query.put("sessions", "SESSIONS");
            query.put("session_id", "session_id");
            query.put("session_key", "session_key");
            query.put("test_cycle_id", "test_cycle_id");

            query.format().toString();

            return true;
        }
    }

    public static CursorCollection<PacketModel> queryForSessionsToSend(SQLiteDatabase db, long currentPacketId) {
        // Selected columns are aliased as table_column, so {packets}_{packet_id} becomes
        // PACKETS_packet_id and {sessions}_{session_key} becomes SESSIONS_session_key, which keeps
        // the names distinct in the joined result.
        Phrase query = Phrase.from("SELECT    {packets}.{packet_id} AS {packets}_{packet_id},    {sessions}.{session_key} AS {sessions}_{session_key},    {sessions}.{test_cycle_id} AS {sessions}_{test_cycle_id} FROM    {packets} INNER JOIN    {sessions}    ON {packets}.{packet_session_id} = {sessions}.{session_id} WHERE    {packets}.{packet_id} != ?    AND    {sessions}.{session_key} not like ?ORDER BY    {packets}.{packet_id} DESC LIMIT ?");
        query.put("packets", "PACKETS");
        query.put("packet_id", "packet_id");
        query.put("packet_session_id", "session_id");
        query.put("sessions", "SESSIONS");
        query.put("session_id", "session_id");
        query.put("session_key", "session_key");
        query.put("test_cycle_id", "test_cycle_id");


        // Bound in order, the arguments exclude the current packet, exclude sessions whose key
        // starts with $local$ (% is the LIKE wildcard), and cap the result at 100 rows, ordered
        // with the highest packet id first.
        String[] args = {Long.toString(currentPacketId), "$local$%", String.valueOf(100)};

        // The cursor stays open inside the returned collection and is not closed here.
        Cursor cursor = db.rawQuery(query.format().toString(), args);

        return new CursorCollection<PacketModel>(cursor, BaseModel.Type.PACKET);
    }
}
