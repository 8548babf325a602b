/*
 * Sends stored packets and image attachments to the server on a network executor. flush queues a
 * PacketSenderRunnable, which serializes the packet through the database interface, posts it
 * through the API and deletes the row when processResponse accepts the reply. An OK reply's
 * upload_urls map is written back onto each issue's attachments, and the database interface is
 * then asked to flush attachments. flushAttachments queues an AttachmentsSenderRunnable, which
 * uploads each attachment in a cursor collection with shared progress reporting and closes the
 * collection in a finally block. The instance initializer injects dao, preferencesStore,
 * executorService and apiInterface, and every method below dereferences them.
 */
package com.norvavo.android.protocol.packet;

import android.util.Log;

import com.norvavo.android.db.DbInterface;
import com.norvavo.android.db.PacketDb;
import com.norvavo.android.executors.NetworkExecutor;
import com.norvavo.android.inject.DaggerInjector;
import com.norvavo.android.log.LibLog;
import com.norvavo.android.model.ImageAttachmentModel;
import com.norvavo.android.model.PacketModel;
import com.norvavo.android.network.FileUploadRequest;
import com.norvavo.android.network.Network;
import com.norvavo.android.notification.Notifier;
import com.norvavo.android.protocol.ApiInterface;
import com.norvavo.android.protocol.Protocol$SC$StatusType;
import com.norvavo.android.serializers.db.CursorCollection;
import com.norvavo.android.util.PreferencesStore;

import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PacketUploader {
    private static final String TAG = "APPLAUSE_UPLOADER";

    DbInterface dao;
    PreferencesStore preferencesStore;
    NetworkExecutor executorService;
    ApiInterface apiInterface;

    {
        // Runs on every construction before the constructor body, so the injected fields are set
        // before any method can be called.
        new Network();
        DaggerInjector.get().inject(this);
    }

    /**
     * Returns at once; serializing, posting and deleting all happen later on an executorService
     * thread.
     */
    public void flush(PacketModel packet) {
        executorService.execute(new PacketSenderRunnable(packet));
    }

    void sendPacket(PacketModel packet) {
        LibLog.log(TAG, "Sending packet " + packet.getRowId() + " for session" + packet.session.getKey());
        JSONObject json = dao.serializePacket(packet);
        // This is an identity check against the PacketDb.EMPTY_PACKET sentinel, which the log
        // treats as a packet with no messages. The row is deleted without a network call, and this
        // path returns before flushAttachments is reached.
        if (json == PacketDb.EMPTY_PACKET) {
            LibLog.log(TAG, "Skipping -- no messages");
            dao.deletePacket(packet.getRowId());
            return;
        } else {
            try {
                // A true result deletes the row. A false result or an ApiException leaves the row
                // in the database.
                boolean result = processResponse(apiInterface.messages(json.toString()));
                if (result) {
                    dao.deletePacket(packet.getRowId());
                    LibLog.log(TAG, "Sent packet " + packet.getRowId());
                }
            } catch (ApiInterface.ApiException e) {
                Log.d(TAG, "Failed packet " + packet.getRowId(), e);
            }
        }
        // Reached after a success, a rejected reply or an ApiException, but not on the
        // empty-packet path.
        dao.flushAttachments();
    }

    public void flushAttachments(CursorCollection<ImageAttachmentModel> attachments) {
        executorService.execute(new AttachmentsSenderRunnable(attachments));
    }

    void sendAttachments(CursorCollection<ImageAttachmentModel> attachments) {
        // Attachments go only over WiFi unless the cellular-upload preference is on. The
        // collection is not closed on this return; the runnable's finally block closes it.
        if (!preferencesStore.uploadViaCellular() && !DaggerInjector.get().getHardwareProxy().isConnectedWithWiFi()) {
            LibLog.log(TAG, "WiFi not available: not sending attachments");
            return;
        }

        if (attachments.isEmpty()) {
            attachments.close();
            return;
        }

        Notifier notifier = DaggerInjector.get().getNotifier();
        notifier.showUploadNotification();

        // The summed file sizes give the progress total, for example 100 + 300 = 400, shared by
        // every upload in the loop below.
        int totalSize = 0;
        for (ImageAttachmentModel attachment : attachments) {
            totalSize += attachment.getFileSize();
        }

        AttachmentUploadProgress callback = new AttachmentUploadProgress(totalSize);

        // Each upload is independent: uploadFile logs an ApiException and the loop moves on to the
        // next attachment.
        for (ImageAttachmentModel attachment : attachments) {
            uploadFile(attachment, callback);
        }

        notifier.cancelUploadNotification();
    }

    void uploadFile(final ImageAttachmentModel attachment, FileUploadRequest.FileUploadProgressCallback callback) {
        try {
            apiInterface.uploadFile(attachment, callback);
            // The local record is deleted only after uploadFile returns without an ApiException; a
            // failed upload keeps it.
            if (dao.deleteAttachment(attachment) > 0) {
                LibLog.log(TAG, "Image deleted " + attachment.getMergedPath());
            }
        } catch (ApiInterface.ApiException e) {
            LibLog.log(TAG, "Image not uploaded " + attachment.getIssueId());
        }
    }

    /**
     * OK stores the upload URLs and returns true. BAD_SESSION also returns true, so the caller
     * deletes the packet anyway. INTERNAL_ERROR and every other status return false, so the packet
     * is kept.
     */
    boolean processResponse(JSONObject response) {
        Protocol$SC$StatusType status = retrievePacketResponseStatus(response);

        switch (status) {
            case OK:
                JSONObject uploadUrls = response.optJSONObject("upload_urls");
                processUploadUrlKeys(uploadUrls);
                return true;
            case BAD_SESSION:
                return true;
            case INTERNAL_ERROR:
                Log.w(TAG, "Internal server error occurred while trying to send packet " + response);
                return false;
            default:
                Log.e(TAG, "Unexpected status response from the server: " + status);
                return false;
        }
    }

    Protocol$SC$StatusType retrievePacketResponseStatus(JSONObject response) {
        if (response == null) {
            // A null response goes through fromString(null), and the status that yields decides
            // processResponse's branch.
            return Protocol$SC$StatusType.fromString(null);
        }
        // A reply without a status field defaults to INTERNAL_ERROR, so it is treated as a server
        // error and the packet is kept.
        return Protocol$SC$StatusType.fromString(response.optString("status", Protocol$SC$StatusType.INTERNAL_ERROR.name()));
    }

    /**
     * Turns one upload_urls value into an array. An array is returned as it is, and a single
     * string is wrapped, so "u1" becomes ["u1"]. A JSONException such as a missing key yields an
     * empty array, so no attachment is updated.
     */
    JSONArray convertUploadUrls(JSONObject urls, String key) {
        try {
            if (urls.get(key) instanceof JSONArray) {
                return urls.getJSONArray(key);
            } else {
                JSONArray array = new JSONArray();
                array.put(urls.getString(key));
                return array;
            }
        } catch (JSONException e) {
            return new JSONArray();
        }
    }

    /**
     * Pairs URLs and attachments by position, and any surplus on either side is ignored. For
     * example, 3 URLs and 2 attachments update only the first two. An element that cannot be read
     * as a string is skipped, and the rest still go through.
     */
    void setUploadUrlForIssue(JSONArray urlsArray, String issueId) {
        List<ImageAttachmentModel> attachments = dao.getAttachmentsForIssue(issueId);
        int limit = Math.min(urlsArray.length(), attachments.size());
        for (int i = 0; i < limit; i++) {
            ImageAttachmentModel attachment = attachments.get(i);
            try {
                attachment.setUploadUrl(urlsArray.getString(i));
                dao.setAttachmentUploadUrlForId(attachment);
            } catch (JSONException ignored) {
            }
        }
    }

    /**
     * Each key of upload_urls is used as an issue id. optJSONObject gives null when upload_urls is
     * absent, which means there is nothing to do.
     */
    void processUploadUrlKeys(JSONObject urls) {
        if (urls == null) {
            return;
        }
        Iterator<?> keys = urls.keys();
        while(keys.hasNext()) {
            String key = keys.next().toString();
            setUploadUrlForIssue(convertUploadUrls(urls, key), key);
            LibLog.log(TAG, "Uploaded attachments for message " + key);
        }
    }

    class PacketSenderRunnable implements Runnable {
        PacketModel packet;

        public PacketSenderRunnable(PacketModel packet) {
            this.packet = packet;
        }

        @Override
        public void run() {
            sendPacket(packet);
        }
    }

    class AttachmentsSenderRunnable implements Runnable {
        private CursorCollection<ImageAttachmentModel> attachments;

        public AttachmentsSenderRunnable(CursorCollection<ImageAttachmentModel> attachments) {
            this.attachments = attachments;
        }

        @Override
        public void run() {
            try {
                sendAttachments(this.attachments);
            } finally {
                // Closes the cursor even if sendAttachments throws or returned early.
                this.attachments.close();
            }
        }
    }
}
