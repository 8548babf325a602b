/*
 * Maps each ad format to a fixed int code, with UNKNOWN as -1.
 */
package ads.mediation;

public enum AdFormatType {
    BANNER(0),
    INTERSTITIAL(1),
    REWARDED(2),
    NATIVE_AD(3),
    UNKNOWN(-1);

    public final int code;

    AdFormatType(int code) {
        this.code = code;
    }
}
