/*
 * Holds the suspended state of SASNativeAdView.a for one view: the value it is resumed with, a
 * label, and slots for saved values. On resume it stores the value, marks the label, and calls
 * SASNativeAdView.a again with this same object.
 */
package app.sas;

import com.callara.displaysdk.ad.nativead.SASNativeAdView;

import adcontrol.AdSessionBase;

import continuations.ContinuationImpl;

public final class NativeAdViewContinuation extends ContinuationImpl {
    public final SASNativeAdView view;

    public NativeAdViewContinuation(SASNativeAdView nativeAdView, ContinuationImpl completion) {
        super(completion);
        view = nativeAdView;
    }

    public Object savedArg;
    public Object result;
    public int label;

    @Override public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the continuation as resumed before re-entering the suspend function.
        this.label |= 0x80000000;
        return SASNativeAdView.a(view, null, this);
    }

    public AdSessionBase orientationListener;
}
