/*
 * Holds the parsed reply of the identify call: a result status, a Bootstrap and a SplashMessage.
 * fromJson builds it from server JSON, and getDefault builds it as a fixed fallback.
 */
package com.norvavo.android.protocol.identify;

import com.norvavo.android.logic.IdentifyResult;
import com.norvavo.android.protocol.model.Bootstrap;
import com.norvavo.android.protocol.model.SplashMessage;

import org.json.JSONObject;

public class IdentifyResponse {

    IdentifyResult result;
    Bootstrap bootstrap;
    SplashMessage splashMessage;

    public IdentifyResult getResult() {
        return result;
    }

    public Bootstrap getBootstrap() {
        return bootstrap;
    }

    public SplashMessage getSplashMessage() {
        return splashMessage;
    }

    public IdentifyResponse(IdentifyResult result, Bootstrap bootstrap, SplashMessage splashMessage) {
        this.result = result;
        this.bootstrap = bootstrap;
        this.splashMessage = splashMessage;
    }

    public static IdentifyResponse fromJson(JSONObject json) {
        // optString returns an empty string when "status" is absent, and optJSONObject returns
        // null for a missing or non-object entry. Bootstrap.fromJSONObject and
        // SplashMessage.fromJson turn those nulls into their own defaults.
        String status = json.optString("status");
        JSONObject bootstrapObj = json.optJSONObject("bootstrap");
        JSONObject splashMessageObj = json.optJSONObject("message");

        IdentifyResult iResult = IdentifyResult.fromString(status);
        Bootstrap iBootstrap = Bootstrap.fromJSONObject(bootstrapObj);
        SplashMessage iSplashMessage =  SplashMessage.fromJson(splashMessageObj);

        return new IdentifyResponse(iResult, iBootstrap, iSplashMessage);
    }


    public static IdentifyResponse getDefault() {
        // The fallback has an OFFLINE result, the default bootstrap and an all-empty splash
        // message, which SplashMessage.isEmpty reports as empty.
        return new IdentifyResponse(IdentifyResult.OFFLINE, Bootstrap.getDefault(), new SplashMessage());
    }

}
