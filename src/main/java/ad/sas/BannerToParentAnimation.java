/*
 * Animates the banner's container from filling the banner's parent down to the banner's own place
 * within that parent. The parent's size and visible origin give the start rectangle. The banner's
 * window bounds, shifted into the parent's coordinates, give the end rectangle. This code does not
 * move the container to another parent.
 */
package ad.sas;

import android.animation.AnimatorSet;
import android.graphics.Rect;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.RelativeLayout;

import coroutines4.Continuation;

import com.callara.displaysdk.ad.banner.SASBannerView;
import com.callara.displaysdk.ad.banner.a_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import intrinsics.CoroutineSingletons;

import continuations.ContinuationImpl2;

import app.util.ViewUtils2;

import geometry.ViewBounds;

import scope.CoroutineScope;

public final class BannerToParentAnimation extends ContinuationImpl2 implements Function2 {
    public BannerToParentAnimation(ViewParent viewParent, SASBannerView banner, boolean animated, Continuation continuation) {
        super(2, continuation);
        this.parent = viewParent;
        this.banner = banner;
        this.animated = animated;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ViewUtils2.throwIfFailure(result);

        // The parent must be a ViewGroup, otherwise ClassCastException.
        ViewGroup viewGroup = (ViewGroup) parent;
        int viewportWidth = viewGroup.getWidth();
        int viewportHeight = viewGroup.getHeight();

        Rect viewportRect = new Rect();
        viewGroup.getGlobalVisibleRect(viewportRect);

        int[] rect = ViewBounds.getWindowBounds(banner);
        // Example: a banner at window (40, 300) and a parent visible from (0, 100) give a start of
        // (40, 200). getGlobalVisibleRect reports only the visible part, so a parent clipped at
        // its top moves this origin.
        int startX = rect[0] - viewportRect.left;
        int startY = rect[1] - viewportRect.top;
        int startWidth = rect[2];
        int startHeight = rect[3];

        RelativeLayout bannerContainer = banner.l;
        // Mirrors BannerToLayoutAnimation: from (0, 0, parent size) to the banner's rectangle. The
        // duration is banner.e when animated and 0 otherwise.
        AnimatorSet animatorSet = SASBannerView.a(banner, bannerContainer, 0, 0, viewportWidth, viewportHeight, startX, startY, startWidth, startHeight, animated ? banner.e : 0L);
        animatorSet.addListener(new a_2(parent, banner));

        // reset the container's padding
        banner.l.setPadding(0, 0, 0, 0);
        // Start comes last, after the listener and the padding change are in place.
        animatorSet.start();

        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new BannerToParentAnimation(this.parent, this.banner, this.animated, continuation);
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        BannerToParentAnimation continuation = (BannerToParentAnimation) create((CoroutineScope) receiver, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    public final ViewParent parent;
    public final SASBannerView banner;
    public final boolean animated;
}
