/*
 * Placement whose only addition is fixing its type to REWARDEDVIDEO at construction.
 */
package com.calsavex.ads.placements;

import com.calsavex.ads.ads.AdUnitType;

public class RewardedVideoPlacement extends Placement {

    public RewardedVideoPlacement(String id, String name) {
        super(id, name);

        this.type = AdUnitType.REWARDEDVIDEO;
    }
}
