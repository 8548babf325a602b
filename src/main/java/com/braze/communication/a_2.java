/*
 * Connects the given HttpURLConnection and returns its response body as a stream. Any status
 * outside 2xx throws with the code and URL, and a gzip-encoded body is decompressed.
 */
package com.braze.communication;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.zip.GZIPInputStream;

import rtb.request.Utils2;

public abstract class a_2 {

    public static final FilterInputStream a(HttpURLConnection urlConnection) throws com.braze.exceptions.a_2, IOException {
        int value = b_2.b;
        urlConnection.connect();
        int responseCode = urlConnection.getResponseCode();
        // Integer division keeps only the status class. For example, 204/100 is 2 and passes,
        // while 304 or 404 give 3 or 4 and throw.
        if (responseCode / 100 != 2) {
            throw new com.braze.exceptions.a_2(Utils2.buildIntString(responseCode, "Bad HTTP response code from Braze: [", "] to url: ").append(urlConnection.getURL()).toString());
        } else if ("gzip".equalsIgnoreCase(urlConnection.getContentEncoding())) {
            return new GZIPInputStream(urlConnection.getInputStream());
        } else {
            return new BufferedInputStream(urlConnection.getInputStream());
        }
    }
}
