/*
 * Attaches the native ad view supplied by an adapter to a SASNativeAdView and passes the current
 * screen orientation to the ad controller. It runs as a coroutine body. create builds a new
 * instance that carries the same view, adapter and controller but a new completion. invoke calls
 * create and then runs invokeSuspend once. invokeSuspend finishes all of its work in one pass and
 * returns Unit.
 */
package app.sas;

import android.view.ViewGroup;

import com.callara.displaysdk.ad.nativead.SASNativeAdView;
import com.callara.displaysdk.adadapter.SASDefaultNativeAdAdapter;

import adcontrol.AdController;
import adcontrol.AdSessionBase;

import async.CoroutineScope;

import continuations.SuspendLambda;

import coroutines.Continuation;

import intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import results.ResultUtils;

public final class AddNativeAdViewAction extends SuspendLambda implements Function2 {
    public final SASDefaultNativeAdAdapter adapter;
    public final AdController listener;
    public final SASNativeAdView view;

    public AddNativeAdViewAction(SASNativeAdView nativeAdView, SASDefaultNativeAdAdapter nativeAdAdapter, AdController controller, Continuation completion) {
        super(2, completion);
        view = nativeAdView;
        adapter = nativeAdAdapter;
        listener = controller;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new AddNativeAdViewAction(view, adapter, listener, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create ignores the scope argument, so the new instance holds only the three captured
        // values and the completion.
        AddNativeAdViewAction action = (AddNativeAdViewAction) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwIfFailure(obj);
        SASNativeAdView nativeAdView = view;
        // The width of -1 and the height of -2 are the Android MATCH_PARENT and WRAP_CONTENT
        // values. The ad view fills the container's width and is only as tall as its content.
        nativeAdView.i.addView(adapter.getNativeAdView(), new ViewGroup.LayoutParams(-1, -2));
        nativeAdView.g = listener;
        nativeAdView.f = adapter;
        SASNativeAdView.b(nativeAdView, nativeAdView);
        // This is the Android Configuration orientation value, for example 1 for portrait or 2 for
        // landscape.
        int i = nativeAdView.getContext().getResources().getConfiguration().orientation;
        ((AdSessionBase) listener).updateOrientation(i);
        return Unit.INSTANCE;
    }
}
