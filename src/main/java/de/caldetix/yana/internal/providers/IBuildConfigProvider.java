package de.caldetix.yana.internal.providers;

import androidx.annotation.NonNull;

/**
 * What the app was built as.
 */
public interface IBuildConfigProvider {

    int getVersionCode();

    @NonNull
    String getVersionName();

    @NonNull
    String getBuildType();

    /**
     * The device model.
     */
    @NonNull
    String getModel();

    boolean isZeropage();

    boolean isGoogleStore();

    /**
     * The product flavor, e.g. "google".
     */
    @NonNull
    String getStoreFlavor();

    @NonNull
    SourcePointConfig getSourcePointConfig();

    /**
     * The settings of the consent dialog.
     */
    interface SourcePointConfig {

        int accountId();

        int propertyId();

        @NonNull
        String siteName();

        /**
         * The id of the privacy manager.
         */
        @NonNull
        String pmId();

        boolean isStaging();
    }
}
