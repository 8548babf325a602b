/*
 * Holds an int selector a and a target b; run casts b to the type the chosen static call takes and
 * passes it in.
 */
package net.pubnative.lite.sdk.mraid;

// Runs one of several deferred MRAID callbacks, selected by a.
public final class d_2 implements Runnable {

    public final int a;
    public final Object b;

    public d_2(Object target, int type) {
        this.a = type;
        this.b = target;
    }

    @Override
    public final void run() {
        switch (a) {
            case 0:
                MRAIDView.MRAIDWebViewClient.c((MRAIDView.MRAIDWebViewClient) b);
                return;
            case 1:
                MRAIDView.MRAIDWebViewClient.a((MRAIDView.MRAIDWebViewClient) b);
                return;
            // Every a other than 0 or 1 treats b as an MRAIDInterstitial.
            default:
                MRAIDInterstitial.k0((MRAIDInterstitial) b);
        }
    }
}
