/*
 * Shows one image as an end card. The constructor keeps the StaticResource URL, accepts clickUrl
 * and clickTracking only when they start with "https", and then builds the WebView at once, so the
 * markup is produced during construction. createMarkup centres the image on a black page inside a
 * link to the click URL, and the base class intercepts that link when it is tapped.
 */
package com.calsavex.ads.ads.companion;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import org.json.JSONObject;

public class StaticEndCard extends EndCard {
    /**
     * Not checked for "https" here; createEndCard applies that check before choosing this class.
     */
    private final String staticResource;
    /**
     * Stays null unless the JSON clickUrl starts with "https".
     */
    private String clickUrl;

    public StaticEndCard(@NonNull JSONObject jsonObject) {
        super(jsonObject);
        this.staticResource = jsonObject.optString("StaticResource");
        // This local shadows the field; only an "https" value is copied into it.
        String clickUrl = jsonObject.optString("clickUrl");

        if (clickUrl.startsWith("https")) {
            this.clickUrl = clickUrl;
        }

        String clickTrakcing = jsonObject.optString("clickTracking");

        // Otherwise clickTrackingUrl keeps its null default, and the click beacon is called with
        // null.
        if (clickTrakcing.startsWith("https")) {
            this.clickTrackingUrl = clickTrakcing;
        }

        // createView calls createMarkup, so every field that createMarkup reads must be assigned
        // above this line.
        createView();
    }

    @Override
    public String createMarkup() {
        // A null clickUrl becomes the text "null" in the href through String.valueOf. object-fit
        // contain scales the image to fit inside the page without cropping.
        return "<!DOCTYPE html>\n" +
                "<html lang=\"en\">\n" +
                "<head>\n" +
                "    <meta charset=\"UTF-8\">\n" +
                "    <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">\n" +
                "    <title>Advertisement Endcard</title>\n" +
                "    <style>\n" +
                "        body, html {\n" +
                "            margin: 0;\n" +
                "            padding: 0;\n" +
                "            height: 100%;\n" +
                "            width: 100%;\n" +
                "        }\n" +
                "        body {\n" +
                "            display: flex;\n" +
                "            justify-content: center;\n" +
                "            align-items: center;\n" +
                "            background-color: black;\n" +
                "        }\n" +
                "        img {\n" +
                "            max-width: 100%;\n" +
                "            max-height: 100%;\n" +
                "            object-fit: contain;\n" +
                "        }\n" +
                "    </style>\n" +
                "</head>\n" +
                "<body>\n" +
                "<a href=\"" + encodeAttribute(this.clickUrl) + "\">\n" +
                "<img src=\"" + encodeAttribute(this.staticResource) + "\">\n" +
                "</a>\n" +
                "</body>\n" +
                "</html>\n";
    }

    /**
     * htmlEncode escapes quotes, angle brackets and ampersands, so a URL cannot end the
     * double-quoted attribute early.
     */
    private static String encodeAttribute(String value) {
        return TextUtils.htmlEncode(String.valueOf(value));
    }
}
