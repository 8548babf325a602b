/*
 * Moves the banner's container out of the banner into a given FrameLayout. It then animates the
 * container from where the banner sat on screen to the layout's full size at the layout's origin.
 * Start bounds and target size are read first, then the container is moved to the layout. The gap
 * between the old position and the layout's visible origin becomes the starting translation. Like
 * the other banner steps, it runs synchronously inside invoke.
 */
package ad.sas;

import android.animation.AnimatorSet;
import android.graphics.Rect;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import coroutines4.Continuation;

import com.callara.displaysdk.ad.banner.SASBannerView;
import com.callara.displaysdk.ad.banner.b_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import intrinsics.CoroutineSingletons;

import continuations.ContinuationImpl2;

import app.util.ViewUtils2;

import geometry.ViewBounds;

import scope.CoroutineScope;

public final class BannerToLayoutAnimation extends ContinuationImpl2 implements Function2 {
    public BannerToLayoutAnimation(SASBannerView banner, FrameLayout frameLayout, boolean animated, Continuation continuation) {
        super(2, continuation);
        this.banner = banner;
        this.layout = frameLayout;
        this.animated = animated;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ViewUtils2.throwIfFailure(result);

        // Read before the container is removed, while the banner still holds it. Indices 0 to 3
        // are used as x, y, width and height.
        int[] rect = ViewBounds.getWindowBounds(banner);
        int startX = rect[0];
        int startY = rect[1];
        int startWidth = rect[2];
        int startHeight = rect[3];

        FrameLayout frameLayout = layout;
        int targetWidth = frameLayout.getWidth();
        int targetHeight = frameLayout.getHeight();

        RelativeLayout bannerContainer = banner.l;
        // Removal must come first, because addView throws IllegalStateException for a view that
        // still has a parent.
        banner.removeView(bannerContainer);
        frameLayout.addView(bannerContainer);

        Rect rect2 = new Rect();
        frameLayout.getGlobalVisibleRect(rect2);
        bannerContainer = banner.l;
        // Turns window coordinates into layout-local ones. Example: a banner at (40, 300) and a
        // layout visible from left 0, top 100 give a translation of (40, 200).
        float translationX = (float) startX - rect2.left;
        float translationY = (float) startY - rect2.top;

        // Goes from the old banner rectangle to (0, 0, targetWidth, targetHeight), and
        // BannerToParentAnimation passes these groups in reverse order. The duration is banner.e
        // when animated and 0 otherwise. The listener is added before start, so it receives the
        // start callback.
        AnimatorSet animatorSet = SASBannerView.a(banner, bannerContainer, translationX, translationY, startWidth, startHeight, 0, 0, targetWidth, targetHeight, animated ? banner.e : 0);
        animatorSet.addListener(new b_2(banner));
        animatorSet.start();

        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new BannerToLayoutAnimation(this.banner, this.layout, this.animated, continuation);
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        BannerToLayoutAnimation continuation = (BannerToLayoutAnimation) create((CoroutineScope) receiver, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    public final SASBannerView banner;
    public final FrameLayout layout;
    public final boolean animated;
}
