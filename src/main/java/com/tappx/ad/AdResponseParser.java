/*
 * Fills an AdResponse from a parsed JSON object: optional URL and title strings, a reward, a click
 * config, primary and fallback action sets, and a display rule. Every key except the URL's comes
 * from JsonKeys, and JsonParser helpers decode the sections. Absent sections leave the response's
 * current value untouched, except the display rule, which is always set.
 */
package com.tappx.ad;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

public final class AdResponseParser extends JsonParser {
    public final ServerConfig config;

    public AdResponseParser(ServerConfig serverConfig) {
        config = serverConfig;
    }

    public static void parseInto(AdResponse response, JSONObject root) throws JSONException {
        // 1. Parse URL
        if (!root.isNull("b")) {
            // isNull is true both for a missing key and for an explicit JSON null, so either case
            // leaves the URL unset. optString turns a non-string value into its text form.
            response.setUrl(root.optString("b"));
        }

        // 2. Parse Title (Dynamic Key)
        String dynamicKey = JsonKeys.dynamicKey();
        if (!root.isNull(dynamicKey)) {
            response.setTitle(root.optString(dynamicKey));
        }

        // 3. Parse Reward
        org.json.JSONObject rewardJson = root.optJSONObject(JsonKeys.rewardKey());
        RewardConfig reward = JsonParser.parseReward(rewardJson);
        if (reward != null) {
            response.setReward(reward);
        }

        // 4. Parse Primary Actions
        org.json.JSONObject primaryObj = root.optJSONObject(JsonKeys.primaryKey());
        // optJSONObject yields null when the key is missing or is not an object. In that case no
        // action set is built and the primary actions keep their current value.
        ActionSet actionSet = null;
        if (primaryObj != null) {
            actionSet = new ActionSet();
            JsonParser.populate(actionSet, primaryObj);
            List<ActionType2> actions = JsonParser.parseActions(primaryObj.optJSONArray(JsonKeys.actionsKey()));
            actionSet.setActions(actions);
        }
        if (actionSet != null) {
            response.setPrimaryActions(actionSet);
        }

        // 5. Parse Click Config
        org.json.JSONObject clickObj = root.optJSONObject(JsonKeys.clickKey());
        ClickConfig clickConfig = JsonParser.parseClickConfig(clickObj);
        if (clickConfig != null) {
            response.setClickConfig(clickConfig);
        }

        // 6. Parse Fallback Actions
        org.json.JSONObject fallbackObj = root.optJSONObject(JsonKeys.fallbackKey());
        // The fallback set is built the same way as the primary one, with the same actions key
        // read inside its own object.
        FallbackActionSet fallbackSet = null;
        if (fallbackObj != null) {
            fallbackSet = new FallbackActionSet();
            JsonParser.populate(fallbackSet, fallbackObj);
            List<ActionType2> fallbackActions = JsonParser.parseActions(fallbackObj.optJSONArray(JsonKeys.actionsKey()));
            fallbackSet.setActions(fallbackActions);
        }
        if (fallbackSet != null) {
            response.setFallbackActions(fallbackSet);
        }

        // 7. Parse Display Rule
        AdDisplayRule displayRule = JsonParser.parseDisplayRule(root);
        // Set even when null, so a response without a display rule overwrites any earlier one.
        response.setDisplayRule(displayRule);
    }
}
