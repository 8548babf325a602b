package app.ads6;

/**
 * Interface containing relevant callbacks for a Rewarded ad.
 */
public interface RewardedAdListener {
    /**
     * Callback for the reward being granted.
     */
    void onReward();

    /**
     * Callback for the rewarded ad being opened.
     */
    void onRewardedOpened();

    /**
     * Callback for the rewarded ad being loaded.
     */
    void onRewardedLoaded();

    /**
     * Callback for a rewarded ad failing to load.
     *
     * @param throwable representing why the load failed.
     */
    void onRewardedLoadFailed(Throwable throwable);

    /**
     * Callback for a tap event on an ad.
     */
    void onRewardedClick();

    /**
     * Callback for when a rewarded ad is closed.
     */
    void onRewardedClosed();
}
