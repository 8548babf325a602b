/*
 * Turns an in-feed video ad into a floating overlay once its row becomes the first visible row of
 * the list. Each scroll event looks up the row view and the ad's InfeedVideoCoverLayout. When the
 * cover is eligible, it installs a z1_2 whose onInterceptTouchEvent returns true and calls
 * goToHeadlineMode. When the transform-finish callback runs, the cover leaves the list, joins the
 * activity's decor view at the recycler's offset and gains a SwipeDismissListener. That listener
 * reaches the ad through getAd and calls back onAdSwipedOut.
 */
package com.calsavex.ads.listeners;

import android.app.Activity;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.z1_2;

import com.calsavex.ads.ads.supers.InfeedAdInterface;
import com.calsavex.ads.containers.InfeedVideoCoverLayout;

public class InfeedScrollListener extends RecyclerView.OnScrollListener {
    private final InfeedAdInterface ad;
    private boolean headlineShown = false;
    public static final String FAILED_TO_GET_AD_VIEW = "Failed to get AD view.";

    /**
     * Only a LinearLayoutManager supplies R0(); any other layout manager yields 0, so for an ad at
     * position 0 the position check in onScrolled always passes.
     */
    private int findFirstVisiblePosition(RecyclerView recycler) {
        if (recycler.getLayoutManager() instanceof LinearLayoutManager)
            return ((LinearLayoutManager) recycler.getLayoutManager()).R0();

        return 0;
    }

    private final int position;

    public InfeedScrollListener(InfeedAdInterface ad, int position) {
        this.position = position;
        this.ad = ad;
    }

    // Gives the swipe listener access to the ad
    public static InfeedAdInterface getAd(InfeedScrollListener listener) {
        return listener.ad;
    }

    public void onAdSwipedOut() {}

    private void attachAdToDecorView(RecyclerView recycler, z1_2 touchListener, InfeedVideoCoverLayout infeed, ViewGroup adView) {
        recycler.d0(touchListener);
        recycler.e0(InfeedScrollListener.this);

        // Adds getTop() of the recycler and of each ViewGroup above it until the decor view is
        // reached. For example, recycler top 150 inside a frame at top 80 gives 230. A null or
        // non-ViewGroup parent throws, and the loop stops with the partial sum.
        int offset = 0;
        ViewGroup child = recycler;
        ViewGroup decorView = (ViewGroup) ((Activity)recycler.getContext()).getWindow().getDecorView();

        // view must have a parent (wasn't removed from recycler layout)
        if (infeed.getParent() == null)
            return;

        // Both views must lose their parents first, because Android refuses to add a view that
        // still has one; any failure here abandons the move.
        try {
            ((ViewGroup)infeed.getParent()).removeView(infeed);
            recycler.removeView(adView);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        // scroll offset resolving
        while (child != decorView){
            try {
                offset += child.getTop();
                child = (ViewGroup) child.getParent();
            } catch (Exception e) {
                break;
            }
        }

        infeed.setY(offset);

        // A narrower cover is centred using integer division: decor width 1080 and cover width 900
        // give translationX 90.
        if (!infeed.isFullWidth()){
            infeed.setTranslationX(
                    (decorView.getWidth() - infeed.getWidth()) / 2
            );
        }

        infeed.setZ(1);
        decorView.addView(infeed);
        infeed.bringToFront();
        // Created after setY, so the swipe listener records originalY equal to the offset computed
        // above and snaps back to it.
        infeed.setOnTouchListener(new SwipeDismissListener(this, infeed));
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        ViewGroup adView;

        try {
            adView = (ViewGroup) recyclerView.getLayoutManager().q(position);
        } catch (Exception e) {
            Log.e("DIO_SDK", "Failed to get AD container.");
            return;
        }

        InfeedVideoCoverLayout infeed;
        try {
            infeed = (InfeedVideoCoverLayout) ad.getView();
        } catch (Exception e) {
            Log.e("DIO_SDK", FAILED_TO_GET_AD_VIEW);
            recyclerView.e0(this);
            return;
        }

        if (adView != null && infeed != null && !infeed.isInHeadlineState() && infeed.isApplyHeadline()) {
            if (findFirstVisiblePosition(recyclerView) == position && !headlineShown){

                z1_2 recyclerTouchOvr = new z1_2() {
                    @Override
                    public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                        rv.j0(position);
                        return true;
                    }
                };
                recyclerView.q.add(recyclerTouchOvr);
                recyclerView.getLayoutManager().E0(recyclerView, position);
                // Set before goToHeadlineMode, so scroll events arriving during the transform
                // cannot start a second switch.
                headlineShown = true;
                // Registered before goToHeadlineMode is called; the callback captures the same
                // interceptor and row view so attachAdToDecorView can pass them on.
                infeed.addOnTransformFinishListener(() ->
                        attachAdToDecorView(recyclerView, recyclerTouchOvr, infeed, adView)
                );
                infeed.goToHeadlineMode();
            }
        }
    }
}
