/*
 * Reports SDK errors to a remote endpoint through ErrorApi, either sent at once or saved to a file
 * for later. buildErrorJson wraps the details in an envelope holding the user session and a "data"
 * object with SDK version, package name and device data, all read from Controller, so Controller
 * must already hold its context. reportError sends that envelope directly. storeErrorReport writes
 * it to "calsavex_crash_report.json" in the app's files directory, and flushSavedErrors later
 * reads that same file, sends its JSON unchanged and deletes it.
 */
package com.calsavex.ads.service;

import android.content.Context;

import androidx.annotation.Nullable;

import com.calsavex.ads.Controller;
import com.calsavex.ads.exceptions.ErrorLevel;
import com.calsavex.ads.network.api.ErrorApi;
import com.calsavex.ads.request.DeviceData;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

public class ErrorsService {
    private final ErrorApi errorApi;

    public ErrorsService() {
        this.errorApi = new ErrorApi();
    }

    /**
     * Note the mapping: reason goes to "app", note to "error" and message to "messageLog". Returns
     * null if any put fails, which both callers treat as nothing to send or store.
     */
    private JSONObject buildErrorJson(String reason,
                                      String message,
                                      String note,
                                      String stacktrace,
                                      JSONObject additionalData,
                                      ErrorLevel level) {
        String app = reason;
        String error = note;
        String messageLog = message;
        String trace = stacktrace;

        Controller controller = Controller.getInstance();

        JSONObject sendObject = new JSONObject();
        JSONObject dataObject = new JSONObject();

        try {
            sendObject.put("userSession", controller.getUserSession());

            dataObject.put("action", "reportError");
            dataObject.put("level", level.getValue());
            dataObject.put("messageLog", messageLog);
            dataObject.put("error", error);
            dataObject.put("trace", trace);
            dataObject.put("app", app);
            // Fixed labels sent with every report.
            dataObject.put("integration", "SDK");
            dataObject.put("sdkVer", controller.getVer());
            dataObject.put("omidpn", "Displayio");
            dataObject.put("pkgName", controller.getContext().getPackageName());
            dataObject.put("device", new DeviceData().body());

            // Only reportError passes extra data, so stored reports never carry "additionalData".
            if (additionalData != null)
                dataObject.put("additionalData", additionalData);

            sendObject.put("data", dataObject);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }

        return sendObject;
    }

    private void sendRequest(JSONObject sendObject) {
        if (sendObject == null) return;
        this.errorApi.makeRequest(sendObject);
    }

    public void flushSavedErrors(final Context context) {
        final File filePath = new File(context.getFilesDir(), "calsavex_crash_report.json");
        // With no saved report there is nothing to do.
        if (!filePath.exists()) { return;}

        try {
            FileInputStream fis = new FileInputStream(filePath);
            ByteArrayOutputStream bos = new ByteArrayOutputStream();

            byte[] buffer = new byte[1024];
            int len;
            // Reads the whole file in 1024-byte chunks before decoding it as UTF-8, the same
            // encoding storeErrorReport writes.
            while ((len = fis.read(buffer)) != -1) {
                bos.write(buffer, 0, len);
            }
            fis.close();

            String data = bos.toString("UTF-8");
            JSONObject jsObj = new JSONObject(data);
            this.errorApi.makeRequest(jsObj);

            // Deletion happens only after the request call returns. A read, parse or request
            // exception skips it and leaves the file for the next flush.
            filePath.delete();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void reportError(String reason, String message, String note, String stacktrace, @Nullable JSONObject additionalData, ErrorLevel level) {
        final JSONObject report = buildErrorJson(reason, message, note, stacktrace, additionalData, level);
        sendRequest(report);
    }

    public void storeErrorReport(final Context context, String reason, String message, String note, String stacktrace, ErrorLevel level) {
        final JSONObject report = buildErrorJson(reason, message, note, stacktrace, null, level);
        if (report == null) { return; }

        try {
            // MODE_PRIVATE without append truncates the file, so only the latest unsent report is
            // kept.
            FileOutputStream outputStream = context.openFileOutput("calsavex_crash_report.json", Context.MODE_PRIVATE);
            outputStream.write(report.toString().getBytes(StandardCharsets.UTF_8));
            outputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
