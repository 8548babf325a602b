package de.caldetix.yana.internal;

/**
 *
 * Valid Sizes for the tiles
 *
 */

public enum AnalyticsEvents$CardTypeSize {

    big,

    small,

}
