package de.caldetix.yana.internal.api.interceptors;

import de.caldetix.yana.internal.providers.BuildConfigProvider;
import de.caldetix.yana.network.api.IApiAppVersionIdentifierProvider;

/**
 * Identifies the app to the API as its platform and version name, e.g. "android-1.2.3".
 */
public final class StandardAppVersionIdentifierProvider implements IApiAppVersionIdentifierProvider {

    private static final String PLATFORM = "android";

    @Override
    public String getAppVersionIdentifier() {
        return PLATFORM + "-" + new BuildConfigProvider().getVersionName();
    }
}
