package com.zalnenor.android.min;

/**
 * A vendor supports only a specific set of VAST versions.
 */
public final class UnsupportedVastVersionException extends VastException {
    /**
     * @param versionId a short id to identify the version.
     */
    public UnsupportedVastVersionException(String versionId) {
        super("unsupported VAST version: " + versionId);
    }

    @Override
    public int getErrorCode() {
        // Fixed error code reported for this exception.
        return 102;
    }
}
