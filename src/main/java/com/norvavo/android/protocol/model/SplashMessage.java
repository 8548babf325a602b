/*
 * Carries a server-sent splash message with its text, a hash and a URL, each starting as an empty
 * string until filled. fromJson and toJson use the same keys, with the text stored under
 * "content", so a message survives a round trip. hasSameHash compares two messages by hash alone.
 */
package com.norvavo.android.protocol.model;

import android.text.TextUtils;

import com.norvavo.android.protocol.JsonUtils;

import org.json.JSONObject;

public class SplashMessage {
    public String message;
    public String hash;
    public  String url ;

    public SplashMessage() {
        message = "";
        hash = "";
        url = "";
    }

    public static SplashMessage fromJson(JSONObject json) {
        SplashMessage message = new SplashMessage();
        // A null object gives a message whose fields are all empty, which isEmpty reports as
        // empty.
        if (json == null) {
            return message;
        }
        message.message = json.optString("content", "");
        message.hash = json.optString("hash", "");
        message.url = json.optString("url", "");
        return message;
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        JsonUtils.safePut(json, "content", message);
        JsonUtils.safePut(json, "hash", hash);
        JsonUtils.safePut(json, "url", url);
        return json;
    }

    @Override
    public String toString() {
        return "SplashMessage{" +
                "message='" + message + '\'' +
                ", hash='" + hash + '\'' +
                ", url='" + url + '\'' +
                '}';
    }

    /**
     * The content text is ignored here: a message counts as empty when either the URL or the hash
     * is missing, even if text is present.
     */
    public boolean isEmpty(){
        return TextUtils.isEmpty(url) || TextUtils.isEmpty(hash);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || SplashMessage.class != o.getClass()) return false;

        SplashMessage that = (SplashMessage) o;

        if (hash != null ? !hash.equals(that.hash) : that.hash != null) return false;
        if (message != null ? !message.equals(that.message) : that.message != null)
            return false;
        if (url != null ? !url.equals(that.url) : that.url != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = message != null ? message.hashCode() : 0;
        result = 31 * result + (hash != null ? hash.hashCode() : 0);
        result = 31 * result + (url != null ? url.hashCode() : 0);
        return result;
    }

    /**
     * otherMessage must be non-null. A null hash on either side makes the result false instead of
     * being compared.
     */
    public boolean hasSameHash(SplashMessage otherMessage){
        if(hash !=null && otherMessage.hash !=null)
            return hash.equals(otherMessage.hash);
        return  false;
    }

}
