/*
 * Sets its type to INRING and keeps two flags, auto-request and primer message, both on by
 * default. It overrides isShowSoundControl to return false, so calling setShowSoundControl from
 * the base class has no effect here.
 */
package com.calsavex.ads.placements;

import com.calsavex.ads.ads.AdUnitType;

public class InRingPlacement extends Placement {
    private boolean autoRequestEnabled = true;
    private boolean primerMessage = true;

    public InRingPlacement(String id, String name) {
        super(id, name);

        this.type = AdUnitType.INRING;
    }

    public boolean
    getPrimerMessage() {
        return this.primerMessage;
    }

    @Override
    public boolean isShowSoundControl() {
        return false;
    }

    public boolean isAutoRequestEnabled() {
        return this.autoRequestEnabled;
    }

    public void setAutoRequestEnabled(boolean autoRequestEnabled) {
        this.autoRequestEnabled = autoRequestEnabled;
    }

    public void setPrimerMessage(boolean primerMessage) {
        this.primerMessage = primerMessage;
    }
}
