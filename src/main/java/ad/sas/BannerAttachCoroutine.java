/*
 * Attaches a renderer's view and an ad session to an SASBannerView in one synchronous pass. invoke
 * builds a fresh copy through create and runs invokeSuspend. That step sends banner.d to the
 * adapter as runtime info and puts the adapter's view into banner.l. If the banner is attached to
 * a window, it hooks the session to that container. Finally it registers a d_2 listener, stores
 * the session and adapter on the banner and reports the current orientation. invokeSuspend has no
 * suspension point, so everything finishes before invoke returns.
 */
package ad.sas;

import android.view.View;
import android.view.ViewGroup;

import coroutines4.Continuation;

import com.callara.displaysdk.ad.banner.SASBannerView;
import com.callara.displaysdk.ad.banner.d_2;

import app.ads4.BannerAdAdapter;

import java.util.Map;

import adsession.AdController;
import adsession.AdSessionBase;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import tuples.Pair2;

import collections.MapUtils;

import intrinsics.CoroutineSingletons;

import continuations.ContinuationImpl2;

import app.util.ViewUtils2;

import scope.CoroutineScope;

public final class BannerAttachCoroutine extends ContinuationImpl2 implements Function2 {
    public BannerAttachCoroutine(BannerAdAdapter bannerRenderer, SASBannerView banner, AdController controller, Continuation continuation) {
        super(2, continuation);
        this.bannerRenderer = bannerRenderer;
        this.banner = banner;
        this.controller = controller;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ViewUtils2.throwIfFailure(result);

        int i = SASBannerView.p;
        SASBannerView banner = this.banner;
        // One-entry map: parallaxMargins is the only key this step sends to onRuntimeInfoChange.
        Map parallaxMarginsMap = MapUtils.mapOf(new Pair2("parallaxMargins", banner.d));
        BannerAdAdapter bannerRenderer = this.bannerRenderer;
        bannerRenderer.onRuntimeInfoChange(parallaxMarginsMap);

        ViewGroup relativeLayout = banner.l;
        View bannerView = bannerRenderer.getBannerView();
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the view takes the full container width
        // and its own height. addView throws IllegalStateException if the view already has a
        // parent.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(-1, -2);
        relativeLayout.addView(bannerView, layoutParams);

        // The view is already inside the container here, so attachView receives it filled.
        // banner.m lets attachView run at most once per banner. onAttached runs on every pass that
        // finds the banner attached. A detached banner skips both.
        boolean attachedToWindow = banner.isAttachedToWindow();
        // The controller is cast to AdSessionBase at each use, so a controller of any other type
        // throws ClassCastException.
        Object session = this.controller;
        if (attachedToWindow) {
            if (!banner.m) {
                ((AdSessionBase) session).attachView(relativeLayout);
                banner.m = true;
            }
            ((AdSessionBase) session).onAttached();
        }
        ((AdSessionBase) session).listeners.add(new d_2(banner));
        banner.j = (AdController) session;
        banner.i = bannerRenderer;
        int orientation = banner.getContext().getResources().getConfiguration().orientation;
        ((AdSessionBase) session).onOrientationChanged(orientation);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new BannerAttachCoroutine(this.bannerRenderer, this.banner, this.controller, continuation);
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        // The receiver is not kept, only the three captured fields carry over. invokeSuspend's
        // return value is dropped and Unit is returned.
        BannerAttachCoroutine continuation = (BannerAttachCoroutine) create((CoroutineScope) receiver, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    public final AdController controller;
    public final BannerAdAdapter bannerRenderer;
    public final SASBannerView banner;
}
