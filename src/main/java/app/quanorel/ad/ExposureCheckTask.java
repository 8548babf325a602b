/*
 * Run on a timer, kind 0 reads the exposure percentage reported by the ad's web view and compares
 * it with the visible rectangle of the modal view. Full exposure resets the web view offset to 0,
 * a clipped top shifts the web view down by the hidden amount, and a clipped bottom shifts it up.
 * The target and adView fields hold different types for each kind, and run casts them to match.
 */
package app.quanorel.ad;

import android.graphics.Rect;
import android.view.View;

import app.brand.VisxAdViewManager;
import ad.countdown.VideoCountdownTimer;
import mraid.MraidWebView;

import java.util.TimerTask;

/**
 * Kind 0 keeps the sticky ad aligned with the visible part of its container;
 * any other kind cancels a countdown's progress task.
 */
public final class ExposureCheckTask extends TimerTask {
    /**
     * For kind 0, target must be a StickyOffsetTracker and adView a VisxAdViewManager; for any
     * other kind they must be a TimerTask and a VideoCountdownTimer.
     */
    public final int kind;
    public final Object adView;
    public final Object target;

    public ExposureCheckTask(int kind, Object target, Object adView) {
        this.kind = kind;
        this.target = target;
        this.adView = adView;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                StickyOffsetTracker stickyOffsetTracker = (StickyOffsetTracker) this.target;
                VisxAdViewManager ad = (VisxAdViewManager) this.adView;
                MraidWebView webView = ad.webView;
                // Nothing happens while exposure is 0 or below; a missing web view counts as 0.
                if (!((webView != null ? webView.getExposureChange() : 0.0d) <= 0.0d)) {
                    Double valueOf = null;
                    MraidWebView webView2 = ad.webView;
                    if (webView2 != null) {
                        valueOf = webView2.getExposureChange();
                    }
                    // Exactly 100 means fully exposed, so the web view goes back to offset 0.
                    if (valueOf != null && valueOf.doubleValue() == 100.0d) {
                        stickyOffsetTracker.setOffset(0.0f, ad);
                    } else {
                        Rect rect = new Rect();
                        View view = ad.modalView;
                        if (view != null) {
                            view.getLocalVisibleRect(rect);
                        }
                        // With no modal view every rect and the window location stay 0, so the
                        // flow falls to the last branch and the offset becomes minus the web view
                        // height.
                        float f = rect.top;
                        float f2 = rect.bottom;
                        int[] iArr = new int[2];
                        View view2 = ad.modalView;
                        if (view2 != null) {
                            view2.getLocationInWindow(iArr);
                        }
                        int i = iArr[1];
                        // A positive local visible top means the container's top is clipped, so
                        // the web view moves down by that many pixels; a top of 120 gives offset
                        // 120.
                        if (f > 0.0f) {
                            stickyOffsetTracker.setOffset(f, ad);
                        } else {
                            Rect rect2 = new Rect();
                            View view3 = ad.modalView;
                            if (view3 != null) {
                                view3.getGlobalVisibleRect(rect2);
                            }
                            // When the container's window Y is at or above its global visible
                            // bottom, the web view shifts up by the part below the local visible
                            // bottom; height 250 and bottom 180 give offset -70.
                            if (i <= rect2.bottom) {
                                View view4 = ad.webView;
                                stickyOffsetTracker.setOffset(-((view4 == null ? 0 : view4.getHeight()) - f2), ad);
                            }
                        }
                    }
                }
                return;
            default:
                ((TimerTask) this.target).cancel();
                ((VideoCountdownTimer) this.adView).progressTask = null;
                return;
        }
    }
}
