/*
 * Runs one HTTP request on its own thread and passes the outcome to a ResponseListener through the
 * main looper. The run method sorts the response into no content, null body, empty text, parsed
 * JSON or failure. It posts a ResponseTask for the first three cases and an AdEventRunnable for
 * the last two. ResponseTask reaches the private report methods through the static invoke methods.
 */
package com.calsavex.ads.network;

import ad.callbacks.AdEventRunnable;

import com.calsavex.ads.Controller;
import com.calsavex.ads.exceptions.DIOError;
import com.calsavex.ads.exceptions.DioErrorCode;
import com.calsavex.ads.listeners.ResponseListener;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import java.io.IOException;

public class BaseRequestThread extends AbstractRequestThread {
    protected ResponseListener listener;
    protected static final int EMPTY_RESPONSE_CODE = 204;
    protected static final String RESPONSE_LOG_PREF = "RESPONSE : ";
    protected static final String NO_DATA_IN_RESPONSE = "No data in response";

    public BaseRequestThread(Request request, ResponseListener listener) {
        super(request);
        this.listener = listener;
    }

    // Entry points for the callbacks posted to the main thread
    public static void invokeReportMissingData(BaseRequestThread thread) {
        thread.reportMissingData();
    }

    public static void invokeDeliverSuccess(BaseRequestThread thread, JSONObject data) {
        thread.deliverSuccess(data);
    }

    public static void invokeReportEmptyBody(BaseRequestThread thread) {
        thread.reportEmptyBody();
    }

    public static void invokeReportNoData(BaseRequestThread thread) {
        thread.reportNoData();
    }

    public static void invokeDeliverError(BaseRequestThread thread, Exception e) {
        thread.deliverError(e);
    }

    /**
     * reportEmptyBody, reportNoData and reportMissingData send the same ErrorNoDataInResponse
     * error, so the ResponseTask code does not change what the listener receives.
     */
    private void reportEmptyBody() {
        listener.onError(new DIOError(DioErrorCode.ErrorNoDataInResponse, new Error(NO_DATA_IN_RESPONSE)));
    }

    private void reportNoData() {
        listener.onError(new DIOError(DioErrorCode.ErrorNoDataInResponse, new Error(NO_DATA_IN_RESPONSE)));
    }

    private void reportMissingData() {
        listener.onError(new DIOError(DioErrorCode.ErrorNoDataInResponse, new Error(NO_DATA_IN_RESPONSE)));
    }

    private void deliverSuccess(JSONObject data) {
        listener.onSuccessResponse(data);
    }

    /**
     * Any other failure reaches the listener as ErrorMisc, with the original exception as cause.
     */
    private void deliverError(Exception e) {
        listener.onError(new DIOError(DioErrorCode.ErrorMisc, e));
    }

    @Override
    public void run() {
        // Executes synchronously through Firebase Performance's OkHttp wrapper. Try-with-resources
        // closes the response before the catch block runs.
        try (Response response = FirebasePerfOkHttpClient.execute(httpClient.newCall(request))) {
            // Status 204 posts code 0. Every other status below 400 goes on to the body checks.
            if (response.code() == EMPTY_RESPONSE_CODE) {
                getMainHandler().post(new ResponseTask(this, 0));
            } else if (response.code() >= 400) {
                // Client and server error statuses are reported as errors through the catch below.
                throw new IOException("Unexpected response code " + response.code());
            } else {
                ResponseBody body = response.body();
                if (body == null) {
                    getMainHandler().post(new ResponseTask(this, 1));
                } else {
                    String responseText = body.string();
                    if (responseText.isEmpty()) {
                        getMainHandler().post(new ResponseTask(this, 2));
                    } else {
                        // Malformed JSON throws JSONException, which the catch block reports like
                        // a network failure.
                        JSONObject json = new JSONObject(responseText);
                        Controller.getInstance().logMessage(RESPONSE_LOG_PREF + System.lineSeparator() + json.toString(4), 3, "DIO_SDK");
                        getMainHandler().post(new AdEventRunnable(26, this, json));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Covers network errors, statuses of 400 and above, body read failures and JSON parse
            // errors.
            getMainHandler().post(new AdEventRunnable(27, this, e));
        }
    }
}
