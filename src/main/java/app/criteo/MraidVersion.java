/*
 * MRAID versions, each paired with a fixed integer code.
 */
package app.criteo;

public enum MraidVersion {
    MRAID_1(3),
    MRAID_2(5),
    MRAID_3(6);
    
    public final int code;

    private MraidVersion(int code) {
        this.code = code;
    }
}
