/*
 * Base for API adapters. It serializes a request, logs it, sends it through Network and logs the
 * response. On an IOException it logs the stack trace and rethrows it wrapped in ApiException.
 * Each adapter creates its own Network and Logger.
 */
package com.norvavo.android.protocol;

import android.util.Log;

import com.norvavo.android.navigation.Logger;
import com.norvavo.android.network.Network;

import java.io.IOException;

import org.json.JSONObject;

public class BaseApiAdapter {

  protected Network network;
  protected Logger logger;

  public BaseApiAdapter() {
    this.network = new Network();
    this.logger = new Logger();
  }

  protected JSONObject doRequestWithLogs(String target, Request request)
      throws ApiInterface.ApiException {
    // Requests without credentials send null tenant and device keys.
    return doRequestWithLogs(target, request, null, null);
  }

  JSONObject doRequestWithLogs(String target, Request request, String tenantKey, String deviceKey)
      throws ApiInterface.ApiException {
    try {
      String requestJson = request.toJson();
      logRequest(target, requestJson);
      JSONObject response = network.sendRequest(target, requestJson, tenantKey, deviceKey);
      // String.valueOf logs a null response as "null" instead of throwing.
      logResponse(target, String.valueOf(response));
      return response;
    } catch (IOException e) {
      logError(target, e);
      throw new ApiInterface.ApiException(e);
    }
  }

  void logRequest(String target, String requestJson) {
    logger.dbg("Request to: " + target);
    logger.dbg("With body:");
    logger.dbg(requestJson);
  }

  void logResponse(String target, String resultJson) {
    logger.dbg("Return from: " + target);
    logger.dbg("With response:");
    logger.dbg(resultJson);
  }

  void logError(String target, Exception e) {
    logger.dbg("Exception from: " + target);
    // The full stack trace is logged, including any wrapped cause.
    logger.dbg(Log.getStackTraceString(e));
  }
}
