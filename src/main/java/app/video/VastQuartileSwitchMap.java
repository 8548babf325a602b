/*
 * Maps each Quartile ordinal to a small case number (FIRST 1, MID 2, THIRD 3, ZERO 4) so a switch
 * can branch on the array entry. A slot that is never set stays 0.
 */
package app.video;

import com.smaato.sdk.video.vast.vastplayer.VastVideoPlayerModel$Quartile;

/**
 * Switch table for quartile constants.
 */
public abstract class VastQuartileSwitchMap {
    /**
     * Sized by the enum's value count at class load, so every ordinal indexes in range.
     */
    public static final int[] $SwitchMap$com$smaato$sdk$video$vast$vastplayer$VastVideoPlayerModel$Quartile = new int[VastVideoPlayerModel$Quartile.values().length];

    static {
        // Each assignment has its own try block. If a constant is missing at run time,
        // NoSuchFieldError leaves only that slot at 0 while the other slots still fill.
        try {
            $SwitchMap$com$smaato$sdk$video$vast$vastplayer$VastVideoPlayerModel$Quartile[VastVideoPlayerModel$Quartile.FIRST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$smaato$sdk$video$vast$vastplayer$VastVideoPlayerModel$Quartile[VastVideoPlayerModel$Quartile.MID.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$smaato$sdk$video$vast$vastplayer$VastVideoPlayerModel$Quartile[VastVideoPlayerModel$Quartile.THIRD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$smaato$sdk$video$vast$vastplayer$VastVideoPlayerModel$Quartile[VastVideoPlayerModel$Quartile.ZERO.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
    }
}
