/*
 * Builds the JSON body of a login request describing the library, the application, the package and
 * a caller-supplied initial condition. The constructor injects the SDK properties, app info and
 * context through DaggerInjector, and toJson reads all three, so injection must finish before
 * serialization.
 */
package com.norvavo.android.protocol.login;

import android.content.Context;

import com.norvavo.android.common.AppInfo;
import com.norvavo.android.common.SdkProperties;
import com.norvavo.android.inject.DaggerInjector;
import com.norvavo.android.protocol.JsonUtils;
import com.norvavo.android.protocol.model.Version;
import com.norvavo.android.util.Common;

import org.json.JSONException;
import org.json.JSONObject;

public class CurrentLoginRequest extends LoginRequest {

    SdkProperties sdkProperties;
    AppInfo appInfo;
    Context context;
    String initialCondition;

    CurrentLoginRequest(String initialCondition) {
        DaggerInjector.get().inject(this);
        this.initialCondition = initialCondition;
    }

    @Override
    public String toJson() {
        JSONObject json = new JSONObject();

        // The library version is sent as a nested object built from the SDK's version number and
        // version name.
        JsonUtils.safePut(json, "library_version", new Version(sdkProperties.getVersionNumber(),
                sdkProperties.getVersionName()).toJson());
        JsonUtils.safePut(json, "mode", "QA_MODE");
        JsonUtils.safePut(json, "application_key", appInfo.getApiKey());
        JsonUtils.safePut(json, "app_platform_id", context.getPackageName());
        JsonUtils.safePut(json, "application_version", appInfo.getVersion().toJson());
        // initialCondition must be JSON object text. For example, "{\"x\":1}" is embedded as the
        // object {"x":1}, while text such as "abc" makes the JSONObject constructor throw
        // JSONException, and an empty object is sent instead.
        try {
            JsonUtils.safePut(json, "initial_condition", new JSONObject(initialCondition));
        } catch (JSONException e) {
            JsonUtils.safePut(json, "initial_condition", new JSONObject());
        }
        JsonUtils.safePut(json, "timestamp", Common.getCurrentTimestamp());
        return json.toString();

    }

}
