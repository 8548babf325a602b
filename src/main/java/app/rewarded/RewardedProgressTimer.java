/*
 * Drives the delegate's progress bar from a countdown that ticks every 10 ms, turning elapsed time
 * into a progress value and cancelling the delegate's progress timer when the countdown finishes.
 */
package app.rewarded;

import android.os.Build;
import android.os.CountDownTimer;

import com.smaato.sdk.rewarded.view.RewardedAdDelegate;

public final class RewardedProgressTimer extends CountDownTimer {

    public final RewardedAdDelegate delegate;
    public final long millisInFuture;

    public RewardedProgressTimer(RewardedAdDelegate delegate, long duration, long totalTimeLeftInMillis) {
        super(duration, 10L);
        this.delegate = delegate;
        this.millisInFuture = totalTimeLeftInMillis;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        float rewardedAdDuration = 50f;
        // Elapsed milliseconds divided by 50; for example a total of 5000 with 3000 left gives
        // 2000 / 50 = 40.
        final int progress = (int) ((millisInFuture - millisUntilFinished) / rewardedAdDuration);
        // The animated setProgress(int, boolean) overload exists only from API 24, so older
        // devices fall through to the plain call.
        if(delegate.progressBar != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            delegate.progressBar.setProgress(progress, true);
            return;
        }
        if(delegate.progressBar != null) {
            delegate.progressBar.setProgress(progress);
        }
    }

    @Override
    public final void onFinish() {
        delegate.progressBarTimer.cancel();
    }
}
