/*
 * Forwards each CSM rewarded-ad callback to the delegate's view models: error, reward, start and
 * impression go to the rewarded-ad view model, while close goes to the interstitial base view
 * model.
 */
package app.rewarded;

import com.smaato.sdk.rewarded.model.csm.RewardedCsmDelegate;
import com.smaato.sdk.rewarded.view.RewardedAdDelegate;

public final class RewardedCsmBridge implements RewardedCsmDelegate.CsmRewardedListener {

    public final RewardedAdDelegate delegate;

    public RewardedCsmBridge(RewardedAdDelegate vastListener) {
        this.delegate = vastListener;
    }

    @Override
    public final void onAdError() {
        // Each forward reads the view model field from the delegate at call time, so that field
        // must be non-null when callbacks arrive.
        delegate.rewardedAdViewModel.onAdError();
    }

    @Override
    public final void onAdReward() {
        delegate.rewardedAdViewModel.onAdRewarded();
    }

    @Override
    public final void onAdStarted() {
        delegate.rewardedAdViewModel.onAdStarted();
    }

    @Override
    public final void onAdImpressed() {
        delegate.rewardedAdViewModel.onAdImpressed();
    }

    @Override
    public final void onAdClosed() {
        delegate.interstitialAdBaseViewModel.onAdClosed();
    }
}
