/*
 * Holds two lookup tables from enum ordinals to small case numbers. Measurement session states map
 * to 1 through 4, and obstruction purposes map to 1 through 3.
 */
package com.tappx.ad;

public abstract class SwitchMapHolder {
    /**
     * Sized by the enum's length at run time; the slot of any constant not listed stays 0.
     */
    public static final int[] $SwitchMap$com$tappx$ad$MeasurementSession$State = new int[MeasurementSession.State.values().length];
    public static final int[] $SwitchMap$com$tappx$ad$ObstructionPurpose;

    static {
        // Each assignment is wrapped so that a constant missing from the enum at run time leaves
        // its slot at 0 instead of failing class initialization.
        try {
            $SwitchMap$com$tappx$ad$MeasurementSession$State[MeasurementSession.State.STARTED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$tappx$ad$MeasurementSession$State[MeasurementSession.State.STARTED_VIDEO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$tappx$ad$MeasurementSession$State[MeasurementSession.State.IMPRESSED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$tappx$ad$MeasurementSession$State[MeasurementSession.State.STOPPED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$tappx$ad$ObstructionPurpose = new int[ObstructionPurpose.values().length];
        try {
            $SwitchMap$com$tappx$ad$ObstructionPurpose[ObstructionPurpose.CLOSE_BUTTON.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$tappx$ad$ObstructionPurpose[ObstructionPurpose.NOT_VISIBLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$tappx$ad$ObstructionPurpose[ObstructionPurpose.VIDEO_CONTROLS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
