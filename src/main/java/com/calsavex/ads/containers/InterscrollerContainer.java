/*
 * Places an interscroller ad inside a host ViewGroup and ties its sizing and scroll behaviour to
 * the nearest enclosing RecyclerView or, failing that, WebView. bindTo fetches the ad from the
 * placement, and whenever the host is attached it runs the same three steps: search for a
 * RecyclerView, search for a WebView only if none was found, then render. The search steps store
 * the scrolling parent in shared fields and register scroll and layout listeners on it. renderAd
 * reads those fields to choose the ad size. Helpers outside the class reach the WebView, ad view
 * and ad interface through package-private getters.
 */
package com.calsavex.ads.containers;

import app.dispatch.LayoutParamsBuilder;

import android.content.Context;
import android.content.res.Configuration;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.t1_2;
import androidx.recyclerview.widget.z1_2;

import com.calsavex.ads.Controller;
import com.calsavex.ads.ads.AdUnit;
import com.calsavex.ads.ads.components.ViewabilityMeasurer;
import com.calsavex.ads.ads.supers.InterscrollerAdInterface;
import com.calsavex.ads.device.DeviceDescriptor;
import com.calsavex.ads.exceptions.AdViewException;
import com.calsavex.ads.exceptions.DioSdkException;
import com.calsavex.ads.exceptions.DioSdkInternalException;
import com.calsavex.ads.listeners.InterScrollListener;
import com.calsavex.ads.listeners.InterScrollWebViewListener;
import com.calsavex.ads.placements.InterscrollerPlacement;

public class InterscrollerContainer extends InlineContainer {
    public static final String ERROR_MESSAGE = "Cannot get parent View: ";
    /**
     * Key used to look up this container's ad request in the placement each time bindTo runs.
     */
    private final String adRequestId;
    private final InterscrollerPlacement placement;
    private RecyclerView recyclerView;
    private WebView webView;
    private InterscrollerAdInterface adInterface;
    private View adView;
    /**
     * Both are copied into listeners or used for sizing only when binding or rendering runs, so
     * the setters must be called before bindTo to take effect.
     */
    private int interscrollerHeight, interscrollerOffset = 0;

    public InterscrollerContainer(@NonNull InterscrollerPlacement placement, @NonNull String adRequestId) {
        this.adRequestId = adRequestId;
        this.placement = placement;
    }


    /**
     * Repeats the bind-and-render sequence every time the host is attached to a window, which also
     * covers hosts that are not yet attached when bindTo is called.
     */
    View.OnAttachStateChangeListener attachStateListener = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View v) {
            bindRecyclerView((ViewGroup) v);
            if (recyclerView == null) {
                bindWebView((ViewGroup) v);
            }
            renderAd((ViewGroup) v);
        }

        @Override
        public void onViewDetachedFromWindow(View v) {

        }
    };

    @Override
    public void bindTo(ViewGroup container) {
        if (container.getChildCount() > 0) {
            container.removeAllViews();
        }

        try {
            // A failed lookup is only logged; adInterface then keeps whatever value it had, and
            // the null check below stops binding if there is none.
            adInterface = (InterscrollerAdInterface) placement.getAdRequestById(adRequestId).getAd();
        } catch (DioSdkException e) {
            Log.i("DIO_SDK", e.getMessage() != null ? e.getMessage() : "DioSdkException occurred");
        }
        if (adInterface == null) return;

        // Binding right away is needed because an already-attached host will not fire
        // onViewAttachedToWindow for this listener.
        if (container.isAttachedToWindow()) {
            bindRecyclerView(container);

            if (recyclerView == null) {
                bindWebView(container);
            }
            renderAd(container);
        }

        // Removing before adding keeps repeated bindTo calls on the same host from registering the
        // attach listener twice.
        container.removeOnAttachStateChangeListener(attachStateListener);
        container.addOnAttachStateChangeListener(attachStateListener);
    }

    /**
     * Detaches the attach listener first so a later re-attach of this host does not render the ad
     * into it again.
     */
    public void unbindFrom(ViewGroup container) {
        if (container != null) {
            container.removeOnAttachStateChangeListener(attachStateListener);
            container.removeAllViews();
        }
    }

    public boolean isLandscape(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    WebView getWebView() {
        return webView;
    }

    View getAdView() {
        return adView;
    }

    InterscrollerAdInterface getAdInterface() {
        return adInterface;
    }

    // Shows the ad and scrolls the WebView by one pixel so its scroll listeners run again
    void nudgeWebView() {
        adView.setVisibility(View.VISIBLE);
        if (webView != null) {
            webView.scrollTo(webView.getScrollX(), webView.getScrollY() + 1);
        }
    }

    /**
     * Walks up the parents from the host until it reaches a WebView. preViewCandidate ends as the
     * WebView's direct child that holds the host, and that child is what the scroll listener
     * tracks. When the chain reaches null, or a parent is not a ViewGroup so the cast throws, it
     * logs and returns without registering anything.
     */
    private void bindWebView(ViewGroup container) {
        try {
            ViewGroup viewCandidate = (ViewGroup) container.getParent();
            ViewGroup preViewCandidate = container;

            while (!(viewCandidate instanceof WebView)) {
                if (viewCandidate == null) {
                    Log.i("DIO_SDK", ERROR_MESSAGE + "WebView");
                    return;
                } else {
                    preViewCandidate = viewCandidate;
                    viewCandidate = (ViewGroup) viewCandidate.getParent();
                }

            }
            webView = (WebView) viewCandidate;
            container = preViewCandidate;
        } catch (Exception e) {
            Log.i("DIO_SDK", ERROR_MESSAGE + "WebView");
            return;
        }

        // interscrollerOffset is passed by value here, so changing it later does not reach this
        // listener.
        webView.getViewTreeObserver().addOnScrollChangedListener(new InterScrollWebViewListener(container, interscrollerOffset, adInterface));

        webView.addOnLayoutChangeListener(new AdLayoutChangeListener(this));
    }

    /**
     * Picks the ad size, renders the ad if needed, and moves its view into the host. Height comes
     * from the explicit interscrollerHeight, then from the RecyclerView height, then from the
     * WebView height, then from the device size. For example, with no height set and a 1800 px
     * tall RecyclerView, the height is 1800.
     */
    private void renderAd(ViewGroup container) {

        if (container.getChildCount() > 0) {
            container.removeAllViews();
        }

        DeviceDescriptor dd = Controller.getInstance().deviceDescriptor;
        Context ctx = container.getContext();

        int containerHeight;
        int containerWidth;

        if (interscrollerHeight != 0) {
            containerHeight = this.interscrollerHeight;
        } else {
            if (recyclerView != null && recyclerView.getHeight() != 0) {
                containerHeight = recyclerView.getHeight();
            } else if (webView != null && webView.getHeight() != 0) {
                containerHeight = webView.getHeight();
            } else {
                // In landscape the device's pixel width is taken as the height, and below, the
                // pixel height is taken as the width.
                if (isLandscape(ctx)) {
                    containerHeight = dd.getPxWidth();
                } else {
                    containerHeight = dd.getPxHeight();
                }

            }
        }

        // Width has no explicit override and falls back through the same chain as height.
        if (recyclerView != null && recyclerView.getWidth() != 0) {
            containerWidth = recyclerView.getWidth();
        } else if (webView != null && webView.getWidth() != 0) {
            containerWidth = webView.getWidth();
        } else {
            if (isLandscape(ctx)) {
                containerWidth = dd.getPxHeight();
            } else {
                containerWidth = dd.getPxWidth();
            }
        }

        try {
            // Render runs only once per ad; later binds reuse the rendered view and only resize
            // it.
            if (!adInterface.hasBeenRendered()) {
                adInterface.render(ctx);
            }

            adInterface.adjustLayoutSize(containerHeight, containerWidth, isLandscape(ctx));

            adView = adInterface.getView();

        } catch (AdViewException error) {
            // After either failure adView keeps any earlier value and may be null, which the next
            // check handles.
            Log.e("DIO_SDK", "Failed to create Ad View");
        } catch (DioSdkInternalException e) {
            e.printStackTrace();
        }

        if (adView == null) return;

        // A view can have only one parent, so the ad view is removed from any earlier host before
        // it is added here.
        ViewGroup oldParent = (ViewGroup) adView.getParent();

        if (oldParent != null) {
            oldParent.removeView(adView);
        }

        RelativeLayout.LayoutParams lParams = LayoutParamsBuilder.create(containerWidth, containerHeight, RelativeLayout.CENTER_HORIZONTAL);
        adView.setLayoutParams(lParams);
        // Inside a WebView the ad fades in over 300 ms after a 100 ms delay. The start action
        // (DispatchRunnable action 1) calls nudgeWebView, so the WebView's scroll listeners run
        // once with the ad in place.
        if (webView == null) {
            container.addView(adView);
        } else {
            adView.setVisibility(View.INVISIBLE);
            adView.setAlpha(0f);
            container.addView(adView);
            adView.setVisibility(View.VISIBLE);
            adView.animate().alpha(1f).setDuration(300).withStartAction(new DispatchRunnable(this, 1))
                    .setInterpolator(new DecelerateInterpolator())
                    .setStartDelay(100).start();
        }
    }

    /**
     * Same parent walk as bindWebView, but looking for a RecyclerView and then taking the adapter
     * position of the item holding the host. The recyclerView field is set before the position
     * check, so when the position is NO_POSITION the callers still skip the WebView search, though
     * no listeners are added here.
     */
    private void bindRecyclerView(ViewGroup container) {
        int adPosition;

        try {
            ViewGroup viewCandidate = (ViewGroup) container.getParent();
            ViewGroup preViewCandidate = container;

            while (!(viewCandidate instanceof RecyclerView)) {
                if (viewCandidate == null) {
                    Log.i("DIO_SDK", ERROR_MESSAGE + "RecyclerView");
                    return;
                } else {
                    preViewCandidate = viewCandidate;
                    viewCandidate = (ViewGroup) viewCandidate.getParent();
                }
            }

            recyclerView = (RecyclerView) viewCandidate;
            container = preViewCandidate;

            RecyclerView.ViewHolder viewHolder = RecyclerView.M(container);
            if (viewHolder != null) {
                adPosition = viewHolder.getLayoutPosition();
            } else {
                adPosition = RecyclerView.NO_POSITION;
            }
            if (adPosition == RecyclerView.NO_POSITION) {
                Log.i("DIO_SDK", ERROR_MESSAGE + "RecyclerView");
                return;
            }
        } catch (Exception e) {
            Log.i("DIO_SDK", ERROR_MESSAGE + "RecyclerView");
            return;
        }

        // The offset and the item position are copied into the scroll listener at this point.
        recyclerView.j(new InterScrollListener(adPosition, interscrollerOffset, adInterface));

        recyclerView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int i, int i1, int i2, int i3, int i4, int i5, int i6, int i7) {
                // Once the ad is disposed, the listener removes itself without touching the ad
                // view.
                if (adInterface.isDisposed()) {
                    recyclerView.removeOnLayoutChangeListener(this);
                    return;
                }


                // On the first layout with a non-zero height the ad view is stretched to the
                // RecyclerView's full size and the listener removes itself, the same as
                // AdLayoutChangeListener does for WebViews.
                if (v.getHeight() != 0) {
                    ViewGroup.LayoutParams params = adView.getLayoutParams();
                    params.height = v.getHeight();
                    params.width = v.getWidth();

                    adView.setLayoutParams(params);

                    adInterface.adjustLayoutSize(v.getHeight(), v.getWidth(), isLandscape(v.getContext()));
                    recyclerView.removeOnLayoutChangeListener(this);
                }
            }
        });

        addDwellListener(recyclerView, adPosition);
    }

    /**
     * Only dwell ads get this behaviour. When the ad becomes at least 99 percent visible, or its
     * bottom edge comes into view, scrolling is held for the hold period while a progress bar
     * fills. After that a footer is shown and hidden again on the next scroll.
     */
    private void addDwellListener(final RecyclerView recyclerView, final int adPosition) {
        if (adInterface.isDwell()) {
            adInterface.getViewablityMeasurer()
                    .addOnViewabilityChangeListener((percent, position) -> {
                        if (percent >= 99 || position == ViewabilityMeasurer.POSITION.BOTTOM_IS_VISIBLE) {
                            // Checked again inside the callback because the viewability listener
                            // can fire many times while the ad stays on screen.
                            if (adInterface.isDwell()) {
                                // Blocks drag scrolling while the ad is held in place
                                z1_2 touchInterceptor = new z1_2() {
                                    @Override
                                    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                                        return rv.getScrollState() == RecyclerView.SCROLL_STATE_DRAGGING;
                                    }
                                };

                                recyclerView.q.add(touchInterceptor);

                                recyclerView.j0(adPosition);

                                final ProgressBar progress = adInterface.addProgressBar();
                                progress.setVisibility(View.VISIBLE);

                                // The hold period is multiplied by 1000 to get milliseconds, e.g.
                                // a 5 s hold gives 5000, which is also the progress bar maximum.
                                final int holdMillis = adInterface.getHoldPeriod() * 1000;

                                progress.setMax(holdMillis);

                                new CountDownTimer(holdMillis, 10) {

                                    public void onTick(long millisUntilFinished) {
                                        // Progress shows elapsed time: with 3200 ms left of 5000
                                        // the bar is at 1800.
                                        progress.setProgress((int) (holdMillis - millisUntilFinished));
                                    }

                                    // Ends the hold: removes the touch interceptor, hides the
                                    // progress bar, and slides the footer up by
                                    // AdUnit.getPxToDp(28).
                                    public void onFinish() {
                                        adInterface.disableDwell();
                                        recyclerView.d0(touchInterceptor);
                                        progress.setVisibility(View.GONE);
                                        adInterface.getFooterLayout().setVisibility(View.VISIBLE);
                                        adInterface.getFooterLayout().animate().translationYBy(-AdUnit.getPxToDp(28)).start();
                                        this.cancel();
                                        // The footer stays until the next scroll event, and this
                                        // listener then removes itself so it acts only once.
                                        recyclerView.j(new t1_2() {
                                            @Override
                                            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                                                adInterface.getFooterLayout().setVisibility(View.GONE);
                                                recyclerView.e0(this);
                                            }
                                        });
                                    }
                                }.start();
                                adInterface.disableDwell();
                            }
                        }
                    });

        }
    }

    /**
     * Read by renderAd; a non-zero value overrides every measured or device height.
     */
    public void setInterscrollerHeight(int interscrollerHeight) {
        this.interscrollerHeight = interscrollerHeight;
    }

    /**
     * Must be set before bindTo, since the scroll listeners receive a copy of it when they are
     * created.
     */
    public void setInterscrollerOffset(int interscrollerOffset) {
        this.interscrollerOffset = interscrollerOffset;
    }
}
