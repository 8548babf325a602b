/*
 * Lets the user drag a floating in-feed cover upward to dismiss it. Only upward moves are
 * followed, and rewarded ads do not move. On release, a cover lifted past half its height slides
 * away and is removed and closed; otherwise it animates back to originalY.
 */
package com.calsavex.ads.listeners;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.calsavex.ads.containers.InfeedVideoCoverLayout;

class SwipeDismissListener implements View.OnTouchListener {
    float startY;
    final InfeedVideoCoverLayout layout;
    final InfeedScrollListener owner;
    final float originalY;
    final Runnable dismissAction;

    public SwipeDismissListener(InfeedScrollListener owner, InfeedVideoCoverLayout layout) {
        this.owner = owner;
        this.layout = layout;
        startY = 0;
        originalY = layout.getY();
        dismissAction = () -> dismissAd(layout);
    }

    private void dismissAd(InfeedVideoCoverLayout layout) {
        ((ViewGroup) layout.getParent()).removeView(layout);
        owner.onAdSwipedOut();
        InfeedScrollListener.getAd(owner).close();
    }

    @Override
    public boolean onTouch(View pView, MotionEvent pEvent) {
        switch (pEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Records the gap between the view and the finger: view at 300 and finger at 500
                // give -200.
                startY = pView.getY() - pEvent.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Moves only when the new Y is above the current one. A finger at 450 moves the
                // view to 250, but sliding back to 480 is ignored.
                if (!InfeedScrollListener.getAd(owner).isRewarded() && startY < pView.getY() - pEvent.getRawY())
                    pView.animate().y(pEvent.getRawY() + startY).setDuration(0).start();
                break;
            case MotionEvent.ACTION_UP:
                // With originalY 300 and height 400, release dismisses once Y is below 100.
                if (pView.getY() + pView.getHeight() * 0.5 < originalY) {
                    pView.animate().withEndAction(dismissAction).y(pView.getY() - pView.getHeight()).setDuration(250).start();
                } else pView.animate().y(originalY).setDuration(250).start();
        }
        return true;
    }
}
