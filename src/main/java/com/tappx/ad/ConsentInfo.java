/*
 * Builds an immutable consent snapshot for ad requests. ConsentInfoLoader reads the stored
 * ConsentResponse through ConsentManager, turns its status and GDPR flag into a numeric code and
 * fills an empty token, source or version from DefaultConsent defaults. The loader is a lazily
 * created singleton bound to the application context, and each load call reads the store afresh.
 */
package com.tappx.ad;

import android.content.Context;
import android.text.TextUtils;

public class ConsentInfo {
    public final String consentToken;
    public final String consentSource;
    public final String consentVersion;
    public final int consentCode;
    public final long consentTimestamp;

    public ConsentInfo(String consentToken, String consentSource, String consentVersion, int consentCode, long timestamp) {
        this.consentToken = consentToken;
        this.consentSource = consentSource;
        this.consentVersion = consentVersion;
        this.consentCode = consentCode;
        this.consentTimestamp = timestamp;
    }

    public static class ConsentInfoLoader {
        /**
         * volatile lets the double-checked locking in getInstance publish a fully built loader to
         * other threads.
         */
        private static volatile ConsentInfoLoader instance;
        private final Context context;
        private final DefaultConsent store;

        public static final ConsentInfoLoader getInstance(Context context){
            if (instance == null) {
                synchronized (ConsentInfoLoader.class) {
                    if (instance == null) {
                        // The application context keeps the singleton from holding an Activity;
                        // contexts passed on later calls are ignored.
                        instance = new ConsentInfoLoader(context.getApplicationContext());
                    }
                }
            }
            return instance;
        }

        public ConsentInfoLoader(Context context){
            this.context = context;
            this.store = new DefaultConsent(context);
        }

        public ConsentInfo load(){
            ConsentManager manager = ConsentManager.getInstance(context);
            ConsentStore consentStore = manager.getStore();
            ConsentResponse consentResponse = consentStore.getConsent();
            int consentCode = this.resolveStatus(consentResponse);
            long timestamp = consentResponse.getTimestamp();
            // Codes 0 and 1 mean explicit denial and grant; negatives mean no answer, so for
            // example MISSING_ANSWER with gdprApplies true gives -2 and a timestamp of 0.
            if (consentCode != 0 && consentCode != 1 /** The timestamp is only kept for an explicit denial or grant **/) {
                timestamp = 0;
            }
            String consentToken = consentResponse.getConsentToken();
            // A null or empty token falls back to the default; source and version below follow the
            // same rule.
            if (TextUtils.isEmpty(consentToken)) {
                consentToken = store.getDefaultToken();
            }
            String consentSource = consentResponse.getConsentSource();
            if (TextUtils.isEmpty(consentSource)) {
                consentSource = store.getDefaultSource();
            }
            String consentVersion = consentResponse.getConsentVersion();
            if (TextUtils.isEmpty(consentVersion)) {
                consentVersion = store.getDefaultVersion();
            }
            return new ConsentInfo(consentToken,consentSource,consentVersion,consentCode,timestamp);
        }

        /**
         * An explicit denial or grant wins over any GDPR flag; otherwise -1 means GDPR not
         * required, -2 required and -3 unknown.
         */
        private int resolveStatus(ConsentResponse consentResponse) {
            Boolean gdprApplies = consentResponse.getGdprApplies();

            ConsentStatus status = consentResponse.getStatus();
            if (status.isDenied())
                return 0;
            if (status.isGranted())
                return 1;
            // A GDPR flag in the response takes precedence over the stored default answer.
            if (gdprApplies != null) {
                if (Boolean.FALSE.equals(gdprApplies))
                    return -1;
                if (Boolean.TRUE.equals(gdprApplies))
                    return -2;
                return -3;
            }
            /**
             * Without GDPR information in the response, fall back to the default answer.
             * */
            Boolean defaultAnswer = store.getDefaultAnswer();
            if (defaultAnswer == null)
                /** GDPR unknown **/
                return -3;
            if (Boolean.TRUE.equals(defaultAnswer))
                /** Return GDPR Required **/
                return -2;
            /** Return GDPR Not Required **/
            return -1;
        }
    }
}
