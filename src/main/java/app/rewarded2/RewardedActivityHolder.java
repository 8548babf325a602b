/*
 * ActivityCallback that only keeps a VastRewardedActivity reference; the class declares no methods
 * of its own.
 */
package app.rewarded2;

import com.melnoto.sdk.internal.vast.rewarded.activity.VastRewardedActivity;

import rtb.fullscreen.ActivityCallback;

public final class RewardedActivityHolder implements ActivityCallback {
   public final VastRewardedActivity activity;


   public RewardedActivityHolder(VastRewardedActivity activity) {
      this.activity = activity;
   }
}
