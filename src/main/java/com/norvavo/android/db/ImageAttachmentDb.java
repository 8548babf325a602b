/*
 * Holds the IMAGES table schema for image attachments and three reads over it: every attachment of
 * one issue, up to 50 rows that have an upload URL, and up to 50 rows that have no merged image
 * yet. Queries are built from Phrase templates that fill in table and column names, while values
 * are bound as arguments. queryForIssue reads and closes its cursor, whereas the other two return
 * a CursorCollection that wraps the still-open cursor.
 */
package com.norvavo.android.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.norvavo.android.model.BaseModel;
import com.norvavo.android.model.ImageAttachmentModel;
import com.norvavo.android.serializers.db.CursorCollection;
import com.norvavo.android.serializers.db.DatabaseSerializer;

import ext.com.squareup.phrase.Phrase;

import java.util.ArrayList;
import java.util.List;

public class ImageAttachmentDb {

    public interface Contract {

        String CREATE_TABLE = String.format(
                "CREATE TABLE %s (" +
                        "%s TEXT, " +
                        "%s TEXT, " +
                        "%s TEXT, " +
                        "%s TEXT, " +
                        "%s TEXT, " +
                        "%s TEXT)",
                "IMAGES",
                "issue_id",
                "screenshot_path",
                "overlay_path",
                "merged_path",
                "upload_url",
                "type"
        );
    }

    public static List<ImageAttachmentModel> queryForIssue(SQLiteDatabase database, String issueId) {

        // SELECT * does not include rowid, so rowid is selected explicitly ahead of the table's
        // columns.
        Phrase query = Phrase.from("SELECT    {id},    * FROM    {images} WHERE    {issue_id} = ?");
        query.put("id", "rowid");
        query.put("images", "IMAGES");
        query.put("issue_id", "issue_id");

        Cursor cursor = database.rawQuery(query.format().toString(), new String[]{issueId});
        List<ImageAttachmentModel> result = cursorToList(cursor);
        return result;
    }

    public static CursorCollection<ImageAttachmentModel> queryForAttachmentsToUpload(SQLiteDatabase database) {

        Phrase query = Phrase.from("SELECT    {id},    * FROM    {images} WHERE    {upload_url} IS NOT NULL LIMIT ?");
        query.put("id", "rowid");
        query.put("images", "IMAGES");
        query.put("upload_url", "upload_url");

        // The limit is bound as the string "50", which SQLite converts for LIMIT, so one call
        // covers at most 50 rows.
        Cursor cursor = database.rawQuery(query.format().toString(), new String[]{String.valueOf(50)});
        // The cursor is not closed here, because it stays open inside the returned collection.
        return new CursorCollection<ImageAttachmentModel>(cursor, BaseModel.Type.ATTACHMENT);
    }

    /**
     * Decodes every row with the ATTACHMENT serializer and then closes the cursor. An empty cursor
     * gives an empty list.
     */
    static List<ImageAttachmentModel> cursorToList(Cursor cursor) {
        List<ImageAttachmentModel> attachments = new ArrayList<ImageAttachmentModel>();
        DatabaseSerializer serializer = DatabaseSerializer.Factory.getSerializer(BaseModel.Type.ATTACHMENT);

        while(cursor.moveToNext()) {
            attachments.add((ImageAttachmentModel) serializer.fromDatabase(cursor));
        }

        cursor.close();
        return attachments;
    }

    public static CursorCollection<ImageAttachmentModel> queryForAttachmentsToMerge(SQLiteDatabase database) {
        // Matches attachments whose merged_path is still NULL, at most 50 per call, with rowid
        // selected ahead of the columns as in the other reads.
        Phrase query = Phrase.from("SELECT    {id},    * FROM    {images} WHERE    {merged_path} IS NULL LIMIT ?");
        query.put("id", "rowid");
        query.put("images", "IMAGES");
        query.put("merged_path", "merged_path");

        Cursor cursor = database.rawQuery(query.format().toString(), new String[]{String.valueOf(50)});

        return new CursorCollection<ImageAttachmentModel>(cursor, BaseModel.Type.ATTACHMENT);
    }
}
