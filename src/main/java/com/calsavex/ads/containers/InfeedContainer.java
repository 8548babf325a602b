/*
 * Places an infeed ad, looked up on the placement by request id, into a container the caller
 * supplies on each bindTo call, replacing whatever the container held. The ad view is sized from
 * the placement's full-width flag and whether the ad is a video. For headline ads it also finds
 * the enclosing RecyclerView and registers an InfeedScrollListener with the item's layout
 * position. That happens at once if the container is in a window, otherwise through attachListener
 * on the first attach.
 */
package com.calsavex.ads.containers;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.calsavex.ads.Controller;
import com.calsavex.ads.ads.AdUnit;
import com.calsavex.ads.ads.supers.InfeedAdInterface;
import com.calsavex.ads.exceptions.AdViewException;
import com.calsavex.ads.exceptions.DioSdkException;
import com.calsavex.ads.exceptions.DioSdkInternalException;
import com.calsavex.ads.listeners.InfeedScrollListener;
import com.calsavex.ads.placements.InfeedPlacement;
import com.calsavex.ads.placements.Placement;

public class InfeedContainer extends InlineContainer{
    private final String requestId;
    private final Placement placement;
    private AdUnit adUnit;
    private View adView;
    /**
     * Kept so that a later registration can pass the previous listener to e0 before a new one goes
     * to j.
     */
    private InfeedScrollListener scrollListener;

    /**
     * Covers a container bound before it is in a window, when its ancestor chain is not yet in
     * place. The listener removes itself on the first attach, so later attaches do not register again.
     */
    private final View.OnAttachStateChangeListener attachListener = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View view) {
            view.removeOnAttachStateChangeListener(this);
            InfeedContainer.handleAttached(InfeedContainer.this, (ViewGroup) view);
        }

        @Override
        public void onViewDetachedFromWindow(View view) {

        }
    };

    /**
     * Rejects any ad that does not implement InfeedAdInterface, because bindTo and
     * addScrollListener cast adUnit to it. Those two render exceptions are printed and leave
     * adView unchanged; an ad already rendered is not rendered again.
     */
    private void renderAd(AdUnit adUnit, Context context) throws DioSdkException {
        if (adUnit != null) {
            if (!(adUnit instanceof InfeedAdInterface)) {
                throw new DioSdkException("trying to load a non-infeed ad as infeed");
            }
            this.adUnit = adUnit;
            try {
                if (!this.adUnit.hasBeenRendered()) {
                    this.adUnit.render(context);
                }
                this.adView = ((InfeedAdInterface) this.adUnit).getView();
            } catch (DioSdkInternalException | AdViewException e) {
                e.printStackTrace();
            }
        }
    }

    // Walks up the view hierarchy to the enclosing RecyclerView and registers a scroll listener there
    private void addScrollListener(ViewGroup view) {
        try {
            // child always holds the view directly below parent, so when parent is the
            // RecyclerView the holder for child gives this item's position. The walk ends at the
            // first RecyclerView, at a null parent, or in the catch, for instance when a parent is
            // not a ViewGroup and the cast throws.
            ViewGroup child = view;
            ViewGroup parent = (ViewGroup) view.getParent();

            while (true) {
                if (parent instanceof RecyclerView) {
                    RecyclerView sv = (RecyclerView) parent;

                    RecyclerView.ViewHolder holder = RecyclerView.M(child);
                    int position = -1;

                    if (holder != null) {
                        position = holder.getLayoutPosition();
                    }

                    // With no holder or no position, no listener is registered, since the listener
                    // is built around a real position.
                    if (position == RecyclerView.NO_POSITION) {
                        break;
                    }
                    // A rebind or a later attach replaces the listener an earlier one registered.
                    if (scrollListener != null) {
                        sv.e0(scrollListener);
                    }
                    scrollListener = new InfeedScrollListener((InfeedAdInterface) adUnit, position);
                    sv.j(scrollListener);
                    break;
                } else if (parent == null) {
                    break;
                } else {
                    child = parent;
                    parent = (ViewGroup) parent.getParent();
                }
            }
        } catch (Exception ignored) {}
    }

    /**
     * Lets attachListener register the scroll listener for the container it belongs to.
     */
    public static void handleAttached(InfeedContainer container, ViewGroup view) {
        container.addScrollListener(view);
    }

    public InfeedContainer(Placement placement, String requestId) {
        this.requestId = requestId;
        this.placement = placement;
    }

    @Override
    public void bindTo(ViewGroup container) {
        try {
            renderAd(placement.getAdRequestById(requestId).getAd(), container.getContext());
        } catch (DioSdkException e) {
            Log.e(getClass().getSimpleName(), e.getLocalizedMessage());
        }

        if (adUnit != null && adView != null) {
            // Full-width video ads wrap their content; other full-width ads fill the width at a
            // 300:250 ratio, so a device 1080 pixels wide gives 250 * 1080 / 300 = 900 pixels of
            // height. Otherwise the ad is a fixed 300 by 250 through getPxToDp.
            RelativeLayout.LayoutParams mParams = ((InfeedPlacement)this.placement).isFullWidth()
                    ? (
                    adUnit.isVideo()
                            ? new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
                            : new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,  250 * Controller.getInstance().deviceDescriptor.getPxWidth() / 300))
                    : new RelativeLayout.LayoutParams(
                            AdUnit.getPxToDp(300),
                            AdUnit.getPxToDp(250)
                    );

            mParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            adView.setLayoutParams(mParams);

            ViewGroup parent = ((ViewGroup) adView.getParent());
            if (parent != null) {
                parent.removeView(adView);
            }

            // Clears a reused container so that it holds only this ad view.
            if (container.getChildCount() > 0) {
                container.removeAllViews();
            }

            container.addView(adView);

            if (((InfeedAdInterface) adUnit).isHeadline()) {
                if (container.isAttachedToWindow()) {
                    addScrollListener(container);
                } else {
                    // Removing first means repeated binds before attachment leave a single
                    // registration of attachListener.
                    container.removeOnAttachStateChangeListener(attachListener);
                    container.addOnAttachStateChangeListener(attachListener);
                }
            }
        }
    }
}
