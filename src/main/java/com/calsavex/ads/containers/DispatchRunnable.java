package com.calsavex.ads.containers;

// Action 0 updates the ad layout from the WebView size, any other action nudges the WebView
public final class DispatchRunnable implements Runnable {
    public final int action;
    public final Object target;

    /**
     * Action 0 needs an AdLayoutChangeListener target and any other action an
     * InterscrollerContainer. Otherwise run throws ClassCastException.
     */
    public DispatchRunnable(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                ((AdLayoutChangeListener) target).updateAdLayout();
                return;
            default:
                ((InterscrollerContainer) target).nudgeWebView();
                return;
        }
    }
}
