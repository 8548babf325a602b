/*
 * Lists SDK error kinds, each paired with a fixed integer returned by getValue. No constant holds
 * 7 or 8, so from ErrorParsing onward getValue differs from ordinal (ErrorParsing has ordinal 7
 * and value 9).
 */
package com.calsavex.ads.exceptions;

public enum DioErrorCode {
    ErrorMisc(0),
    ErrorNoDataInResponse(1),
    ErrorNoPlacementsSectionInResponse(2),
    ErrorUnknownPlacementType(3),
    ErrorLoadingProviderMoreThanOnce(4),
    ErrorNoFill(5),
    ErrorNoAds(6),
    ErrorParsing(9),
    ErrorLoading(10),
    ErrorPlayingMedia(11),
    ErrorUnsupportedPlatform(12);

    private final int value;

    DioErrorCode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

}
