/*
 * Answers build questions mostly from constants in this class. The version code and name, build
 * type, store flags and flavor never change, getModel reads Build.MODEL from the running device,
 * and getSourcePointConfig builds a fresh config object on each call.
 */
package de.caldetix.yana.internal.providers;

import android.os.Build;

import androidx.annotation.NonNull;

import javax.inject.Inject;

/**
 * The build of this app: the Google Play flavor, release build type. No consent account is
 * configured, so the consent settings are empty.
 */
public final class BuildConfigProvider implements IBuildConfigProvider {

    private static final int VERSION_CODE = 15143;

    private static final String VERSION_NAME = "1.0";

    private static final String BUILD_TYPE = "release";

    private static final String STORE_FLAVOR = "google";

    @Inject
    public BuildConfigProvider() {
    }

    @Override
    public int getVersionCode() {
        return VERSION_CODE;
    }

    @NonNull
    @Override
    public String getVersionName() {
        return VERSION_NAME;
    }

    @NonNull
    @Override
    public String getBuildType() {
        return BUILD_TYPE;
    }

    @NonNull
    @Override
    public String getModel() {
        // Unlike the other getters, this reads the device, not the app build.
        return Build.MODEL;
    }

    @Override
    public boolean isZeropage() {
        return false;
    }

    /**
     * Nothing ties this to STORE_FLAVOR; changing one leaves the other as it is.
     */
    @Override
    public boolean isGoogleStore() {
        return true;
    }

    @NonNull
    @Override
    public String getStoreFlavor() {
        return STORE_FLAVOR;
    }

    @NonNull
    @Override
    public SourcePointConfig getSourcePointConfig() {
        // A new anonymous object per call; its getters return constants, so every copy answers
        // alike.
        return new SourcePointConfig() {
            @Override
            public int accountId() {
                return 0;
            }

            @Override
            public int propertyId() {
                return 0;
            }

            @NonNull
            @Override
            public String siteName() {
                return "";
            }

            @NonNull
            @Override
            public String pmId() {
                return "";
            }

            @Override
            public boolean isStaging() {
                return false;
            }
        };
    }
}
