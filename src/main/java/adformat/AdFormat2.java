/*
 * Seven formats, split by blank lines into three groups, with ordinals following declaration
 * order.
 */
package adformat;

public enum AdFormat2 {
    BANNER,
    MREC,
    LEADERBOARD,
    BANNER_SMART,

    INTERSTITIAL,

    REWARDED_VIDEO,
    INSTREAM_VIDEO,
    ;
}
